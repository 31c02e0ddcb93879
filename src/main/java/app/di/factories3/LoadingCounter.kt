package app.di.factories3

import androidx.lifecycle.LiveData
import androidx.lifecycle.d0_2
import av.a_2
import av.f_2
import java.util.concurrent.atomic.AtomicInteger

class LoadingCounter {
    /**
     * Tracks overlapping operations; loading stays true until the last one finishes.
     */
    private val pendingCount = AtomicInteger(0)
    private val loadingState = d0_2<Boolean>(false)
    val loading: LiveData<Boolean> = loadingState

    val startAction: f_2<Any> = f_2 { onStarted(it) }
    val stopAction: a_2 = a_2 { onFinished() }

    private fun onStarted(@Suppress("UNUSED_PARAMETER") event: Any) {
        loadingState.m(pendingCount.incrementAndGet() > 0)
    }

    private fun onFinished() {
        // Extra stop calls push the count below zero, delaying later true states.
        loadingState.m(pendingCount.decrementAndGet() > 0)
    }
}
