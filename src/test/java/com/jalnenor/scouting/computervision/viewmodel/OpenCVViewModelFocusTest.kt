/*
 * Replaces RxJava's computation scheduler with a TestScheduler, so the view model's delayed
 * restart of continuous auto focus fires only when the test advances the clock. Tap-to-focus
 * outcomes go in through events; the view model answers with a FocusStatus and, later, a command
 * on commands. Because commands is a BehaviorSubject, its value shows the last command sent, or
 * null if none.
 */
package com.jalnenor.scouting.computervision.viewmodel

import androidx.arch.core.executor.ArchTaskExecutor
import app.core.resources.SameThreadTasks
import com.jalnenor.scouting.computervision.vo.FocusCommand
import com.jalnenor.scouting.computervision.vo.FocusStatus
import com.jalnenor.scouting.computervision.vo.StartContinuousDefaultAutoFocus
import com.jalnenor.scoutingapp.camera.model.AreaFocusDeactivated
import com.jalnenor.scoutingapp.camera.model.AreaFocusingCompleted
import com.jalnenor.scoutingapp.camera.model.AreaFocusingStarted
import com.jalnenor.scoutingapp.camera.model.CameraAreaFocusEvent
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** Focus assistance: what a tap-to-focus outcome shows, and when continuous auto focus comes back. */
class OpenCVViewModelFocusTest {
    private val clock = TestScheduler()
    private val events = PublishSubject.create<CameraAreaFocusEvent>()
    private val commands = BehaviorSubject.create<FocusCommand>()
    private lateinit var viewModel: OpenCVViewModel

    @Before
    fun setUp() {
        // Any delay the view model schedules on the computation scheduler waits until
        // advanceTimeBy reaches it.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        // Both the initial and the runtime main-thread hooks run work at once on the calling
        // thread, so no Android looper is needed.
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        // Lets focusStatus be read right after an event is pushed.
        ArchTaskExecutor.getInstance().setDelegate(SameThreadTasks)
        viewModel = OpenCVViewModel().apply {
            injectCameraFocusCommands(commands)
            cameraAreaFocusEvents = events
        }
    }

    @After
    fun tearDown() {
        // Restores the real schedulers and executor for tests that run later in the same JVM.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
        ArchTaskExecutor.getInstance().setDelegate(null)
    }

    private fun autoFocusRestarts() = commands.value is StartContinuousDefaultAutoFocus

    @Test
    fun autoFocusComesBackLaterAfterASuccessThanAfterAFailure() {
        events.onNext(AreaFocusingCompleted(true, 0.5f, 0.5f))
        assertSame(FocusStatus.AreaFocusingSucceeded, viewModel.focusStatus.value)
        // 6499 ms after a success nothing has been sent; one more millisecond sends the restart,
        // so the delay is 6500 ms.
        clock.advanceTimeBy(6499, TimeUnit.MILLISECONDS)
        assertEquals(null, commands.value)
        clock.advanceTimeBy(1, TimeUnit.MILLISECONDS)
        assertTrue(autoFocusRestarts())

        // The subscriber gets the restart the BehaviorSubject already holds, so its count starts
        // at 1.
        val restarted = commands.test()
        events.onNext(AreaFocusingCompleted(false, 0.1f, 0.9f))
        assertSame(FocusStatus.AreaFocusingFailed, viewModel.focusStatus.value)
        // After a failure the delay is 4500 ms: 4499 leaves the count at 1, one more ms makes 2.
        clock.advanceTimeBy(4499, TimeUnit.MILLISECONDS)
        restarted.assertValueCount(1)
        clock.advanceTimeBy(1, TimeUnit.MILLISECONDS)
        restarted.assertValueCount(2)
    }

    @Test
    fun aNewFocusTapCancelsThePendingAutoFocusRestart() {
        events.onNext(AreaFocusingCompleted(true, 0.5f, 0.5f))
        clock.advanceTimeBy(3000, TimeUnit.MILLISECONDS)
        // A new tap 3000 ms into the 6500 ms wait; even 60 s later no command has been sent, so
        // the pending restart is dropped.
        events.onNext(AreaFocusingStarted(0.25f, 0.75f))
        val status = viewModel.focusStatus.value as FocusStatus.AreaFocusingInProgress
        assertEquals(0.25f, status.x)
        assertEquals(0.75f, status.y)
        clock.advanceTimeBy(60, TimeUnit.SECONDS)
        assertEquals(null, commands.value)

        events.onNext(AreaFocusDeactivated)
        assertSame(FocusStatus.AreaFocusingDeactivated, viewModel.focusStatus.value)
    }
}
