/*
 * Each test feeds a ServerUnavailableErrorHandler from three sources it controls: a processor of
 * HTTP status codes, a subject of device-online flags and a LifecycleRegistry that plays the
 * screen. The handler starts its checks through a shared OfflineModeHandler whose status call
 * never completes. So every subscription to that call is one started check, and it keeps running
 * until it is cancelled. The tests read only the `calls` counter and isChecking(). Computation
 * work is swapped for the trampoline, so each emission takes effect before the next assertion
 * runs.
 */
package com.jalnenor.scoutingapp.networking.errorhandling.impl

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import app.core.resources.SameThreadTasks
import app.factory.holder.BackendStatusApi
import app.offline.OfflineModeHandler
import com.jalnenor.scoutingapp.networking.dto.BackendStatusDTO
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** When the backend status checks start, pause and resume: HTTP 503s, the screen's lifecycle and the device's network. */
class ServerUnavailableErrorHandlerTest {

    /**
     * Counts subscriptions to the status call. A check that starts or resumes adds one, so the
     * value is the number of checks begun so far.
     */
    private var calls = 0
    /** The status call never answers, so a started check stays running until it is cancelled. */
    private val api = object : BackendStatusApi {
        override fun getBackendStatus(): Single<BackendStatusDTO> = Single.never<BackendStatusDTO>().doOnSubscribe { calls++ }
    }
    /**
     * Shared by both tests and driven only through the handler. isChecking() reports whether a
     * poll is running right now.
     */
    private val offlineModeHandler = OfflineModeHandler(api, MutableLiveData(false), BehaviorProcessor.createDefault(false), MutableLiveData(true)) { true }
    private val errorCodes = PublishProcessor.create<Int>()
    /**
     * A false pauses a running check and a true resumes it. A true with no paused check starts
     * nothing, as the second test shows.
     */
    private val deviceOnline = PublishSubject.create<Boolean>()
    /**
     * Declared lateinit because the owner's lifecycle getter reads this field, and the registry
     * can only be made after that owner exists.
     */
    private lateinit var lifecycle: LifecycleRegistry

    @Before
    fun setUp() {
        // Scheduled computation work now runs on the test thread, in order, before the emitting
        // call returns.
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
        ArchTaskExecutor.getInstance().setDelegate(SameThreadTasks)
        val owner = object : LifecycleOwner {
            override val lifecycle: Lifecycle get() = this@ServerUnavailableErrorHandlerTest.lifecycle
        }
        // createUnsafe skips the main-thread check, so the JUnit thread may move the states.
        // CREATED means the screen has not started yet.
        lifecycle = LifecycleRegistry.createUnsafe(owner)
        lifecycle.currentState = Lifecycle.State.CREATED
    }

    @After
    fun tearDown() {
        // Resets both global hooks, so tests elsewhere get the default schedulers and executor
        // again.
        RxJavaPlugins.reset()
        ArchTaskExecutor.getInstance().setDelegate(null)
    }

    @Test
    fun only503StartsACheckAndAScreenThatIsNotStartedDefersIt() {
        val handler = ServerUnavailableErrorHandler(errorCodes, offlineModeHandler, deviceOnline)
        handler.attachLifecycle(lifecycle)
        // The 500 and 401 are ignored, so even after the screen starts the count stays at 0.
        errorCodes.onNext(500)
        errorCodes.onNext(401)
        lifecycle.currentState = Lifecycle.State.STARTED
        assertEquals(0, calls)
        lifecycle.currentState = Lifecycle.State.CREATED
        // A 503 that arrives while the screen is only CREATED is held back until the screen
        // starts.
        errorCodes.onNext(503)
        assertEquals(0, calls)
        // the deferred check starts when the screen starts
        lifecycle.currentState = Lifecycle.State.STARTED
        assertEquals(1, calls)
        assertTrue(offlineModeHandler.isChecking())
        // another 503 while checking starts no second poll
        errorCodes.onNext(503)
        assertEquals(1, calls)
    }

    @Test
    fun aRunningCheckPausesWhileTheDeviceIsOfflineOrTheScreenStoppedAndResumesAfterwards() {
        val handler = ServerUnavailableErrorHandler(errorCodes, offlineModeHandler, deviceOnline)
        handler.attachLifecycle(lifecycle)
        lifecycle.currentState = Lifecycle.State.RESUMED
        // online without a check that was cancelled starts nothing
        deviceOnline.onNext(true)
        assertEquals(0, calls)
        // Starts a check directly, without any 503, so the count goes from 0 to 1.
        handler.getOfflineModeStatus()
        assertEquals(1, calls)
        // Going offline cancels the poll, and coming back online subscribes again, which takes the
        // count from 1 to 2.
        deviceOnline.onNext(false)
        assertFalse(offlineModeHandler.isChecking())
        deviceOnline.onNext(true)
        assertEquals(2, calls)
        // Stopping the screen cancels the poll in the same way, and RESUMED restarts it, taking
        // the count from 2 to 3.
        lifecycle.currentState = Lifecycle.State.CREATED
        assertFalse(offlineModeHandler.isChecking())
        lifecycle.currentState = Lifecycle.State.RESUMED
        assertEquals(3, calls)
        // after the screen is destroyed, a 503 is only kept for the next screen
        lifecycle.currentState = Lifecycle.State.DESTROYED
        errorCodes.onNext(503)
        assertEquals(3, calls)
    }
}
