package subscription.tracking

import tv.a_2
import uu.i_2

class SubscriptionTracker {
  private var listeners: MutableList<SubscriptionListener> = ArrayList()
  private val events = a_2.p1<SubscriptionEvent>()
  val subscriptionEvents: i_2<SubscriptionEvent> = events.N0(SubscriptionEvent(false)).u0()

  /**
   * Listener callbacks and event emission from notifyClosed and onSubscribersChanged never
   * interleave.
   */
  @Synchronized
  fun notifyClosed() {
    for (listener in listeners) {
      listener.onClosed()
    }
    events.e(SubscriptionEvent(true))
  }

  @Synchronized
  fun onSubscribersChanged(hasSubscribers: Boolean) {
    for (listener in listeners) {
      listener.onSubscriptionChanged(hasSubscribers)
    }
    events.e(SubscriptionEvent(hasSubscribers))
  }

  data class SubscriptionEvent(val hasSubscribers: Boolean)
}
