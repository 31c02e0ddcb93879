package app.radar.store

import java.util.concurrent.Executors

import app.radar.actions.RadarAction
import app.radar.actions.RadarState

import io.reactivex.Scheduler
import io.reactivex.processors.PublishProcessor

/**
 * Every scheduler function creates a new single-thread executor on each call. Callers must reuse
 * one result to keep work on a single thread.
 */
object RadarStoreProviders {

    /**
     * @return a new action subject.
     */
    @JvmStatic
    fun createStateSubject(): PublishProcessor<RadarAction> = PublishProcessor.create()

    /**
     * @return a new state subject.
     */
    @JvmStatic
    fun createEventSubject(): io.reactivex.processors.BehaviorProcessor<RadarState> = io.reactivex.processors.BehaviorProcessor.create()

    /**
     * @return Scheduler used for store execution.
     */
    @JvmStatic
    fun storeScheduler(): Scheduler = io.reactivex.schedulers.Schedulers.from(Executors.newSingleThreadExecutor())

    /**
     * @return Scheduler used for data access.
     */
    @JvmStatic
    fun dataScheduler(): Scheduler = io.reactivex.schedulers.Schedulers.from(Executors.newSingleThreadExecutor())

    /**
     * @return Scheduler used for work not executed inside store.
     */
    @JvmStatic
    fun backgroundScheduler(): Scheduler = io.reactivex.schedulers.Schedulers.from(Executors.newSingleThreadExecutor())

    /**
     * @return Radar store UID :)
     */
    @JvmStatic
    fun getStoreUid(): String = "SingleInstanceRadarStoreUid"
}
