package com.jalnenor.scouting.computervision.recognition.pestmonitoring

import com.jalnenor.scoutingapp.core.model.Component
import org.junit.Assert.assertEquals
import org.junit.Test

/** The on-device classifier's labels tell which trap a photo shows (J21: yellow trap or pheromone trap). */
class PestMonitoringRecognitionResultTest {

    @Test
    fun labelsMapToTrapsAndTheMostProbableWins() {
        val result = PestMonitoringRecognitionResult(mapOf("RenmeVex" to 0.2f, "PheromoneTrap" to 0.7f, "background" to 0.1f))
        assertEquals(Component.PHEROMONE_TRAP, result.getTopResult())
        assertEquals(mapOf(Component.PHEROMONE_TRAP to 0.7f, Component.YELLOW_TRAP to 0.2f, Component.UNDEFINED to 0.1f), result.getResultAsMap())
        // Labels match exactly: another spelling is no trap.
        assertEquals(Component.UNDEFINED, PestMonitoringRecognitionResult(mapOf("renmevex" to 0.9f)).getTopResult())
    }
}
