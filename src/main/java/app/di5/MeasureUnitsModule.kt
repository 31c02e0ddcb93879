package app.di5

import com.jalnenor.scoutingapp.core.networking.dto.MeasureUnitsDTO

object MeasureUnitsModule {
    @JvmStatic
    fun createMeasureUnitsProcessor(): io.reactivex.processors.BehaviorProcessor<MeasureUnitsDTO> =
        io.reactivex.processors.BehaviorProcessor.create()

    /**
     * Consumers receive the result of h0(), typed as io.reactivex.Flowable, not the processor parameter.
     */
    @JvmStatic
    fun measureUnitsStream(
        measureUnitsBehaviorProcessor: io.reactivex.processors.BehaviorProcessor<MeasureUnitsDTO>,
    ): io.reactivex.Flowable<MeasureUnitsDTO> = measureUnitsBehaviorProcessor.hide()
}
