/*
 * Supplies coroutine dispatchers for blocking I/O work and for CPU-bound work.
 */
package app.core.resources

import kotlinx.coroutines.CoroutineDispatcher

interface SchedulerSource {
    fun ioScheduler(): CoroutineDispatcher

    fun computationScheduler(): CoroutineDispatcher
}
