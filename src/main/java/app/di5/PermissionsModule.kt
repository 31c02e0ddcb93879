package app.di5

import app.component.model.ActionType2
import com.jalnenor.scoutingapp.core.permissions.model.ResolvableResult

object PermissionsModule {

    @JvmStatic
    fun createResolvableResultProcessor(): tv.c_2<ResolvableResult> =
        tv.c_2.p1()

    /**
     * This stream comes from u0(), whereas measureUnitsStream uses h0(); both start from the
     * processor created just above.
     */
    @JvmStatic
    fun resolvableResultStream(
        processor: tv.c_2<ResolvableResult>,
    ): uu.i_2<ResolvableResult> =
        processor.u0()

    @JvmStatic
    fun createResultSubject(): wv.b_2<ActionType2> = wv.b_2.e1()
}
