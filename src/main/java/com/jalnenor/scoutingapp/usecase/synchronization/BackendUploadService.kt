/*
 * Runs the trips and misc uploads inside an Android service, letting only one run of each kind go
 * at a time. Each kind has a counter that runSyncTask raises before an upload and lowers when it
 * ends. Every change to a counter calls evaluateSyncTasks on a new thread. That method reruns any
 * request that arrived while an upload was busy, and stops the service once both counters are zero
 * and no request is waiting. Activity callbacks move the service into the foreground when
 * MainActivity stops with work pending, and take it out again when MainActivity starts.
 */
package com.jalnenor.scoutingapp.usecase.synchronization

import android.app.Activity
import android.app.Application
import android.app.ForegroundServiceStartNotAllowedException
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.IBinder

import androidx.lifecycle.LifecycleService

import app.support.Logger

import app.core.resources.ErrorRethrower

import com.jalnenor.scoutingapp.screen.main.view.MainActivity

import upload.MiscDataUploadService
import upload.TripsUploadService

import app.sync5.SyncNotificationUpdater

import androidx.core.app.NotificationCompat
import dagger.android.AndroidInjection
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Provider
import timber.log.Timber

class BackendUploadService : LifecycleService(), Application.ActivityLifecycleCallbacks {

    @Inject
    lateinit var tripsUploadService: TripsUploadService

    @Inject
    lateinit var miscDataUploadService: MiscDataUploadService

    @Inject
    lateinit var foregroundNotification: Provider<NotificationCompat.Builder>

    @Inject
    lateinit var syncNotificationService: SyncNotificationUpdater

    /**
     * Set when a request arrives while the same kind is already counted. evaluateSyncTasks clears
     * the flag and reschedules once that counter reaches zero.
     */
    private var tripUploadEnqueued: Boolean = false
    private var miscUploadEnqueued: Boolean = false

    private val binder = LocalBinder()

    inner class LocalBinder : Binder() {
        fun getService(): BackendUploadService = this@BackendUploadService
    }

    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Each counter holds how many runs of its kind have started and not yet ended. A counter stays
     * empty until the first increment, and empty is read as zero throughout.
     */
    private val tripsCounter: BehaviorSubject<Int> = BehaviorSubject.create<Int>()
    private val miscCounter: BehaviorSubject<Int> = BehaviorSubject.create<Int>()
    /**
     * A run goes ahead only if the count after its own increment is at most 1, so a second
     * concurrent request sees 2 and is deferred.
     */
    private val syncThreshold: Int = 1

    /**
     * Both upload Completables are created here, at call time, even when runSyncTask later defers
     * them and never subscribes.
     */
    @Synchronized
    fun scheduleUploads() {
        scheduleTripsSync()
        scheduleMiscSync()
    }

    @Synchronized
    private fun scheduleMiscSync() {
        runSyncTask(
            counter = miscCounter,
            syncTask = miscDataUploadService.upload()
        ) {
            miscUploadEnqueued = true
        }
    }

    @Synchronized
    private fun scheduleTripsSync() {
        runSyncTask(
            counter = tripsCounter,
            syncTask = tripsUploadService.upload()
        ) {
            tripUploadEnqueued = true
        }
    }

    private fun startForegroundMode() {
        promoteToForeground()
        syncNotificationService.setVisible(true)
    }

    /**
     * An empty counter becomes 1. Each new value is also emitted to the subscribers set up in
     * subscribeToCounters.
     */
    @Synchronized
    private fun incrementCounter(counter: BehaviorSubject<Int>): Int {
        counter.onNext((counter.value ?: 0) + 1)
        Logger.log(1, "Incrementing counter: ${counter.value}")
        return counter.value!!
    }

    /**
     * Both counters feed the same check, so a change in either one can stop the service or
     * reschedule either kind.
     */
    private fun subscribeToCounters() {
        disposables.add(
            tripsCounter
                .observeOn(Schedulers.newThread())
                .subscribe(
                    { evaluateSyncTasks() },
                    ErrorRethrower
                )
        )

        disposables.add(
            miscCounter
                .observeOn(Schedulers.newThread())
                .subscribe(
                    { evaluateSyncTasks() },
                    ErrorRethrower
                )
        )
    }

