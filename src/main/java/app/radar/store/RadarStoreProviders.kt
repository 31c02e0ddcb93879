package app.radar.store

import java.util.concurrent.Executors

import app.radar.actions.RadarAction
import app.radar.actions.RadarState

import uu.x_2
import tv.c_2

/**
 * Every scheduler function creates a new single-thread executor on each call. Callers must reuse
 * one result to keep work on a single thread.
 */
object RadarStoreProviders {

    /**
     * @return a new action subject.
     */
    @JvmStatic
    fun createStateSubject(): c_2<RadarAction> = c_2.p1()

    /**
     * @return a new state subject.
     */
    @JvmStatic
    fun createEventSubject(): tv.a_2<RadarState> = tv.a_2.p1()

    /**
     * @return Scheduler used for store execution.
     */
    @JvmStatic
    fun storeScheduler(): x_2 = vv.a_2.b(Executors.newSingleThreadExecutor())

    /**
     * @return Scheduler used for data access.
     */
    @JvmStatic
    fun dataScheduler(): x_2 = vv.a_2.b(Executors.newSingleThreadExecutor())

    /**
     * @return Scheduler used for work not executed inside store.
     */
    @JvmStatic
    fun backgroundScheduler(): x_2 = vv.a_2.b(Executors.newSingleThreadExecutor())

    /**
     * @return Radar store UID :)
     */
    @JvmStatic
    fun getStoreUid(): String = "SingleInstanceRadarStoreUid"
}
