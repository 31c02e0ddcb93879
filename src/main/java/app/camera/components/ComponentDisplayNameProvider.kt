/*
 * Maps a component to a localized selection label through ResourceProvider. Seven components have
 * their own string. Any other component in the pest monitoring group gets a shared label, and
 * everything else falls back to String.emptyString().
 */
package app.camera.components

import app.core.resources.ResourceProvider
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.core.model.ComponentGroup
import component.util.emptyString

class ComponentDisplayNameProvider(private val resourceProvider: ResourceProvider) {
    /**
     * Branches are tested top to bottom, so the exact checks for YELLOW_TRAP and PHEROMONE_TRAP
     * win over the group check below, even if those components belong to that group.
     */
    fun getDisplayName(component: Component): String {
        return when {
            component == Component.MULTI_WEED_IDENTIFICATION -> resourceProvider.getString(
                R.string.camera_component_selection_name_weed_identification
            )

            component == Component.DISEASE_IDENTIFICATION -> resourceProvider.getString(
                R.string.camera_component_selection_name_disease_recognition
            )

            component == Component.LEAF_DAMAGE -> resourceProvider.getString(
                R.string.camera_component_selection_name_leaf_damage
            )

            component == Component.EMERGENCE_ANALYSIS -> resourceProvider.getString(
                R.string.camera_component_selection_name_emergence_analysis
            )

            component == Component.NITROGEN_STATUS -> resourceProvider.getString(
                R.string.camera_component_selection_name_nitrogen_status
            )


            component == Component.YELLOW_TRAP -> resourceProvider.getString(
                R.string.camera_component_selection_name_yellow_trap_analysis
            )

            component == Component.PHEROMONE_TRAP -> resourceProvider.getString(
                R.string.camera_component_selection_name_pheromone_trap
            )

            // Catch-all for the group, for example a pest monitoring component that none of the
            // branches above names.
            component.group == ComponentGroup.PestMonitoringGroup -> resourceProvider.getString(
                R.string.camera_component_selection_name_pest_monitoring
            )

            else -> String.emptyString()
        }
    }
}
