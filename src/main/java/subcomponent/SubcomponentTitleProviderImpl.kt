/*
 * Turns a group component into display strings by looking up one string resource per group through
 * the ResourceProvider.
 */
package subcomponent

import app.core.resources.ResourceProvider
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.core.model.ComponentGroup

class SubcomponentTitleProviderImpl(
    private val resourceProvider: ResourceProvider
) : SubcomponentTitleProvider {

    override fun getGroupComponentTitle(component: Component.GroupComponent): String =
        when (component.group) {
            ComponentGroup.PestMonitoringGroup ->
                resourceProvider.getString(R.string.camera_component_selection_name_pest_monitoring)
        }

    override fun getSubcomponentSelectTitle(component: Component.GroupComponent): String =
        when (component.group) {
            ComponentGroup.PestMonitoringGroup ->
                resourceProvider.getString(R.string.subcomponent_select_pest_monitoring_header)
        }
}