    /**
     * Moves the service to the foreground with the sync notification;
     * on Android 12 and later a refused start is only logged.
     */
    private fun promoteToForeground() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            try {
                startForeground(
                    SERVICE_ID,
                    foregroundNotification.get().build()
                )
            } catch (e: ForegroundServiceStartNotAllowedException) {
                Timber.e(e, "Tried to move Service to foreground when app was not in foreground state")
            }
        } else {
            startForeground(
                SERVICE_ID,
                foregroundNotification.get().build()
            )
        }
    }

    /**
     * Shows the foreground notification and then hides it again before stopping the service.
     */
    private fun stopSyncService() {
        startForegroundMode()
        removeForeground()
        stopSelf()
    }

    private fun removeForeground() {
        syncNotificationService.setVisible(false)
        stopForeground(true)
    }

    /**
     * The stop check and the two reschedule checks are independent, so this method can call
     * stopSyncService and still schedule a waiting upload in the same pass.
     */
    private fun evaluateSyncTasks() {
        val hasOpenSyncTasks = hasPendingWork() || hasEnqueuedUploads()
        if (!hasOpenSyncTasks) {
            Logger.log(1, "Killing sync service, all tasks are done")
            stopSyncService()
        }

        // Example: run A counts 1 and uploads. Request B counts 2, sets the flag, and drops the
        // count back to 1. When A ends, the count becomes 0 and this branch starts B.
        if ((tripsCounter.value ?: 0) <= 0 && tripUploadEnqueued) {
            Logger.log(1, "Scheduling enqueued trip upload task!")
            tripUploadEnqueued = false
            scheduleTripsSync()
        }
        if ((miscCounter.value ?: 0) <= 0 && miscUploadEnqueued) {
            Logger.log(1, "Scheduling enqueued misc upload task!")
            miscUploadEnqueued = false
            scheduleMiscSync()
        }
    }

    /**
     * An empty counter becomes 0 instead of -1.
     */
    @Synchronized
    private fun decrementCounter(counter: BehaviorSubject<Int>): Int {
        counter.onNext(counter.value?.minus(1) ?: 0)
        Logger.log(1, "Decrementing counter: ${counter.value}")
        return counter.value!!
    }

    // Runs syncTask unless a task is already counted for this counter; then ignoreTask marks it for a later run.
    @Synchronized
    private fun runSyncTask(
        counter: BehaviorSubject<Int>,
        syncTask: Completable,
        ignoreTask: () -> Unit
    ) {
        // Example: with the count at 0, this call increments it to 1 and subscribes to syncTask.
        // When the upload completes or fails, doOnTerminate decrements the count to 0.
        disposables.add(
            Single.fromCallable {
                // The increment runs on a new thread before the count is compared with the
                // threshold.
                incrementCounter(counter)
            }
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .flatMapCompletable { count ->
                    if (count > syncThreshold) {
                        // A deferred request only sets its flag and completes, but it still passes
                        // through the decrement below.
                        Completable.fromAction { ignoreTask() }
                    } else {
                        syncTask
                    }
                }
                .observeOn(Schedulers.newThread())
                .doOnTerminate { decrementCounter(counter) }
                .subscribe(
                    { Logger.log(1, "Sync task success") },
                    { e -> Logger.error(1, e.message) }
                )
        )
    }

    private fun hasPendingWork(): Boolean {
        val tripsPending = (tripsCounter.value ?: 0) > 0
        val miscPending = (miscCounter.value ?: 0) > 0

        return tripsPending || miscPending
    }

    private fun hasEnqueuedUploads(): Boolean {
        return tripUploadEnqueued || miscUploadEnqueued
    }

    /**
     * Public check on the trips counter alone; an empty counter counts as no pending trips.
     */
    fun hasPendingTrips(): Boolean = tripsCounter.value?.let { tripsNumber ->
        tripsNumber > 0
    } ?: false

    override fun onBind(intent: Intent): IBinder {
        super.onBind(intent)
        return binder
    }

    override fun onCreate() {
        // Injection runs before super.onCreate, so the injected fields are set before anything
        // below uses them.
        AndroidInjection.inject(this)

        super.onCreate()
        application.registerActivityLifecycleCallbacks(this)
        syncNotificationService.subscribe()
        subscribeToCounters()
    }

    /**
     * Releases everything that onCreate set up, and disposing the disposables cancels any upload
     * still in progress.
     */
    override fun onDestroy() {
        super.onDestroy()
        Logger.log(1, "Destroying BackendUploadService")
        application.unregisterActivityLifecycleCallbacks(this)
        removeForeground()
        syncNotificationService.unsubscribe()
        disposables.dispose()
    }

    /**
     * An intent with ACTION_STOP_SERVICE stops the service. Otherwise the foreground extra,
     * defaulting to false, decides whether to show the notification. A null intent does neither.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let {
            if (it.action == ACTION_STOP_SERVICE) {
                stopSyncService()
            } else if (
                it.getBooleanExtra(SYNC_SERVICE_REQUIRES_FOREGROUND_KEY, false)
            ) {
                startForegroundMode()
            }
        }
        Logger.log(1, "Starting BackendUploadService")
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    /**
     * While MainActivity is started, the service stays in the background.
     */
    override fun onActivityStarted(activity: Activity) {
        if (activity is MainActivity)
            removeForeground()
    }

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    /**
     * The service goes to the foreground only if an upload is counted; a request that is merely
     * enqueued does not trigger it.
     */
    override fun onActivityStopped(activity: Activity) {
        if (hasPendingWork() && activity is MainActivity)
            startForegroundMode()
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit

    companion object {
        const val ACTION_STOP_SERVICE = "stopSelf"
        const val SYNC_SERVICE_REQUIRES_FOREGROUND_KEY = "requiresForeground"
        private const val SERVICE_ID = 23427
    }
}
