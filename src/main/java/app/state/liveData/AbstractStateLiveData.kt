package app.state.liveData

import androidx.lifecycle.LiveData
import app.support.Logger
import java.util.concurrent.atomic.AtomicReference
import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription
import mvi.store.OnboardingState2

abstract class AbstractStateLiveData<TState : OnboardingState2, TOut>(private val statePublisher: Publisher<out TState>) : LiveData<TOut>() {

    private val subscriptionRef = AtomicReference<StateSubscriber?>()

    override fun onActive() {
        super.onActive()

        // Each onActive() gets a fresh subscriber, stored before it is handed to statePublisher.subscribe.
        val subscriber = StateSubscriber()
        subscriptionRef.set(subscriber)
        statePublisher.subscribe(subscriber)
    }

    override fun onInactive() {
        super.onInactive()

        // Taking and clearing in one step means a later onComplete or onError on this subscriber
        // finds nothing to clear.
        val subscriber = subscriptionRef.getAndSet(null)
        subscriber?.cancelSubscription()
    }

    protected abstract fun onStateChanged(newState: TState)

    private inner class StateSubscriber : AtomicReference<Subscription>(), Subscriber<TState> {

        lateinit var subscription: Subscription

        override fun onSubscribe(s: Subscription) {
            this.subscription = s

            // Only the first subscription is kept; any further one passed to onSubscribe() is cancelled at
            // once.
            if (compareAndSet(null, s)) {
                s.request(java.lang.Long.MAX_VALUE)
            } else {
                s.cancel()
            }
        }

        fun cancelSubscription() {
            get()?.cancel()
        }

        override fun onNext(item: TState) {
            onStateChanged(item)
            subscription.request(1)
        }

        override fun onComplete() {
            // Clears the reference only if it still points at this subscriber, so a newer one from
            // a later onActive() survives.
            subscriptionRef.compareAndSet(this, null)
        }

        override fun onError(ex: Throwable) {
            subscriptionRef.compareAndSet(this, null)
            Logger.logError(-1, ex.message)
        }
    }
}
