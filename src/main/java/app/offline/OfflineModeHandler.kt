/*
 * Tracks whether the backend is usable by polling its status endpoint and publishing the result to
 * a LiveData flag, a BehaviorProcessor and a BehaviorSubject of BackendStatus.
 * startCheckingBackendStatus makes one immediate status call, and its result or error flows
 * through handleStatus or handleStatusError. An offline answer keeps polling: each round waits
 * checkIntervalMs and then fetches again. An online answer publishes, completes the subject and
 * disposes the subscription, which ends polling. statusSubscription being non-null is the shared
 * marker that a check is in progress, and the entry points that read or change it are
 * synchronized.
 */
package app.offline

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.connectivity.ConnectionProbe
import app.dagger.errorhandling.BackendStatus
import app.dagger.errorhandling.BackendStatusChecker
import app.factory.holder.BackendStatusApi
import app.support.Logger
import com.jalnenor.scoutingapp.networking.dto.BackendStatusDTO
import java.util.concurrent.TimeUnit
import io.reactivex.SingleSource
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable

open class OfflineModeHandler(
    private val backendStatusClient: BackendStatusApi,
    private val offlineModeStatusLiveData: MutableLiveData<Boolean>,
    private val offlineModeStatusStream: io.reactivex.processors.BehaviorProcessor<Boolean>,
    private val deviceIsOnline: LiveData<Boolean>,
    private val internetHealthStatusService: ConnectionProbe,
) : BackendStatusChecker {

    /**
     * Non-null from start until an online answer or cancelSubscription;
     * startCheckingBackendStatus, restartOfflineTimer and isChecking all key off it.
     */
    private var statusSubscription: Disposable? = null
    /**
     * Built lazily and seeded with NOT_YET_VERIFIED; set back to null once the backend is online,
     * so later callers get a fresh subject.
     */
    private var statusSubject: io.reactivex.subjects.BehaviorSubject<BackendStatus>? = null
    /**
     * Stays -1 until startCheckingBackendStatus stores the caller's interval; each poll round
     * waits this long.
     */
    private var checkIntervalMs: Long = -1


    /**
     * Subscribers of getStatusFlow receive onComplete, and clearing the field makes the next
     * getOrCreateStatusSubject start over from NOT_YET_VERIFIED.
     */
    private fun completeStatusSubject() {
        getOrCreateStatusSubject()?.onComplete()
        statusSubject = null
    }

    /**
     * Overwrites statusSubscription with the new chain, and the chain runs on the computation
     * scheduler, so both handlers run off the main thread.
     */
    private fun subscribeToStatus(single: Single<BackendStatusDTO>) {
        statusSubscription = single
            .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
            .subscribe(
                ::onStatusReceived,
                ::onStatusError
            )
    }

    private fun resetOfflineState() {
        completeStatusSubject()
        cancelSubscription()
    }

    private fun getOrCreateStatusSubject(): io.reactivex.subjects.BehaviorSubject<BackendStatus>? {
        return statusSubject ?: io.reactivex.subjects.BehaviorSubject.create<BackendStatus>()
            .apply {
                onNext(BackendStatus.NOT_YET_VERIFIED)
                statusSubject = this
            }
    }

    @Synchronized
    private fun handleStatus(dto: BackendStatusDTO) {
        if (dto.offlineMode) {
            setBackendOffline()
        } else {
            setBackendOnline()
        }
    }

    // A failing status call while the device looks online is taken as the whole backend being down
    @Synchronized
    private fun handleStatusError(e: Throwable) {
        // Both conditions must hold: the LiveData value must be exactly true (null counts as not
        // online), and the probe must report a connection.
        if(deviceIsOnline.value == true && internetHealthStatusService.hasConnection()) {
            Logger.logFlagged(
                131072,
                "OfflineModeHandler: We are online but the Backend Status Service is down so we assume that the whole backend is down: ${e.message}"
            )
            setBackendOffline()
        } else {
            // Otherwise the failure is put down to the device's own connectivity, so the published
            // state stays as it is and another attempt follows after the interval.
            restartOfflineTimer()
        }
    }

    private fun updateOfflineState(offline: Boolean) {
        updateOfflineLiveData(offline)
        publishStatus(offline)
    }

    private fun setBackendOffline() {
        Logger.log("OfflineModeHandler: Backend is offline")
        updateOfflineState(true)
        // Polling continues while offline, so a later online answer is still detected.
        restartOfflineTimer()
    }

    private fun setBackendOnline() {
        Logger.log("OfflineModeHandler: Backend is online")
        updateOfflineState(false)
        // Publishing comes before the reset, so subject subscribers see BACKEND_ONLINE before
        // onComplete; the reset then disposes the subscription and ends polling.
        resetOfflineState()
    }

    private fun subscribeToBackendStatus() {
        subscribeToStatus(backendStatusClient.getBackendStatus())
    }

    @Synchronized
    private fun restartOfflineTimer() {
        // Re-arms only while a check is registered; once cancelSubscription has cleared the field,
        // no further round is scheduled.
        if (statusSubscription != null) {
            startOfflineTimer()
        }
    }


    private fun startOfflineTimer() {
        // For example, with an interval of 30000, this waits 30 s, then makes one status call, and
        // its outcome re-enters onStatusReceived or onStatusError.
        subscribeToStatus(Single.timer(checkIntervalMs, TimeUnit.MILLISECONDS)
            .flatMap { fetchBackendStatus() })
    }


    private fun onStatusReceived(dto: BackendStatusDTO) {
        handleStatus(dto)
    }


    private fun onStatusError(e: Throwable) {
        handleStatusError(e)
    }

    private fun fetchBackendStatus(): SingleSource<BackendStatusDTO> {
        return backendStatusClient.getBackendStatus()
    }


    private fun publishStatus(offline: Boolean) {
        val currentStatus: BackendStatus? =
            if (offline) BackendStatus.BACKEND_OFFLINE else BackendStatus.BACKEND_ONLINE

        getOrCreateStatusSubject()?.apply {
            // Emits only on a change, so two offline answers in a row yield a single
            // BACKEND_OFFLINE.
            if (value != currentStatus) onNext(currentStatus!!)
        }
    }

    private fun updateOfflineLiveData(offline: Boolean) {
        // Both outputs are fed only when the flag differs from the LiveData's current value;
        // postValue is used because this runs from the computation-thread callbacks.
        if (offlineModeStatusLiveData.value != offline) {
            offlineModeStatusLiveData.postValue(offline)
            offlineModeStatusStream.onNext(offline)
        }
    }

    @Synchronized
    override fun startCheckingBackendStatus(intervalMs: Long) {
        // A repeat start is ignored and keeps the first interval.
        if (statusSubscription == null) {
            Logger.log("OfflineModeHandler: Performing the 'startCheckingBackendStatus'")
            checkIntervalMs = intervalMs
            subscribeToBackendStatus()
        } else {
            Logger.log("OfflineModeHandler: Received the 'startCheckingBackendStatus' request but it's already running so ignoring.")
        }
    }


    @Synchronized
    fun getStatusFlow(): Observable<BackendStatus> {
        return getOrCreateStatusSubject()!!
    }

    @Synchronized
    open fun cancelSubscription() {
        statusSubscription?.let {
            if(!it.isDisposed) {
                it.dispose()
            }
        }
        // Clearing the field makes isChecking false and lets a later startCheckingBackendStatus
        // begin again.
        statusSubscription = null
    }

    @Synchronized
    fun isChecking(): Boolean {
        return statusSubscription != null;
    }
}
