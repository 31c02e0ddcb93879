/*
 * Creates a PublishProcessor for permission results and exposes it as a Flowable, plus a
 * PublishSubject of ActionType2 values.
 */
package app.di5

import app.component.model.ActionType2
import com.jalnenor.scoutingapp.core.permissions.model.ResolvableResult

object PermissionsModule {

    @JvmStatic
    fun createResolvableResultProcessor(): io.reactivex.processors.PublishProcessor<ResolvableResult> =
        io.reactivex.processors.PublishProcessor.create()

    /**
     * A slow subscriber gets only the newest undelivered result, and older ones are dropped.
     */
    @JvmStatic
    fun resolvableResultStream(
        processor: io.reactivex.processors.PublishProcessor<ResolvableResult>,
    ): io.reactivex.Flowable<ResolvableResult> =
        processor.onBackpressureLatest()

    @JvmStatic
    fun createResultSubject(): io.reactivex.subjects.PublishSubject<ActionType2> = io.reactivex.subjects.PublishSubject.create()
}
