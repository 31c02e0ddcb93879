package com.jalnenor.scoutingapp.networking.errorhandling.impl

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.dagger.errorhandling.BackendStatus
import app.offline.OfflineModeHandler
import app.support.Logger
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * Starts backend status checks on HTTP 503 and pauses or resumes them as connectivity and the
 * attached lifecycle change.
 */
class ServerUnavailableErrorHandler(
        private val serverErrorCodes: Flowable<Int>,
        private val offlineModeHandlerImpl: OfflineModeHandler,
        private val deviceIsOnline: Observable<Boolean>
) : LifecycleObserver {

    init {
        // Start observing server error codes
        subscribeServerErrorCodes()
        // Start observing network connection
        subscribeDeviceOnline()
    }

    /** True when a backend status check is pending and has to be started once the lifecycle is started again */
    private var reconnectPending = false

    private var lifecycle: Lifecycle? = null

    private fun onDeviceOnlineChanged(value: Boolean?) {
        // A null value is ignored and leaves any pending reconnect unchanged.
        if (value == true) {
            resumeOfflineMode()
        } else if (value == false) {
            suspendOfflineMode()
        }
    }

    private fun subscribeServerErrorCodes() {
        serverErrorCodes
                .subscribeOn(Schedulers.computation())
                .subscribe(this::onServerErrorCode, this::logServerErrorCodesError)
    }

    private fun logServerErrorCodesError(error: Throwable) {
        Logger.log(131072, "ServerUnavailableErrorHandler: ServerErrorCodes Flowable threw error")
    }

    private fun detachLifecycle() {
        lifecycle?.removeObserver(this)
        lifecycle = null
    }

    @Synchronized
    private fun handleServerErrorCode(errorCode: Int?) {
        if (errorCode != null) {
            // Only 503 starts offline mode; other codes and null are ignored.
            if (errorCode == 503) {
                triggerOfflineMode()
            }
        }
    }

    @Synchronized
    private fun suspendOfflineMode() {
        // Only a running check is cancelled and remembered; if none runs, nothing is marked for
        // later.
        if (offlineModeHandlerImpl.isChecking()) {
            offlineModeHandlerImpl.cancelSubscription()
            reconnectPending = true
        }
    }

    @Synchronized
    private fun resumeOfflineMode() {
        // Restarts only a check that was cancelled or deferred, never a new one.
        if (reconnectPending) triggerOfflineMode()
    }

    @Synchronized
    private fun triggerOfflineMode() {
        // Without a lifecycle at STARTED or above, the check is deferred until ON_START.
        if (isLifecycleStarted()) {
            offlineModeHandlerImpl.startCheckingBackendStatus()
            reconnectPending = false
        } else {
            // Don't start a new backend status check now, mark it as pending
            // so it gets started once the lifecycle is started
            reconnectPending = true
        }
    }

    fun attachLifecycle(lifecycle: Lifecycle) {
        // Adding the same lifecycle again would register this observer twice.
        if (lifecycle == this.lifecycle) {
            // Lifecycle already attached, so skip this call
        } else {
            // Remove lifecycle if there is already one attached
            if (this.lifecycle != null) {
                detachLifecycle()
            }
            // Attach lifecycle
            this.lifecycle = lifecycle
            // addObserver brings the observer up to the current state, so if already started
            // ON_START runs here and resumes a pending check.
            this.lifecycle!!.addObserver(this)
        }
    }

    fun getOfflineModeStatus(): Observable<BackendStatus> {
        // Every call starts a check, or defers it if not started.
        triggerOfflineMode()
        // Give observers direct access to the handler's status
        return offlineModeHandlerImpl.statusFlow
    }

    private fun subscribeDeviceOnline() {
        deviceIsOnline
                .subscribeOn(Schedulers.computation())
                .subscribe(this::onDeviceOnlineChanged, this::logDeviceOnlineError)
    }

    private fun logDeviceOnlineError(error: Throwable) {
        Logger.log(131072, "ServerUnavailableErrorHandler: 'deviceIsOnline' Observable threw error")
    }

    private fun onServerErrorCode(errorCode: Int?) {
        handleServerErrorCode(errorCode)
    }

    private fun isLifecycleStarted(): Boolean {
        return lifecycle != null && lifecycle!!.currentState.isAtLeast(Lifecycle.State.STARTED)
    }

    /* LIFECYCLE METHODS */

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun connectListener() {
        // Check if we should resume offline mode
        resumeOfflineMode()
    }

    /**
     * A check cancelled here is marked pending, so the next ON_START restarts it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun disconnectListener() {
        // Check if we should end offline mode
        suspendOfflineMode()
    }

    /**
     * After this, checks stay deferred until another lifecycle is attached.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestory() {
        // Full disconnect from lifecycle
        detachLifecycle()
    }
}
