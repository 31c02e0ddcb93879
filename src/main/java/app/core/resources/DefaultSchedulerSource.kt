package app.core.resources

import iz.d1_2
import iz.i0_2

/**
 * Holds no state. Each call asks d1_2 again instead of caching the result.
 */
class DefaultSchedulerSource : SchedulerSource {
    override fun ioScheduler(): i0_2 = d1_2.b()

    override fun computationScheduler(): i0_2 = d1_2.a()
}
