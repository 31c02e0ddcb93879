package app.core.tasks

import uu.r_2
import wv.a_2
import xu.c_2
import java.util.concurrent.TimeUnit

class CountdownTimer {
    private val subject = a_2.e1<Long>()

    private var subscription: c_2? = null

    private val unit = TimeUnit.SECONDS

    fun getSubject(): r_2<Long> {
        return subject
    }

    /**
     * Calls cancel() on the previous subscription before subscribing again; each received value v
     * is pushed as duration - v.
     */
    fun start(duration: Long, initialDelay: Long = 0) {
        cancel()
        subscription = r_2.m0(0, duration.inc(), initialDelay, 1, unit)
                .J0({ subject.e(duration - it) }, { subject.onError(it) })
    }

    fun cancel() {
        subscription?.a()
    }
}
