package app.component

import androidx.annotation.StringRes
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.core.model.ComponentGroup

/**
 * The component's display name, as the camera's component selection shows it. The three weed
 * identification variants share one name; a component without a name of its own gets "Undefined".
 */
@StringRes
fun Component.nameResId(): Int = when {
    this == Component.MULTI_WEED_IDENTIFICATION ||
        this == Component.WEED_IDENTIFICATION ||
        this == Component.NOT_SPECIFIED_WEED_IDENTIFICATION -> R.string.camera_component_selection_name_weed_identification
    this == Component.DISEASE_IDENTIFICATION -> R.string.camera_component_selection_name_disease_recognition
    this == Component.LEAF_DAMAGE -> R.string.camera_component_selection_name_leaf_damage
    this == Component.EMERGENCE_ANALYSIS -> R.string.camera_component_selection_name_emergence_analysis
    this == Component.NITROGEN_STATUS -> R.string.camera_component_selection_name_nitrogen_status
    this == Component.YELLOW_TRAP -> R.string.camera_component_selection_name_yellow_trap_analysis
    this == Component.PHEROMONE_TRAP -> R.string.camera_component_selection_name_pheromone_trap
    group == ComponentGroup.PestMonitoringGroup -> R.string.camera_component_selection_name_pest_monitoring
    else -> R.string.undefined
}
