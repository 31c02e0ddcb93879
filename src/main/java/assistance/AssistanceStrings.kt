/*
 * Maps a Component to its assistance string resource. The three weed identification components
 * share one string, and each other listed component has its own.
 */
package assistance

import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.core.model.Component

fun Component.assistanceStringRes() = when {
    this == Component.NOT_SPECIFIED_WEED_IDENTIFICATION ||
        this == Component.WEED_IDENTIFICATION ||
        this == Component.MULTI_WEED_IDENTIFICATION -> R.string.assistance_weed_identification
    this == Component.DISEASE_IDENTIFICATION -> R.string.assistance_disease_recognition
    this == Component.YELLOW_TRAP -> R.string.assistance_trap_recognition
    this == Component.PHEROMONE_TRAP -> R.string.assistance_pheromone_trap
    this == Component.YIELD_ESTIMATION -> R.string.assistance_yield_estimation
    this == Component.NITROGEN_STATUS -> R.string.assistance_nitrogen_status
    this == Component.LEAF_DAMAGE -> R.string.assistance_leaf_damage
    this == Component.EMERGENCE_ANALYSIS -> R.string.assistance_emergence_analysis

    // UNDEFINED gets its own string; any component not listed above falls through to
    // R.string.none.
    this == Component.UNDEFINED -> R.string.undefined
    else -> R.string.none
}
