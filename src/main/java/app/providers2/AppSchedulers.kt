/*
 * Hands out RxJava schedulers and processors from static getters callable from Java. Each getter
 * builds a new object on every read rather than returning a stored one.
 */
package app.providers2

import java.util.concurrent.Executors
import app.di.poi2.NewPlantAction
import app.di.poi2.NewPlantState
import io.reactivex.Scheduler

object AppSchedulers {
    /**
     * Every read creates a fresh single-thread executor. Two reads therefore yield schedulers on
     * separate threads, and each executor thread stays alive until shut down.
     */
    @JvmStatic
    val backgroundScheduler: Scheduler
        get() = io.reactivex.schedulers.Schedulers.from(Executors.newSingleThreadExecutor())
    @JvmStatic
    val ioScheduler: Scheduler
        get() = io.reactivex.schedulers.Schedulers.from(Executors.newSingleThreadExecutor())
    /**
     * A new processor on every read, so items sent to one read never reach subscribers of another
     * read.
     */
    @JvmStatic
    val actionSubject: io.reactivex.processors.PublishProcessor<NewPlantAction>
        get() = io.reactivex.processors.PublishProcessor.create()
    @JvmStatic
    val resultSubject: io.reactivex.processors.BehaviorProcessor<NewPlantState>
        get() = io.reactivex.processors.BehaviorProcessor.create()
    @JvmStatic
    val computationScheduler: Scheduler
        get() = io.reactivex.schedulers.Schedulers.from(Executors.newSingleThreadExecutor())
    @JvmStatic
    val singleThreadScheduler: Scheduler
        get() = io.reactivex.schedulers.Schedulers.from(Executors.newSingleThreadExecutor())
}
