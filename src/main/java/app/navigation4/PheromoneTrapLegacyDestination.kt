/*
 * A parcelable navigation target for the legacy pheromone trap screen, keyed by fragment id.
 */
package app.navigation4

import com.jalnenor.cs.scouting.R
import kotlinx.parcelize.Parcelize

@Parcelize
object PheromoneTrapLegacyDestination : Destination2 {
    override val id: Int get() = R.id.pheromoneTrapLegacyFragment
}
