/*
 * Tests RemoteUseCaseEventDataSource against a fake EventsApi that records each request's JSON
 * under its route and can fail any body containing a chosen text. The data source gets two mappers
 * keyed by event name, the app's Moshi bridge and unconfined dispatchers, so every suspending call
 * finishes in place under runBlocking. The first test checks each event's route and payload. The
 * second runs GenericEventSender over stored events, with a fake EventStore that records
 * deletions.
 */
package app.config.factory

import analytics.events.MarkAllAsReadTapEvent
import analytics.events.NotificationTapEvent
import app.core.resources.SchedulerSource
import app.di.factories.LocalUseCaseEventDataSource
import app.di.factories.UseCaseEventMapper
import app.di.network.JsonFactories
import app.events.data.EventStore
import app.factory.repo.GenericEventSender
import app.factory.singleton.BulkNotificationsVisitedEventMapper
import app.factory.singleton.UserVisitedNotificationEventMapper
import com.jalnenor.scoutingapp.event.model.PersistedUseCaseEvent
import com.jalnenor.scoutingapp.event.model.TimestampedUseCaseEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.RequestBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.IOException
import java.time.Instant

/** Use-case events on their way to the backend: which route each takes, its JSON, and what stays stored for a retry. */
class RemoteUseCaseEventDataSourceTest {

    /**
     * Each request as (route, JSON body) in arrival order; the tests check both the order and the
     * content.
     */
    private val sent = mutableListOf<Pair<String, String>>()
    /**
     * When set, any body whose JSON contains this text fails with an IOException, as a failed HTTP
     * call would; null lets every request through.
     */
    private var refuse: String? = null
    private val api = object : EventsApi {
        override suspend fun sendEvent(eventDTO: RequestBody) = record("events", eventDTO)
        override suspend fun sendBulkEvents(bulkEventDTO: RequestBody) = record("events-bulk", bulkEventDTO)
        // Neither event route may reach this call; if one did, the test would fail here.
        override suspend fun markAppOpened() = error("not an event route")

        private fun record(route: String, body: RequestBody) {
            // The body is written into an okio Buffer and read back as UTF-8, so the assertions
            // see the exact bytes the request would carry.
            val json = Buffer().also { body.writeTo(it) }.readUtf8()
            // The refusal comes before the append, so a refused request never lands in sent; the
            // second test relies on this when it counts two requests.
            if (refuse != null && refuse!! in json) throw IOException("HTTP 503")
            sent += route to json
        }
    }
    /**
     * Unconfined runs the IO and computation work on the calling thread, inside runBlocking.
     */
    private val dispatchers = object : SchedulerSource {
        override fun ioScheduler() = Dispatchers.Unconfined
        override fun computationScheduler() = Dispatchers.Unconfined
    }
    /**
     * The same Moshi setup is used by the remote source and, in the second test, by the local
     * event mapper.
     */
    private val json = JsonFactories.createMoshiBridge(JsonFactories.createMoshi())
    /**
     * Only the event names in this map have a mapper; any other name has no route.
     */
    private val remote = RemoteUseCaseEventDataSource(
        api,
        mapOf(
            "Notification_Tap" to UserVisitedNotificationEventMapper(),
            "MarkAllAsRead_Tap" to BulkNotificationsVisitedEventMapper(),
        ),
        json,
        dispatchers,
    )
    /**
     * 1_700_000_000_000 ms is the value that must reappear as eventTimestampMs in the JSON.
     */
    private val at = Instant.ofEpochMilli(1_700_000_000_000)

    @Test
    fun aTapGoesToEventsAndMarkAllAsReadToEventsBulkEachWithItsPayload() = runBlocking {
        remote.sendEvent(TimestampedUseCaseEvent(at, NotificationTapEvent("n-1")))
        remote.sendEvent(TimestampedUseCaseEvent(at, MarkAllAsReadTapEvent(listOf("n-1", "n-2"))))
        assertEquals(listOf("events", "events-bulk"), sent.map { it.first })
        // This destructuring relies on exactly two entries in call order, which the line above
        // asserts.
        val (single, bulk) = sent.map { it.second }
        // The body is the failure message, so a failing check prints the whole JSON.
        assertTrue(single, "\"eventType\":\"USER_VISITED_NOTIFICATION\"" in single && "\"eventTimestampMs\":1700000000000" in single)
        assertTrue(single, "\"data\":{\"NOTIFICATION_UUID\":\"n-1\"}" in single)
        // The id list becomes the bulkData JSON array with its order kept.
        assertTrue(bulk, "\"eventType\":\"USER_VISITED_MULTIPLE_NOTIFICATIONS\"" in bulk && "\"bulkData\":[\"n-1\",\"n-2\"]" in bulk)
    }

    @Test
    fun storedEventsThatFailOrHaveNoMapperStayStoredAndOnlySentOnesAreRemoved() = runBlocking {
        val removed = mutableListOf<Long>()
        // insertEvent throws because nothing here inserts, and getEvents is empty because the
        // events go straight to processEvents.
        val store = object : EventStore {
            override suspend fun insertEvent(event: data.events.UseCaseEventEntity) = error("not inserted here")
            override suspend fun deleteEvents(ids: LongArray) { removed += ids.toList() }
            override suspend fun getEvents() = emptyList<data.events.UseCaseEventEntity>()
        }
        val sender = GenericEventSender(remote, LocalUseCaseEventDataSource(store, UseCaseEventMapper(json), dispatchers))
        // Event 2's body contains n-2, so its send fails; events 1 and 4 carry n-1 and n-3 and
        // pass.
        refuse = "n-2"
        // Only the event name differs from a real event (the chapter is borrowed), so no mapper
        // matches it.
        val unknown = object : com.jalnenor.scoutingapp.event.model.UseCaseEvent {
            override val chapter get() = NotificationTapEvent("x").chapter
            override val eventName = "Nobody_Maps_This"
            override val payload = emptyMap<String, Any>()
        }
        val events = listOf(
            PersistedUseCaseEvent(1, TimestampedUseCaseEvent(at, NotificationTapEvent("n-1"))),
            PersistedUseCaseEvent(2, TimestampedUseCaseEvent(at, NotificationTapEvent("n-2"))),
            PersistedUseCaseEvent(3, TimestampedUseCaseEvent(at, unknown)),
            PersistedUseCaseEvent(4, TimestampedUseCaseEvent(at, MarkAllAsReadTapEvent(listOf("n-3")))),
        )
        // Ids 1 and 4 are sent; 2 is refused; 3 has no mapper. processEvents returns the events
        // still stored.
        val left = sender.processEvents(events)
        assertEquals(listOf(2L, 3L), left.map { it.id })
        assertEquals(listOf(1L, 4L), removed)
        // Two requests: the refused one is not recorded and the unmapped one produced none.
        assertEquals(2, sent.size)
    }
}
