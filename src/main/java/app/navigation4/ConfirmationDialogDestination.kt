/*
 * Carries the four labels of a confirmation dialog as a parcelable action from any Destination2 to
 * ConfirmationDialogContextMenuItem. Each read of route turns the labels into a route through
 * ConfirmationDialogModule.createDialogState.
 */
package app.navigation4

import com.jalnenor.scoutingapp.screen.dialog.confirmation.model.ConfirmationDialogContextModel
import dialog.ConfirmationDialogModule
import kotlinx.parcelize.Parcelize
import navigation.NavAction.BaseNavAction
import androidx.navigation.NavDirections

@Parcelize
data class ConfirmationDialogDestination(
    private val title: String,
    private val text: String,
    private val okLabel: String,
    private val cancelLabel: String,
) : BaseNavAction<Destination2, ConfirmationDialogContextMenuItem>(
    destination = ConfirmationDialogContextMenuItem
) {
    override val route: NavDirections
        get() = ConfirmationDialogModule.createDialogState(
            contextModel = ConfirmationDialogContextModel(
                {},
                {},
                title = title,
                text = text,
                okText = okLabel,
                cancelText = cancelLabel,
            )
        )
}
