package app.repository

import xu.b_2

/**
 * Holds b_2 values so they can be removed one at a time or cleared together.
 */
interface SubscriptionManager
{
	fun addSubscription(disposable: b_2)
	fun removeSubscription(disposable: b_2)
	fun clear()
}
