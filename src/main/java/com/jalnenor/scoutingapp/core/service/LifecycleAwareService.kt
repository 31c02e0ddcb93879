package com.jalnenor.scoutingapp.core.service

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.core.resources.ErrorRethrower
import io.reactivex.disposables.Disposable
import app.support.Logger
import subscription.tracking.SubscriptionTracker

/**
 * Сервис, состояние которого переключается в зависимости от событий потока [streamEventsProxy]
 * и от того, находится ли Lifecycle в состоянии STARTED.
 *
 * Подписка на события [SubscriptionTracker] оформляется при ON_START и освобождается при ON_STOP.
 */
abstract class LifecycleAwareService(
    private val streamEventsProxy: SubscriptionTracker
) : LifecycleObserver {

    protected open val logTag: String = ""

    private var lifecycle: Lifecycle? = null
    private var subscription: Disposable? = null

    protected abstract fun onActive()
    protected abstract fun onInactive()
    protected abstract fun onRelease()

    protected open val log: String
        get() = logTag

    /**
     * Связывает этот сервис с жизненным циклом владельца.
     */
    fun attachLifecycle(lifecycle: Lifecycle) {
        if (lifecycle == this.lifecycle) {
            return
        }

        // Only one owner is observed at a time, so the old one is released first.
        if (this.lifecycle != null) {
            disposeSubscription()
            detachLifecycle()
        }

        this.lifecycle = lifecycle
        // LifecycleRegistry replays events up to the owner's current state, so attaching to an
        // already started owner calls onStart at once.
        this.lifecycle?.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        subscribe()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        disposeSubscription()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Detach first so that no lifecycle callbacks reach the service after onRelease.
        detachLifecycle()
        onRelease()
    }

    /**
     * Отсоединяет текущий Lifecycle для этого сервиса
     */
    private fun detachLifecycle() {
        lifecycle?.removeObserver(this)
        lifecycle = null
    }

    /**
     * Оформляет подписку на события потока
     */
    private fun subscribe() {
        // Completion of the stream is treated like losing all subscribers.
        subscription = streamEventsProxy.subscriptionEvents
            .doOnComplete { onInactive() }
            .subscribe(
                { event ->
                    Logger.log("[LifecycleAwareService:$log] Subscription event arrived")

                    // При наличии подписчиков сервис активируется, иначе деактивируется
                    if (event.hasSubscribers) {
                        dispatchIfStarted()
                    } else {
                        onInactive()
                    }
                },
                ErrorRethrower::invoke
            )
    }

    /**
     * Освобождает текущую подписку
     */
    private fun disposeSubscription() {
        // The reference is kept after disposal, and the next onStart replaces it.
        subscription?.dispose()
    }

    /**
     * Активирует сервис, если lifecycle находится в состоянии STARTED
     */
    private fun dispatchIfStarted() {
        // A detached lifecycle counts as not started, so onActive is skipped.
        if (lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) == true) {
            onActive()
        }
    }
}
