package app.core.resources

import java.util.concurrent.Executor
import uu.x_2

/**
 * Holds no state. Every call goes straight to a static factory.
 */
class RxSchedulerProvider : SchedulerProvider {
    override fun io2(): x_2 = vv.a_2.c()

    override fun computation2(): x_2 = vv.a_2.a()

    override fun mainThread2(): x_2 = wu.a_2.a()

    override fun from2(executor: Executor): x_2 = vv.a_2.b(executor)
}
