/*
 * Pairs a component with an optional processing result; empty uses UNDEFINED and no result.
 */
package com.jalnenor.scouting.computervision.imageprocessing.hires

import com.jalnenor.scoutingapp.core.model.Component

data class HiResProcessingResultWithComponent(
    val component: Component,
    val result: HiResProcessingResult? = null,
) {
    companion object {
        val empty = HiResProcessingResultWithComponent(Component.UNDEFINED)
    }
}
