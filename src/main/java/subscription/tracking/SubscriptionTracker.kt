/*
 * Broadcasts subscriber-presence changes and close notices both to registered listeners and as a
 * Flowable of SubscriptionEvent.
 */
package subscription.tracking

import io.reactivex.processors.BehaviorProcessor
import io.reactivex.Flowable

class SubscriptionTracker {
  private var listeners: MutableList<SubscriptionListener> = ArrayList()
  private val events = BehaviorProcessor.create<SubscriptionEvent>()
  /**
   * Each subscriber first gets a false event from startWith, then the processor's latest value if
   * there is one. Slow consumers keep only the newest event.
   */
  val subscriptionEvents: Flowable<SubscriptionEvent> = events.startWith(SubscriptionEvent(false)).onBackpressureLatest()

  @Synchronized
  fun notifyClosed() {
    for (listener in listeners) {
      listener.onClosed()
    }
    events.onNext(SubscriptionEvent(true))
  }

  @Synchronized
  fun onSubscribersChanged(hasSubscribers: Boolean) {
    for (listener in listeners) {
      listener.onSubscriptionChanged(hasSubscribers)
    }
    events.onNext(SubscriptionEvent(hasSubscribers))
  }

  data class SubscriptionEvent(val hasSubscribers: Boolean)
}
