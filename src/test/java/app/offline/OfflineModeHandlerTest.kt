/*
 * Exercises OfflineModeHandler's polling of the backend status with a TestScheduler installed as
 * the computation scheduler, so time moves only when a test advances it. Each getBackendStatus
 * call takes the next queued answer and counts itself in calls, so queuing too few answers makes
 * removeFirst throw. The handler writes its verdict to offlineFlag, offlineStream and its status
 * flow. deviceOnline and the internetReachable lambda decide whether a failed call counts as the
 * backend being down.
 */
package app.offline

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.lifecycle.MutableLiveData
import app.core.resources.SameThreadTasks
import app.dagger.errorhandling.BackendStatus
import app.factory.holder.BackendStatusApi
import com.jalnenor.scoutingapp.networking.dto.BackendStatusDTO
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.io.IOException
import java.util.concurrent.TimeUnit

/** The backend status poll: what an answer or a failure of GET status/offline makes of the offline flag and the polling. */
class OfflineModeHandlerTest {

    private val time = TestScheduler()
    private val answers = ArrayDeque<Single<BackendStatusDTO>>()
    private var calls = 0
    private val api = object : BackendStatusApi {
        override fun getBackendStatus(): Single<BackendStatusDTO> {
            calls++
            return answers.removeFirst()
        }
    }
    private val offlineFlag = MutableLiveData(false)
    private val offlineStream = BehaviorProcessor.createDefault(false)
    private val deviceOnline = MutableLiveData(true)
    private var internetReachable = true
    /**
     * The lambda reads internetReachable each time it is invoked, so a test can flip the var
     * between ticks.
     */
    private val handler = OfflineModeHandler(api, offlineFlag, offlineStream, deviceOnline) { internetReachable }

    @Before
    fun setUp() {
        // Installed before each test starts polling, so the interval the handler creates is driven
        // by time.
        RxJavaPlugins.setComputationSchedulerHandler { time }
        ArchTaskExecutor.getInstance().setDelegate(SameThreadTasks)
    }

    @After
    fun tearDown() {
        // Resets every RxJavaPlugins hook so the TestScheduler does not reach other tests.
        RxJavaPlugins.reset()
        ArchTaskExecutor.getInstance().setDelegate(null)
    }

    private fun answer(offline: Boolean) = answers.addLast(Single.just(BackendStatusDTO(offline)))

    @Test
    fun anOfflineBackendIsPolledAtTheIntervalUntilItIsBackThenPollingStops() {
        answer(true); answer(true); answer(false)
        val statuses = handler.getStatusFlow().test()
        val flags = offlineStream.test()
        handler.startCheckingBackendStatus(30_000)
        // The first check runs at time zero, without waiting for a full interval.
        time.triggerActions()
        assertEquals(1, calls)
        assertEquals(true, offlineFlag.value)
        assertTrue(handler.isChecking())
        // a second start while polling runs is ignored, its interval too
        handler.startCheckingBackendStatus(1)
        // 29_999 ms after the first check nothing has run. The next millisecond brings the second
        // call, showing that the 30_000 interval still applies and the later 1 was ignored.
        time.advanceTimeBy(29_999, TimeUnit.MILLISECONDS)
        assertEquals(1, calls)
        time.advanceTimeBy(1, TimeUnit.MILLISECONDS)
        assertEquals(2, calls)
        time.advanceTimeBy(30_000, TimeUnit.MILLISECONDS)
        // The third queued answer is online, so polling stops and ten more minutes bring no call.
        assertEquals(3, calls)
        // the repeated offline answer is not published again; online comes before the status stream completes
        statuses.assertValues(BackendStatus.NOT_YET_VERIFIED, BackendStatus.BACKEND_OFFLINE, BackendStatus.BACKEND_ONLINE).assertComplete()
        // false at the start, true on the first offline answer, false on the online one; the
        // repeated true is not emitted.
        flags.assertValues(false, true, false)
        assertEquals(false, offlineFlag.value)
        assertFalse(handler.isChecking())
        time.advanceTimeBy(10, TimeUnit.MINUTES)
        assertEquals(3, calls)
        // a later subscriber gets a fresh status stream
        handler.getStatusFlow().test().assertValue(BackendStatus.NOT_YET_VERIFIED).assertNotComplete()
    }

    @Test
    fun aFailingStatusCallMeansTheBackendIsDownOnlyWhileTheDeviceAndTheInternetAreReachable() {
        // Three failures for the three calls this test makes; a fourth call would find the queue
        // empty.
        repeat(3) { answers.addLast(Single.error(IOException("connection refused"))) }
        val statuses = handler.getStatusFlow().test()
        deviceOnline.value = false
        handler.startCheckingBackendStatus(1_000)
        time.triggerActions()
        // the device is offline: no verdict on the backend, only another try after the interval
        statuses.assertValues(BackendStatus.NOT_YET_VERIFIED)
        assertEquals(false, offlineFlag.value)
        deviceOnline.value = true
        internetReachable = false
        // The internet is unreachable, so this failure again gives no verdict on the backend.
        time.advanceTimeBy(1_000, TimeUnit.MILLISECONDS)
        assertEquals(2, calls)
        statuses.assertValues(BackendStatus.NOT_YET_VERIFIED)
        internetReachable = true
        // Device and internet are both reachable now, so this failure sets BACKEND_OFFLINE and the
        // offline flag, and polling continues.
        time.advanceTimeBy(1_000, TimeUnit.MILLISECONDS)
        assertEquals(3, calls)
        statuses.assertValues(BackendStatus.NOT_YET_VERIFIED, BackendStatus.BACKEND_OFFLINE)
        assertEquals(true, offlineFlag.value)
        assertTrue(handler.isChecking())
        // once cancelled, a late tick starts nothing
        handler.cancelSubscription()
        time.advanceTimeBy(1, TimeUnit.MINUTES)
        assertEquals(3, calls)
    }
}
