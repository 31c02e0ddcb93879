/*
 * Maps a selected Component to the label text and drawable id shown for it. The when checks six
 * exact components first, then falls back to membership in the pest-monitoring group. Labels are
 * read through the injected ResourceProvider each time bundleFor runs. Any other component gets
 * one shared empty bundle.
 */
package app.camera2

import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.core.model.ComponentGroup
import app.core.resources.ResourceProvider
import component.util.emptyString

class AssistanceMapper(
    private val resourceProvider: ResourceProvider
) {

    fun bundleFor(newComponent: Component): SelectedComponentResourceBundle = when {
        newComponent == Component.WEED_IDENTIFICATION -> SelectedComponentResourceBundle(
            resourceProvider.getString(R.string.assistance_weed_identification),
            R.drawable.ic_filter_weeds_identification
        )
        // Multi-weed identification reuses the single weed-identification label and icon, so both
        // show the same assistance.
        newComponent == Component.MULTI_WEED_IDENTIFICATION -> SelectedComponentResourceBundle(
            resourceProvider.getString(R.string.assistance_weed_identification),
            R.drawable.ic_filter_weeds_identification
        )
        newComponent == Component.LEAF_DAMAGE -> SelectedComponentResourceBundle(
            resourceProvider.getString(R.string.assistance_leaf_damage),
            R.drawable.ic_filter_leaf_damage_analysis
        )
        newComponent == Component.EMERGENCE_ANALYSIS -> SelectedComponentResourceBundle(
            resourceProvider.getString(R.string.assistance_emergence_analysis),
            R.drawable.ic_filter_emergence_analysis
        )
        newComponent == Component.DISEASE_IDENTIFICATION -> SelectedComponentResourceBundle(
            resourceProvider.getString(R.string.assistance_disease_recognition),
            R.drawable.ic_filter_disease_recognition
        )
        newComponent == Component.NITROGEN_STATUS -> SelectedComponentResourceBundle(
            resourceProvider.getString(R.string.assistance_nitrogen_status),
            R.drawable.ic_filter_nitrogen_status
        )
        // The when stops at the first match and this check comes after the exact matches. So a
        // component listed above keeps its own bundle even if its group is PestMonitoringGroup.
        newComponent.group == ComponentGroup.PestMonitoringGroup -> SelectedComponentResourceBundle(
            resourceProvider.getString(R.string.assistance_pest_monitoring),
            R.drawable.ic_filter_yellow_trap_analysis
        )
        else -> SelectedComponentResourceBundle.empty()
    }

    data class SelectedComponentResourceBundle(
        val label: String,
        val icon: Int
    ) {
        companion object {
            /**
             * empty() returns this same instance each time. It holds the emptyString() label and
             * icon 0, which callers can check for.
             */
            private val EMPTY = SelectedComponentResourceBundle(String.emptyString(), 0)
            fun empty() = EMPTY
        }
    }
}
