package app.coroutines

import app.core.resources.DefaultSchedulerSource
import app.core.resources.SchedulerSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * Provides the application-level [CoroutineScope] and the [SchedulerSource]
 * used for coroutine dispatchers.
 */
abstract class CoroutineSupport {
    /**
     * Each call builds a new instance. The scope uses a SupervisorJob, so one failed child
     * coroutine does not cancel the scope or its siblings.
     */
    companion object {
        /**
         * Factory method for creating an application-level [CoroutineScope]
         * backed by a [SupervisorJob].
         *
         * @return A [CoroutineScope] instance.
         */
        fun createCoroutineScope() = CoroutineScope(SupervisorJob())

        /**
         * Factory method for providing the app's [SchedulerSource].
         *
         * @return A [SchedulerSource] implementation.
         */
        fun createDispatcherProvider(): SchedulerSource = DefaultSchedulerSource()
    }
}
