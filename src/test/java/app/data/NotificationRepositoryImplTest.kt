/*
 * Builds NotificationRepositoryImpl over an in-memory Room database, a fake NotificationsApi, a
 * limit of 3 stored notifications with a 10-day lookback, and a FetchDateResolver on a fixed
 * clock. markAllAsRead fetches from the server, so each test checks the afterDate requested and
 * the inbox that follows.
 */
package app.data

import androidx.room.Room
import app.core.resources.SameThreadSchedulers
import app.di.holder.FixedTime
import app.di.sync.NotificationConverter
import app.factory.NotificationsApi
import app.factory.ScopeFactory
import com.jalnenor.scoutingapp.core.networking.dto.PageableResponse
import com.jalnenor.scoutingapp.db.AppDatabase
import com.jalnenor.scoutingapp.notification.data.remote.dto.NotificationContentDTO
import com.jalnenor.scoutingapp.notification.model.Notification
import io.reactivex.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.Instant
import java.time.temporal.ChronoUnit
import app.di.sync.NotificationRepository as LocalNotificationDataSource

/**
 * The notifications inbox (J29) reads what NotificationRepositoryImpl fetched into the app's Room table
 * (in memory here, its real SQL); the server is a fake NotificationsApi.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationRepositoryImplTest {
    /**
     * Server dates and the clock both derive from now, so a days-ago offset maps to exact
     * milliseconds.
     */
    private val now = Instant.parse("2026-12-16T12:00:00Z")
    /**
     * SameThreadSchedulers run Room queries on the test thread, which Room refuses without this
     * flag.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries().build()
    private val schedulers = SameThreadSchedulers
    private val time = FixedTime(now.toEpochMilli())

    /** The server's notifications, and the afterDate of each request. */
    private val server = mutableListOf<NotificationContentDTO>()
    /**
     * Tests read the last entry, the afterDate of the latest fetch.
     */
    private val asked = mutableListOf<Long>()
    private val api = object : NotificationsApi {
        override fun getNotificationsSince(dateSinceVisibleForMobile: Long, page: Int, size: Int, sortType: String) =
            Single.fromCallable {
                asked += dateSinceVisibleForMobile
                // Returns notifications strictly newer than afterDate, up to size, in list order;
                // the page and sort arguments are ignored.
                PageableResponse(server.filter { it.dateSinceVisibleForMobile!! > dateSinceVisibleForMobile }.take(size), 1, 0)
            }
    }

    private val local = LocalNotificationDataSource(db.notificationDao(),
        NotificationConverter(SendStatusMapper(), LinkConverter(), SourceMapper(), TypeMapper()), SourceMapper(), schedulers)
    private val configuration = object : NotificationConfiguration {
        // maxNotifications caps what the store keeps; lookbackDays gives the fetch start when
        // nothing is stored, as the first test shows.
        override val maxNotifications = 3
        override val lookbackDays = 10
    }
    private val repository = NotificationRepositoryImpl(local,
        ScopeFactory.newInstance(api, app.factory.NotificationMapper(SendStatusMapper(), LinkConverter())),
        configuration, FetchDateResolver(local, configuration, time))

    @After
    fun close() = db.close()

    /**
     * The subject defaults to the uuid, so inbox entries show which notification they are.
     */
    private fun sent(uuid: String, daysAgo: Long, subject: String = uuid) = NotificationContentDTO(uuid = uuid, sendStatus = "Sent",
        subject = subject, message = "m", dateSinceVisibleForMobile = now.minus(daysAgo, ChronoUnit.DAYS).toEpochMilli())

    /**
     * Each entry reads as "subject:seen", newest first.
     */
    private fun inbox() = repository.observeNotifications().blockingFirst().map { "${it.subject}:${it.seen}" }
    private fun unread() = repository.observeUnreadCount().blockingFirst()
    /**
     * Saves an unseen PUSH notification titled "push uuid", dated daysAgo before now.
     */
    private fun push(uuid: String, daysAgo: Long) = repository.saveNotification(Notification(uuid, Notification.SendStatus.Sent, "", "",
        "m", "push $uuid", LinkConverter().toLink(null, null), now.minus(daysAgo, ChronoUnit.DAYS), false, Notification.Source.PUSH,
        Notification.Type.GENERIC)).blockingGet()

    @Test
    fun aFetchStartsAtTheLatestServerTimeOrAnOlderPushAndKeepsWhatWasRead() {
        server += listOf(sent("a", 3), sent("b", 2))
        repository.markAllAsRead().blockingAwait()
        // Empty store: the fetch starts 10 days back.
        assertEquals(now.minus(10, ChronoUnit.DAYS).toEpochMilli(), asked.last())
        assertEquals(listOf("b:false", "a:false"), inbox())

        // a push arrives and is read; the server then lists the same notification
        push("x", 1)
        // Deleting x counts as reading it: when the server lists x later, it arrives seen.
        repository.deleteNotification("x").blockingAwait()
        server += sent("x", 1, subject = "x from server")
        repository.markAllAsRead().blockingAwait()
        // The fetch starts at b (2 days), the latest stored server time; the newer push x does not
        // move it.
        assertEquals(now.minus(2, ChronoUnit.DAYS).toEpochMilli(), asked.last())
        // The server copy takes x's place with the server subject and keeps seen=true; a and b
        // stay unread, hence 2.
        assertEquals(listOf("x from server:true", "b:false", "a:false"), inbox())
        assertEquals(2, unread())
    }

    @Test
    fun markingAllReadKeepsTheInboxReadAcrossTheNextFetch() {
        server += listOf(sent("a", 3), sent("b", 2))
        repository.markAllAsRead().blockingAwait()
        assertEquals(2, unread())
        repository.deleteAllNotifications().blockingAwait()
        // deleteAllNotifications leaves no unread.
        assertEquals(0, unread())
        repository.markAllAsRead().blockingAwait()
        // The refetch returns a and b again, but they come back read.
        assertEquals(listOf("b:true", "a:true"), inbox())
        assertEquals(0, unread())
    }

    @Test
    fun anOlderPushMovesTheFetchStartBackAndStorageKeepsTheNewestUpToTheLimit() {
        push("p", 20)
        push("q", 5)
        server += listOf(sent("a", 15), sent("b", 12), sent("c", 1))
        repository.markAllAsRead().blockingAwait()
        // The push p, 20 days back, pulls the fetch start beyond the 10-day lookback.
        assertEquals(now.minus(20, ChronoUnit.DAYS).toEpochMilli(), asked.last())
        // the inbox shows the lookback window (10 days); beyond it the store keeps only what is among the newest 3
        assertEquals(listOf("c:false", "push q:false"), inbox())
        // Newest 3 by date: c (1 day), q (5) and b (12); a (15) and p (20) are dropped.
        assertEquals(listOf("b", "c", "q"), db.notificationDao().findByUuids(listOf("p", "q", "a", "b", "c")).map { it.uuid }.sorted())
    }
}
