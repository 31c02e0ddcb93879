/*
 * Turns label strings from a label-to-score result into Component values: two exact,
 * case-sensitive labels map to trap types and every other label maps to UNDEFINED.
 */
package com.jalnenor.scouting.computervision.recognition.pestmonitoring

import com.jalnenor.scouting.computervision.recognition.base.RecognitionResult
import com.jalnenor.scoutingapp.core.model.Component

class PestMonitoringRecognitionResult(result: Map<String, Float>) : RecognitionResult<Component>(result) {
    override fun convert(value: String): Component {
        return when {
            value == "RenmeVex" -> Component.YELLOW_TRAP
            value == "PheromoneTrap" -> Component.PHEROMONE_TRAP
            else -> Component.UNDEFINED
        }
    }
}
