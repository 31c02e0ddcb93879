package app.navigation4

import com.jalnenor.cs.scouting.R
import kotlinx.parcelize.Parcelize

/**
 * Singleton destination with no actions; it only maps to its graph id.
 */
@Parcelize
object PheromoneTrapLegacyDestination : Destination {
    override fun getId(): Int = R.id.pheromoneTrapLegacyFragment
}
