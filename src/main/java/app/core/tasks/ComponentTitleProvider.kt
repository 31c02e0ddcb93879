/*
 * Resolves a localized assistance title for a Component from string resources read through the
 * ResourceProvider. The two weed identification components share one title, each other listed
 * component has its own, and any unmapped component yields an empty string after its name is
 * logged.
 */
package app.core.tasks

import app.core.resources.ResourceProvider
import app.support.Logger
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.core.model.Component
import component.util.emptyString

class ComponentTitleProvider(
        private val resourceProvider: ResourceProvider
) : ComponentTitleResolver {

    /**
     * The weed check runs before the when, so neither weed variant can reach the else branch.
     */
    override fun titleOf(component: Component) =
            if (component == Component.WEED_IDENTIFICATION || component == Component.MULTI_WEED_IDENTIFICATION)
                resourceProvider.getString(R.string.assistance_weed_identification)
            else
                when (component) {
                    Component.NITROGEN_STATUS -> {
                        resourceProvider.getString(R.string.assistance_nitrogen_status)
                    }
                    Component.DISEASE_IDENTIFICATION -> {
                        resourceProvider.getString(R.string.assistance_disease_recognition)
                    }
                    Component.LEAF_DAMAGE -> {
                        resourceProvider.getString(R.string.assistance_leaf_damage)
                    }
                    Component.YELLOW_TRAP -> {
                        resourceProvider.getString(R.string.assistance_trap_recognition)
                    }
                    Component.PHEROMONE_TRAP -> {
                        resourceProvider.getString(R.string.assistance_pheromone_trap)
                    }
                    Component.EMERGENCE_ANALYSIS -> {
                        resourceProvider.getString(R.string.assistance_emergence_analysis)
                    }
                    else -> {
                        // Components without a mapping give callers an empty title rather than an
                        // exception, and the log line is the only trace of the miss.
                        val title = String.emptyString()
                        Logger.log("No title found for $component")
                        title
                    }
                }
}
