/*
 * Builds selection UI data for camera components: a navigation icon-label id, and a
 * ComponentDisplayData holding a name, an icon pair and a click callback. Names come from
 * ComponentDisplayNameProvider while icons are chosen here, so both must cover the same components
 * to stay consistent. Both methods first test five single components and then the pest monitoring
 * group, so every other component in that group shares one entry.
 */
package app.camera.components

import androidx.annotation.IdRes
import app.scouting.navigation.IconLabelResIds
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.core.model.ComponentGroup

class ComponentSelectionFactory(private val componentDisplayNameProvider: ComponentDisplayNameProvider) {
    /**
     * Unlike createDisplayData, this never returns null: components outside the listed cases get
     * IconLabelResIds.general().
     */
    @IdRes
    fun getIconLabelResId(component: Component): Int {
        return when {
            component == Component.MULTI_WEED_IDENTIFICATION -> {
                IconLabelResIds.dorlaLor()
            }
            component == Component.DISEASE_IDENTIFICATION -> {
                IconLabelResIds.diseaseRecognition()
            }
            component == Component.LEAF_DAMAGE -> {
                IconLabelResIds.belteNo()
            }
            component == Component.EMERGENCE_ANALYSIS -> {
                IconLabelResIds.emergenceAnalysis()
            }
            component == Component.NITROGEN_STATUS -> {
                IconLabelResIds.nitrogenStatus()
            }

            // YELLOW_TRAP and PHEROMONE_TRAP have no branch of their own here, so if their group
            // is PestMonitoringGroup they land in this branch.
            component.group == ComponentGroup.PestMonitoringGroup -> {
                IconLabelResIds.pestMonitoring()
            }

            else -> {
                IconLabelResIds.general()
            }
        }
    }

    /**
     * Returns null for components without a case here, such as one outside the pest monitoring
     * group that is not among the five named ones, so callers must drop or handle that result. The
     * callback is stored unchanged and runs only when ComponentDisplayData.invokeClick is called.
     */
    fun createDisplayData(
        component: Component,
        clickCallback: () -> Unit,
    ): ComponentDisplayData? {
        return when {
            component == Component.MULTI_WEED_IDENTIFICATION -> {
                // The name is passed by position, which Kotlin accepts because it sits in the
                // second parameter slot; the next four branches use the same form.
                ComponentDisplayData(
                    component = component,
                    componentDisplayNameProvider.getDisplayName(component),
                    defaultIconResId = R.drawable.ic_component_selection_weed_black,
                    selectedIconResId = R.drawable.ic_component_selection_weed,
                    clickCallback = clickCallback,
                )
            }
            component == Component.DISEASE_IDENTIFICATION -> {
                ComponentDisplayData(
                    component = component,
                    componentDisplayNameProvider.getDisplayName(component),
                    defaultIconResId = R.drawable.ic_component_selection_disease_black,
                    selectedIconResId = R.drawable.ic_component_selection_disease,
                    clickCallback = clickCallback,
                )
            }
            component == Component.LEAF_DAMAGE -> {
                ComponentDisplayData(
                    component = component,
                    componentDisplayNameProvider.getDisplayName(component),
                    defaultIconResId = R.drawable.ic_component_selection_belteno_black,
                    selectedIconResId = R.drawable.ic_component_selection_belteno,
                    clickCallback = clickCallback,
                )
            }
            component == Component.EMERGENCE_ANALYSIS -> {
                ComponentDisplayData(
                    component = component,
                    componentDisplayNameProvider.getDisplayName(component),
                    defaultIconResId = R.drawable.ic_component_selection_emergenceanalysis_black,
                    selectedIconResId = R.drawable.ic_component_selection_emergenceanalysis,
                    clickCallback = clickCallback,
                )
            }
            component == Component.NITROGEN_STATUS -> {
                ComponentDisplayData(
                    component = component,
                    componentDisplayNameProvider.getDisplayName(component),
                    defaultIconResId = R.drawable.ic_component_selection_nitrogen_black,
                    selectedIconResId = R.drawable.ic_component_selection_nitrogen,
                    clickCallback = clickCallback,
                )
            }
            // Every component in the group gets the same icon pair, but its name still comes from
            // the provider, so YELLOW_TRAP, if it is in this group, shows its own label with the
            // shared icon.
            component.group == ComponentGroup.PestMonitoringGroup -> {
                ComponentDisplayData(
                    component = component,
                    name = componentDisplayNameProvider.getDisplayName(component),
                    defaultIconResId = R.drawable.ic_component_selection_renmevex_black,
                    selectedIconResId = R.drawable.ic_component_selection_renmevex,
                    clickCallback = clickCallback,
                )
            }

            else -> null
        }
    }
}
