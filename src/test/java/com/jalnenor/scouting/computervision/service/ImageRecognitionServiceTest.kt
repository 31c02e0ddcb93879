package com.jalnenor.scouting.computervision.service

import android.app.Application
import android.graphics.Bitmap
import com.jalnenor.scouting.computervision.recognition.base.ImageRecognitionModel
import com.jalnenor.scouting.computervision.recognition.base.RecognitionResult
import com.jalnenor.scouting.computervision.recognition.pestmonitoring.PestMonitoringRecognitionResult
import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.core.model.ComponentGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** On the camera (J21) a trap photo is classified on the device; only the pest-monitoring group loads the model, once, until released. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImageRecognitionServiceTest {

    /** Stands in for the TensorFlow Lite model: calls the photo a yellow trap when its first pixel is yellow. */
    private class TrapModel : ImageRecognitionModel<Component> {
        var closed = false
        override fun process(input: Bitmap): RecognitionResult<Component> {
            val yellow = if (input.getPixel(0, 0) == 0xFFFFFF00.toInt()) 0.9f else 0.1f
            return PestMonitoringRecognitionResult(mapOf("RenmeVex" to yellow, "PheromoneTrap" to 1 - yellow))
        }
        override fun close() { closed = true }
    }

    private val loaded = mutableListOf<TrapModel>()
    private val service = ImageRecognitionService { TrapModel().also { loaded += it } }

    private fun photo(color: Int) = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }

    @Test
    fun onlyTrapPhotosAreClassifiedWithOneModelUntilReleased() {
        val traps = Component.GroupComponent(listOf(Component.YELLOW_TRAP, Component.PHEROMONE_TRAP), ComponentGroup.PestMonitoringGroup)
        assertEquals(Component.YELLOW_TRAP, service.process(traps, photo(0xFFFFFF00.toInt()))?.getResult()?.getTopResult())
        assertEquals(Component.PHEROMONE_TRAP, service.process(traps, photo(0xFF000000.toInt()))?.getResult()?.getTopResult())
        assertEquals(1, loaded.size)
        // A single component, even a trap, is not classified and loads nothing.
        assertNull(service.process(Component.YELLOW_TRAP, photo(0xFFFFFF00.toInt())))

        service.releaseModels()
        assertEquals(true, loaded[0].closed)
        service.releaseModels()
        service.process(traps, photo(0xFFFFFF00.toInt()))
        assertEquals(2, loaded.size)
    }
}
