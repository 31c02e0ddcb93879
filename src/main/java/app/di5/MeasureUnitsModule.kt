package app.di5

import com.jalnenor.scoutingapp.core.networking.dto.MeasureUnitsDTO

object MeasureUnitsModule {
    @JvmStatic
    fun createMeasureUnitsProcessor(): tv.a_2<MeasureUnitsDTO> =
        tv.a_2.p1()

    /**
     * Consumers receive the result of h0(), typed as uu.i_2, not the processor parameter.
     */
    @JvmStatic
    fun measureUnitsStream(
        measureUnitsBehaviorProcessor: tv.a_2<MeasureUnitsDTO>,
    ): uu.i_2<MeasureUnitsDTO> = measureUnitsBehaviorProcessor.h0()
}
