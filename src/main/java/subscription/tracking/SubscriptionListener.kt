/*
 * Receives a close notice and each change in whether subscribers exist.
 */
package subscription.tracking

interface SubscriptionListener {
  fun onClosed()
  fun onSubscriptionChanged(hasSubscriber: Boolean)
}
