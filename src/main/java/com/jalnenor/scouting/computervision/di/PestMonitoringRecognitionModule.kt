/*
 * Supplies the pest-monitoring image classifier as an ImageRecognitionModel over Component, loaded
 * from a bundled TensorFlow Lite model file.
 */
package com.jalnenor.scouting.computervision.di

import android.content.Context
import com.jalnenor.scouting.computervision.recognition.base.ImageRecognitionModel
import com.jalnenor.scouting.computervision.recognition.pestmonitoring.PestMonitoringTensorFlowModel
import com.jalnenor.scoutingapp.core.model.Component
import dagger.Module
import dagger.Provides
import org.tensorflow.lite.support.model.Model

/**
 * Provider for instances of the TensorFlow PestMonitoringTensorFlowModel used for evaluating images
 * in Pest Monitoring mode
 */
@Module
class PestMonitoringRecognitionModule {

    /**
     * Unscoped, so each injection creates a new model instance from the file, running on the CPU
     * with two threads.
     */
    @Provides
    fun providePestMonitoringTensorFlowModel(context : Context)
            : ImageRecognitionModel<Component>
    = PestMonitoringTensorFlowModel.newInstance(context, "efficientnet-pest.tflite",
        Model.Options.Builder().setDevice(Model.Device.CPU).setNumThreads(2).build())
}
