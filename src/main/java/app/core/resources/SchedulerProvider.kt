package app.core.resources

import java.util.concurrent.Executor
import io.reactivex.Scheduler

/**
 * Provides RxJava schedulers.
 */
interface SchedulerProvider {
    /**
     * Each method returns an Scheduler for one kind of work.
     */
    fun io2(): Scheduler

    fun computation2(): Scheduler

    fun mainThread2(): Scheduler

    fun from2(executor: Executor): Scheduler

    fun io(): Scheduler = io2()

    fun computation(): Scheduler = computation2()

    fun mainThread(): Scheduler = mainThread2()

    fun from(executor: Executor): Scheduler = from2(executor)

    val io: Scheduler get() = io2()

    val main: Scheduler get() = mainThread2()
}
