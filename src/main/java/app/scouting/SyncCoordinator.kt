/*
 * Decides when uploads to the backend may run, and starts or reuses a bound upload service to run
 * them. A MediatorLiveData merges device connectivity, backend status and app visibility into one
 * sync-allowed flag, which is pushed into a processor. requestSync either triggers the service
 * right away or subscribes to that processor and retries once the flag turns true. Sync results
 * reach subscribers through a subject that callers feed via publishSyncResult.
 */
package app.scouting

import android.app.ForegroundServiceStartNotAllowedException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.IBinder
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import app.lifecycle.ForegroundTracker
import app.repository.UserSettings
import app.support.Logger
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncProcessResult
import com.jalnenor.scoutingapp.usecase.synchronization.BackendUploadService
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import timber.log.Timber

class SyncCoordinator(
    private val userSettingsRepository: UserSettings,
    private val context: Context,
    private val deviceIsOnline: LiveData<Boolean>,
    private val backendIsOffline: LiveData<Boolean>,
    private val applicationBackgroundDetector: ForegroundTracker,
) {

    /**
     * Set only once the service connects; until then it is null, so isUploading reports false.
     */
    private var backendUploadService: BackendUploadService? = null

    /**
     * Tells requestSync whether to start and bind the service or call the already bound one. It is
     * set true on connect and false on disconnect.
     */
    @Volatile
    private var isServiceBound = false

    /**
     * The pending wait for sync to become allowed. A new wait is created only when none exists or
     * the previous one was disposed, so repeated requests while blocked share one subscription.
     */
    private var syncDisposable: Disposable? = null

    private val syncResultSubject = PublishSubject.create<SyncProcessResult>()

    private val syncAllowedLiveData = MediatorLiveData<Boolean>()
    private val onlineSubject = PublishProcessor.create<Boolean>()
    /**
     * Keeps only the latest flag if the computation-thread subscriber falls behind.
     */
    private val onlineFlowable: Flowable<Boolean> = onlineSubject.onBackpressureLatest()

    init {
        // Starts false before any source reports. The forever observer added in setupObservers
        // receives this value too.
        syncAllowedLiveData.value = false
        setupObservers()
    }

    //region BEGIN START UPLOAD SERVICE

    private fun startForegroundService(context: Context, uploadServiceIntent: Intent) {
        // From API 31 the system may refuse a foreground start. That is only logged, and the bind
        // that follows still proceeds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            try {
                ContextCompat.startForegroundService(context, uploadServiceIntent)
            } catch (e: ForegroundServiceStartNotAllowedException) {
                Timber.e(e, "Tried to start a Service when app was not in foreground state")
            }
        } else {
            ContextCompat.startForegroundService(context, uploadServiceIntent)
        }
    }

    private fun bindUploadService(context: Context, uploadServiceIntent: Intent) {
        startForegroundService(context, uploadServiceIntent)
        // Binding delivers the service through serviceConnection, which then schedules uploads.
        context.bindService(uploadServiceIntent, serviceConnection, Context.BIND_AUTO_CREATE or Context.BIND_ABOVE_CLIENT)
    }

    private fun startUploadService() {
        // Foreground Service on Android 8.0 (API level 26) and above
        val requiresForeground = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

        val uploadServiceIntent = Intent(context, BackendUploadService::class.java).also { intent ->
            intent.putExtra("requiresForeground", requiresForeground)
        }

        bindUploadService(context, uploadServiceIntent)
    }

    //endregion END START UPLOAD SERVICE

    @Synchronized
    fun requestSync(isFromOnboardingTrip: Boolean = false) {
        // mark the review prompt only if it comes from the onboarding
        if (userSettingsRepository.isOnboardingDone && isFromOnboardingTrip) {
            userSettingsRepository.setReviewPrompted(isFromOnboardingTrip)
        }

        // The service is used only when the device is online, the backend is not offline, and the
        // app is in the foreground.
        if (canSync() && !applicationBackgroundDetector.isInBackground()) {
            // For example, with the device online, the backend up, the app visible and no bound
            // service, this starts and binds the service. Once bound, later calls only schedule
            // uploads.
            if (!isServiceBound) {
                startUploadService()
            } else {
                backendUploadService?.scheduleUploads()
            }
        } else if (syncDisposable?.isDisposed() != false) {
            syncDisposable = onlineFlowable
                .observeOn(Schedulers.computation())
                .subscribe(
                    { runSyncWhenCanBeSent(isFromOnboardingTrip, it) },
                    { e -> Logger.log(1, e.message) }
                )
        }
    }

    private fun canSync(): Boolean {
        // Null LiveData values count as not allowed: the device must report exactly true and the
        // backend exactly false.
        return deviceIsOnline.value == true && backendIsOffline.value == false
    }

    private fun setupObservers() {
        observeSyncAllowed(syncAllowedObserver())
        syncAllowedLiveData.observeForever { updateOnlineState(it) }
    }

    private fun updateOnlineState(aBoolean: Boolean?) {
        aBoolean?.let { onlineSubject.onNext(it) }
    }

    private fun syncAllowedObserver() = Observer<Boolean> {
        updateSyncAllowed(it)
    }

    private fun updateSyncAllowed(aBoolean: Boolean?) {
        // Recomputes from all three sources on any change, so the incoming value itself is not
        // used.
        syncAllowedLiveData.value = canSync() && !applicationBackgroundDetector.isInBackground()
    }

    private fun observeSyncAllowed(observer: Observer<Boolean>) {
        syncAllowedLiveData.addSource(deviceIsOnline, observer)
        syncAllowedLiveData.addSource(backendIsOffline, observer)
        syncAllowedLiveData.addSource(applicationBackgroundDetector.visibility, observer)
    }

    @Synchronized
    private fun runSyncWhenCanBeSent(isFromOnboardingTrip: Boolean, aBoolean: Boolean?) {
        // Only a true flag ends the wait. The wait is disposed first, then requestSync runs again
        // with the same onboarding flag. If sync is still blocked by then, that call creates a
        // fresh wait.
        if (true == aBoolean) {
            syncDisposable?.dispose()
            requestSync(isFromOnboardingTrip)
        }
    }

    //region TRIP UPLOAD SERVICE CONNECTION

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName?, service: IBinder?) {
            // Expects a local, same-process binder. The service is asked to schedule uploads
            // before the bound flag is set.
            val binder = service as BackendUploadService.LocalBinder
            backendUploadService = binder.getService()
            backendUploadService?.scheduleUploads()
            isServiceBound = true
        }

        override fun onServiceDisconnected(arg0: ComponentName?) {
            isServiceBound = false
        }
    }

    //endregion TRIP UPLOAD SERVICE CONNECTION

    fun getSyncResults(): Observable<SyncProcessResult> {
        return syncResultSubject
    }

    fun isUploading(): Boolean {
        // Reports false when no service has connected yet.
        return backendUploadService?.hasPendingTrips() ?: false
    }

    fun publishSyncResult(result: SyncProcessResult) {
        // Results emitted with no subscriber are lost, because a PublishSubject does not replay.
        syncResultSubject.onNext(result)
    }
}
