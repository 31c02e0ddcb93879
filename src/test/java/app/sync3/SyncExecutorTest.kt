package app.sync3

import android.app.Application
import com.jalnenor.scoutingapp.db.dao.SyncQueueDao
import com.jalnenor.scoutingapp.db.entities.TripSyncQueueEvent
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventPayloadType
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventResult
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventType
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncState
import io.reactivex.subjects.BehaviorSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * The sync tree's rules: a node's children run only once all its items are sent, a failure puts an item back to
 * NEW unless it was cancelled meanwhile, only NEW items are sent, and the run ends even when subtrees are skipped.
 * (Robolectric only for android.util.Log, which the executor logs through.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SyncExecutorTest {

    /** The stored state of each event, by id, as the queue table would hold it. */
    private val stored = Collections.synchronizedMap(mutableMapOf<Int, SyncState>())
    private val executed = Collections.synchronizedList(mutableListOf<Int>())
    private val max = BehaviorSubject.create<Int>()
    private val progress = BehaviorSubject.create<Int>()
    private val dao = Proxy.newProxyInstance(SyncQueueDao::class.java.classLoader, arrayOf(SyncQueueDao::class.java)) { _, _, _ -> null } as SyncQueueDao

    private fun event(id: Int, state: SyncState = SyncState.NEW) =
        TripSyncQueueEvent(SyncEventType.PHOTO_CREATED, id.toString()).also { it.id = id; it.syncState = state; stored[id] = state }

    private fun node(id: String, vararg items: TripSyncQueueEvent, children: List<SyncExecutor.SyncNode<TripSyncQueueEvent>> = listOf()) =
        SyncExecutor.SyncNode(id, SyncEventPayloadType.TRIP_ID, arrayListOf(*items), ArrayList(children))

    /** An executor over [roots] whose items answer as [answers] says (a missing answer is success, null throws). */
    private fun executor(roots: List<SyncExecutor.SyncNode<TripSyncQueueEvent>>, answers: Map<Int, (() -> SyncEventResult)?> = mapOf(),
                         store: (TripSyncQueueEvent) -> Unit = { stored[it.id!!] = it.syncState }) =
        object : SyncExecutor<TripSyncQueueEvent>(max, dao, progress) {
            override fun getRootNodes() = roots
            override fun prepareItem(item: TripSyncQueueEvent) = store(item)
            override fun refreshItem(item: TripSyncQueueEvent) = TripSyncQueueEvent(item.eventType, item.payload).also {
                it.id = item.id
                it.syncState = stored[item.id!!]!!
            }
            override fun executeItem(item: TripSyncQueueEvent): SyncEventResult {
                executed += item.id!!
                if (answers.containsKey(item.id)) return answers[item.id]?.invoke() ?: throw IllegalStateException("server down")
                return SyncEventResult.SUCCESS()
            }
        }

    @Test(timeout = 10_000)
    fun childrenRunOnlyAfterEveryItemOfTheirNodeIsSent() {
        // trip 1: both items sent, so its photo bucket runs after them; trip 2: its second item fails, so its bucket never runs
        val tripOne = node("1", event(1), event(2), children = listOf(node("b1", event(3))))
        val tripTwo = node("2", event(4), event(5), children = listOf(node("b2", event(6), event(7))))
        val results = executor(listOf(tripOne, tripTwo), mapOf(5 to { SyncEventResult.ERROR("no") })).getResults()

        assertEquals(5, results.size)
        assertEquals(1, results.count { it is SyncEventResult.ERROR })
        assertTrue(executed.toString(), executed.indexOf(3) > executed.indexOf(1) && executed.indexOf(3) > executed.indexOf(2))
        assertTrue(executed.toString(), 6 !in executed && 7 !in executed)
        assertEquals(SyncState.SENT, stored[3])
        assertEquals(SyncState.NEW, stored[5])
        assertEquals(SyncState.NEW, stored[6])
        // the progress counts the whole tree, and every success steps it once
        assertEquals(7, max.value)
        assertEquals(4, progress.value)
    }

    @Test(timeout = 10_000)
    fun aFailedItemGoesBackToNewUnlessItWasCancelledMeanwhile() {
        val thrown = event(1)
        val cancelledMeanwhile = event(2)
        val alreadySent = event(3, SyncState.SENT)
        val cancelledAnswer: () -> SyncEventResult = { stored[2] = SyncState.CANCELLED; SyncEventResult.ERROR("gone") }
        val results = executor(listOf(node("1", thrown, cancelledMeanwhile, alreadySent)), mapOf(1 to null, 2 to cancelledAnswer)).getResults()

        // the exception becomes an error result; the item is stored as NEW again for the next run
        assertEquals(2, results.size)
        assertTrue(results.all { it is SyncEventResult.ERROR })
        assertEquals(SyncState.NEW, stored[1])
        assertEquals(SyncState.CANCELLED, stored[2])
        assertEquals(SyncState.CANCELLED, cancelledMeanwhile.syncState)
        // an item that is not NEW is not sent again
        assertEquals(listOf(1, 2), executed.toList())
    }

    @Test(timeout = 10_000)
    fun anItemThatCannotBeReloadedFailsAndTheRunStillEnds() {
        // item 2's stored row can't be read back (its reload throws): it counts as failed, its node's children are skipped
        val trip = node("1", event(1), event(2), children = listOf(node("b1", event(3))))
        stored.remove(2)
        val results = executor(listOf(trip)).getResults()

        assertEquals(2, results.size)
        assertEquals(1, results.count { it is SyncEventResult.ERROR })
        assertEquals(listOf(1), executed.toList())
    }

    @Test(timeout = 10_000)
    fun aStateStoredAfterTheRunReturnedStays() {
        // Once the run has returned, a next run may cancel a failed event (its trip was deleted meanwhile); the
        // executor stores nothing of the event after that, so the cancellation is not put back to NEW.
        val runReturned = CountDownLatch(1)
        val lateStore = CountDownLatch(1)
        val outcomeStored = Collections.synchronizedSet(mutableSetOf<Int>())
        val store: (TripSyncQueueEvent) -> Unit = {
            // a repeated store of an event's outcome comes late, as on a loaded machine
            if (it.syncState != SyncState.IN_PROGRESS && !outcomeStored.add(it.id!!)) {
                runReturned.await()
                stored[it.id!!] = it.syncState
                lateStore.countDown()
            } else stored[it.id!!] = it.syncState
        }
        executor(listOf(node("1", event(1)), node("2", event(2))), mapOf(1 to { SyncEventResult.ERROR("offline") }, 2 to null), store).getResults()
        stored[1] = SyncState.CANCELLED
        stored[2] = SyncState.CANCELLED
        runReturned.countDown()
        lateStore.await(1, TimeUnit.SECONDS)
        assertEquals(SyncState.CANCELLED, stored[1])
        assertEquals(SyncState.CANCELLED, stored[2])
    }

    @Test
    fun theTaskQueueHoldsOneWaitingTaskSoTheExecutorGrowsItsThreads() {
        val queue = SyncExecutor.SyncTaskQueue()
        assertTrue(queue.offer(Runnable {}))
        assertTrue(!queue.offer(Runnable {}))
        assertEquals(1, queue.size)
    }
}
