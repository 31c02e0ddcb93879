package app.core.resources

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Holds no state. Each call asks Dispatchers again instead of caching the result.
 */
class DefaultSchedulerSource : SchedulerSource {
    override fun ioScheduler(): CoroutineDispatcher = Dispatchers.IO

    override fun computationScheduler(): CoroutineDispatcher = Dispatchers.Default
}
