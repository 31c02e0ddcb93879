/*
 * Maps each SchedulerProvider method to the matching RxJava scheduler: the shared io and
 * computation pools, Android's main-thread scheduler, or one wrapping a given executor.
 */
package app.core.resources

import java.util.concurrent.Executor
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RxSchedulerProvider : SchedulerProvider {
    override fun io2(): Scheduler = Schedulers.io()

    override fun computation2(): Scheduler = Schedulers.computation()

    override fun mainThread2(): Scheduler = AndroidSchedulers.mainThread()

    override fun from2(executor: Executor): Scheduler = Schedulers.from(executor)
}
