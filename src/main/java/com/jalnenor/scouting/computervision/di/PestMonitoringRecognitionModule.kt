package com.jalnenor.scouting.computervision.di

import android.content.Context
import com.jalnenor.scouting.computervision.recognition.base.ImageRecognitionModel
import com.jalnenor.scouting.computervision.recognition.pestmonitoring.PestMonitoringTensorFlowModel
import com.jalnenor.scoutingapp.core.model.Component
import dagger.Module
import dagger.Provides
import v00.b_2

/**
 * Provider for instances of the TensorFlow PestMonitoringTensorFlowModel used for evaluating images
 * in Pest Monitoring mode
 */
@Module
class PestMonitoringRecognitionModule {

    /**
     * This is unscoped, so every injection creates a new model from the named asset file. The
     * options select CPU and pass the value 2.
     */
    @Provides
    fun providePestMonitoringTensorFlowModel(context : Context)
            : ImageRecognitionModel<Component>
    = PestMonitoringTensorFlowModel.newInstance(context, "efficientnet-pest.tflite",
        b_2.c_2.a_2().e(b_2.b_3.CPU).f(2).d())
}
