/*
 * Chooses which high-resolution processor handles a component's image.
 */
package com.jalnenor.scouting.computervision.imageprocessing.hires

import com.jalnenor.scoutingapp.core.model.Component

class PostProcessorManager(
    private val renmeVexRecognitionPostProcessor: RenmeVexRecognitionHiResImageProcessor,
    private val genericPostProcessor: GenericHiResImageProcessor,
) {
    fun getPostProcessor(component: Component): HiResImageProcessor {
        // Only YELLOW_TRAP goes to the recognition processor; every other component, UNDEFINED
        // included, gets the generic one.
        return if (component == Component.YELLOW_TRAP) {
            renmeVexRecognitionPostProcessor
        } else {
            genericPostProcessor
        }
    }
}
