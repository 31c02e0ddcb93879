/*
 * Chooses which preview processor handles a component's camera frames, based on the component's
 * group.
 */
package com.jalnenor.scouting.computervision.imageprocessing.preview

import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.core.model.ComponentGroup

class PreviewProcessorManager(
    private val renmeVexPreviewProcessor: RenmeVexPreviewProcessor,
    private val genericPreviewProcessor: GenericPreviewProcessor
) {
    fun getPreviewProcessor(component: Component): PreviewImageProcessor {
        // A component that is not a group component casts to null, so it falls to the generic
        // processor, as every group except pest monitoring does.
        return when ((component as? Component.GroupComponent)?.group) {
            ComponentGroup.PestMonitoringGroup -> renmeVexPreviewProcessor
            else -> genericPreviewProcessor
        }
    }
}
