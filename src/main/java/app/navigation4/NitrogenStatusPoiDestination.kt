package app.navigation4

import com.jalnenor.cs.scouting.R
import kotlinx.parcelize.Parcelize

/**
 * Singleton destination without actions, used only for its navigation id.
 */
@Parcelize
object NitrogenStatusPoiDestination : Destination {
    override fun getId(): Int = R.id.nitrogenStatusPoiFragment
}
