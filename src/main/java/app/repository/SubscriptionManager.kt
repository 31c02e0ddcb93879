package app.repository

import io.reactivex.disposables.CompositeDisposable

/**
 * Holds CompositeDisposable values so they can be removed one at a time or cleared together.
 */
interface SubscriptionManager
{
	fun addSubscription(disposable: CompositeDisposable)
	fun removeSubscription(disposable: CompositeDisposable)
	fun clear()
}
