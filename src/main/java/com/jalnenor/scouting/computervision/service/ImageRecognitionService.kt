/*
 * Runs pest-monitoring recognition on bitmaps, creating the model from its provider on first use
 * and caching it until releaseModels is called.
 */
package com.jalnenor.scouting.computervision.service

import android.graphics.Bitmap

import com.jalnenor.scouting.computervision.recognition.base.ImageRecognitionModel
import com.jalnenor.scouting.computervision.recognition.base.RecognitionResultFactory
import com.jalnenor.scouting.computervision.recognition.pestmonitoring.PestMonitoringRecognitionResultFactory
import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.core.model.ComponentGroup

import javax.inject.Provider

class ImageRecognitionService(
    private val pestMonitoringModelProvider: Provider<ImageRecognitionModel<Component>>
) {
    private var pestMonitoringModel: ImageRecognitionModel<Component>? = null
    /**
     * Only a GroupComponent whose group is PestMonitoringGroup gets a
     * PestMonitoringRecognitionResultFactory wrapping the model's result. Every other component
     * returns null, which sends the photo down the post-processing path.
     */
    fun process(component: Component, imageBitmap: Bitmap): RecognitionResultFactory? {
        return when {
            (component is Component.GroupComponent && component.group == ComponentGroup.PestMonitoringGroup) -> {
                // The provider is asked only when no model is cached, so repeated pest calls reuse
                // one model.
                pestMonitoringModel = pestMonitoringModel ?: pestMonitoringModelProvider.get()
                PestMonitoringRecognitionResultFactory(
                    recognitionResult = pestMonitoringModel!!.process(imageBitmap)
                )
            }

            else -> null
        }
    }

    /**
     * Closes and clears the cached model, so the next pest call gets a fresh one from the
     * provider. It does nothing when no model is cached.
     */
    fun releaseModels() {
        pestMonitoringModel?.close()
        pestMonitoringModel = null
    }
}
