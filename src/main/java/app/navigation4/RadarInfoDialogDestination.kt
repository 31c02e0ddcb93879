/*
 * A parcelable navigation target for the radar info dialog, keyed by fragment id.
 */
package app.navigation4

import com.jalnenor.cs.scouting.R
import kotlinx.parcelize.Parcelize

@Parcelize
object RadarInfoDialogDestination : Destination2 {
    override val id: Int get() = R.id.radarInfoDialogFragment
}
