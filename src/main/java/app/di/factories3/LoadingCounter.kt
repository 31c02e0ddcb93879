/*
 * Counts overlapping operations in one shared atomic counter and publishes whether any are still
 * pending. Each startAction call must be matched by exactly one stopAction call.
 */
package app.di.factories3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import java.util.concurrent.atomic.AtomicInteger

class LoadingCounter {
    private val pendingCount = AtomicInteger(0)
    private val loadingState = MutableLiveData<Boolean>(false)
    val loading: LiveData<Boolean> = loadingState

    val startAction: Consumer<Any> = Consumer { onStarted(it) }
    val stopAction: Action = Action { onFinished() }

    private fun onStarted(@Suppress("UNUSED_PARAMETER") event: Any) {
        loadingState.postValue(pendingCount.incrementAndGet() > 0)
    }

    private fun onFinished() {
        // postValue lets this run on any thread. For example, after two starts and one finish the
        // count is 1, so loading stays true.
        loadingState.postValue(pendingCount.decrementAndGet() > 0)
    }
}
