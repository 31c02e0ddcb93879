/*
 * A parcelable destination for the confirmation dialog fragment. The nested sealed options model
 * the three outcomes, Dismiss, Confirm and Cancel, as destinations typed to this dialog.
 */
package app.navigation4

import com.jalnenor.cs.scouting.R
import kotlinx.parcelize.Parcelize

@Parcelize
object ConfirmationDialogContextMenuItem : Destination2 {

    sealed class ConfirmationOption : Destination<ConfirmationDialogContextMenuItem> {
        @Parcelize
        object Dismiss : ConfirmationOption()

        @Parcelize
        object Confirm : ConfirmationOption()

        @Parcelize
        object Cancel : ConfirmationOption()

    }

    override val id: Int = R.id.confirmationDialogFragment
}
