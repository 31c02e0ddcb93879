/*
 * Subscribes to the offline-mode status stream from ServerUnavailableErrorHandler and, once that
 * stream completes, runs one of two caller-supplied callbacks depending on whether any emitted
 * status was BACKEND_OFFLINE. storeResult resets the backendWasOffline flag when a subscription
 * starts, handleStatus sets it, and invokeStrategy reads it at completion. An error in the stream
 * runs the not-offline callback directly. A previous subscription held in lastResult is disposed
 * before a new one is made.
 */
package app.dagger.errorhandling

import app.support.Logger
import com.jalnenor.scoutingapp.networking.errorhandling.impl.ServerUnavailableErrorHandler
import io.reactivex.disposables.Disposable

class BackendAvailabilityHandler(
    private val serverUnavailableErrorHandler: ServerUnavailableErrorHandler
) {
    private var lastResult: Disposable? = null
    private var backendWasOffline = false

    fun subscribeToBackendStatus(
        strategyForBackendWasOfflineAndNowIsAgainOnline: () -> Unit,
        strategyForBackendWasNotOffline: () -> Unit
    ): Disposable {
        // Disposes the previous subscription unless it is already disposed; when lastResult is
        // null, the safe calls skip the dispose.
        if (lastResult?.isDisposed() != true) {
            lastResult?.dispose()
        }

        return serverUnavailableErrorHandler.getOfflineModeStatus().subscribe(
            {
                handleStatus(it)
            },
            {
                strategyForBackendWasNotOffline()
            },
            {
                // On completion, choose the strategy depending on whether the backend was seen offline
                invokeStrategy(
                    strategyForBackendWasOfflineAndNowIsAgainOnline = strategyForBackendWasOfflineAndNowIsAgainOnline,
                    strategyForBackendWasNotOffline = strategyForBackendWasNotOffline
                )
            },
            {
                // onSubscribe runs before any status is delivered, so the flag is reset before
                // handleStatus can set it for this subscription.
                storeResult(it)
            }
        )
    }

    private fun storeResult(disposable: Disposable) {
        backendWasOffline = false
        lastResult = disposable
    }

    private fun handleStatus(status: BackendStatus) {
        if (status == BackendStatus.BACKEND_OFFLINE) {
            Logger.log("RadarDataRestProviderBase: Detected that fetchData failed due to the BackendOfflineMode.")
            // Nothing sets the flag back to false until the next subscription, so a later
            // BACKEND_ONLINE in the same stream still leads to the offline-then-online callback.
            backendWasOffline = true
        }
    }

    private fun invokeStrategy(
        strategyForBackendWasOfflineAndNowIsAgainOnline: () -> Unit,
        strategyForBackendWasNotOffline: () -> Unit
    ) {
        when {
            backendWasOffline -> {
                strategyForBackendWasOfflineAndNowIsAgainOnline()
            }
            else -> {
                strategyForBackendWasNotOffline()
            }
        }
    }
}
