/*
 * A parcelable navigation target for the consents popup screen, keyed by fragment id.
 */
package app.navigation4

import com.jalnenor.cs.scouting.R
import kotlinx.parcelize.Parcelize

@Parcelize
object ConsentsPopupDestination : Destination2 {
    override val id: Int get() = R.id.consentsPopupFragment
}
