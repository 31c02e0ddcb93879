/*
 * Picks a camera preview mode for a component: group components in the pest monitoring group get
 * Fit, and every other component gets Fill.
 */
package component.mapping

import camera2.CameraPreviewMode
import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.core.model.ComponentGroup

class ComponentTypeMapper {

    fun classify(component: Component): CameraPreviewMode {
        val group = (component as? Component.GroupComponent)?.group
        return when (group) {
            ComponentGroup.PestMonitoringGroup -> CameraPreviewMode.Fit
            else -> CameraPreviewMode.Fill
        }
    }
}
