/*
 * A parcelable navigation target for the consents menu permissions screen, keyed by fragment id.
 */
package app.navigation4

import com.jalnenor.cs.scouting.R
import kotlinx.parcelize.Parcelize

@Parcelize
object ConsentsMenuPermissionsDestination : Destination2 {
    override val id: Int get() = R.id.consentsMenuPermissionsFragment
}
