package app.core.resources

import java.util.concurrent.Executor
import uu.x_2

/**
 * Provides RxJava schedulers.
 */
interface SchedulerProvider {
    /**
     * Each method returns an x_2 for one kind of work.
     */
    fun io2(): x_2

    fun computation2(): x_2

    fun mainThread2(): x_2

    fun from2(executor: Executor): x_2
}
