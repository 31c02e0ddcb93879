package app.state.liveData

import androidx.lifecycle.LiveData
import app.support.Logger
import java.util.concurrent.atomic.AtomicReference
import l00.a_2
import l00.b_2
import l00.c_2
import mvi.store.OnboardingState2

abstract class AbstractStateLiveData<TState : OnboardingState2, TOut>(private val statePublisher: a_2<out TState>) : LiveData<TOut>() {

    private val subscriptionRef = AtomicReference<StateSubscriber?>()

    override fun k() {
        super.k()

        // Each k() gets a fresh subscriber, stored before it is handed to statePublisher.d.
        val subscriber = StateSubscriber()
        subscriptionRef.set(subscriber)
        statePublisher.d(subscriber)
    }

    override fun l() {
        super.l()

        // Taking and clearing in one step means a later onComplete or onError on this subscriber
        // finds nothing to clear.
        val subscriber = subscriptionRef.getAndSet(null)
        subscriber?.cancelSubscription()
    }

    protected abstract fun onStateChanged(newState: TState)

    private inner class StateSubscriber : AtomicReference<c_2>(), b_2<TState> {

        lateinit var subscription: c_2

        override fun f(s: c_2) {
            this.subscription = s

            // Only the first subscription is kept; any further one passed to f() is cancelled at
            // once.
            if (compareAndSet(null, s)) {
                s.h(java.lang.Long.MAX_VALUE)
            } else {
                s.cancel()
            }
        }

        fun cancelSubscription() {
            get()?.cancel()
        }

        override fun e(item: TState) {
            onStateChanged(item)
            subscription.h(1)
        }

        override fun onComplete() {
            // Clears the reference only if it still points at this subscriber, so a newer one from
            // a later k() survives.
            subscriptionRef.compareAndSet(this, null)
        }

        override fun onError(ex: Throwable) {
            subscriptionRef.compareAndSet(this, null)
            Logger.logError(-1, ex.message)
        }
    }
}
