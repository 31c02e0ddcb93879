/*
 * A parcelable navigation target for the nitrogen status POI screen, keyed by fragment id.
 */
package app.navigation4

import com.jalnenor.cs.scouting.R
import kotlinx.parcelize.Parcelize

@Parcelize
object NitrogenStatusPoiDestination : Destination2 {
    override val id: Int get() = R.id.nitrogenStatusPoiFragment
}
