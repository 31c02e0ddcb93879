package app.core.resources

import iz.i0_2

/**
 * Keeps the I/O and computation schedulers separate so each can be replaced.
 */
interface SchedulerSource {
    fun ioScheduler(): i0_2

    fun computationScheduler(): i0_2
}
