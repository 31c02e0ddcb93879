package app.sync2

import android.app.Application
import app.errors.AppException
import app.factory.holder.AccountApi
import com.google.gson.Gson
import com.jalnenor.scoutingapp.db.dao.AccountSyncEventQueueDao
import com.jalnenor.scoutingapp.db.entities.AccountSyncEvent
import com.jalnenor.scoutingapp.models.GeoCoordinate
import com.jalnenor.scoutingapp.models.enums.synchronization.AccountSyncEventType
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncState
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The account queue's location sync: only the latest queued location is sent, a refused one waits in the queue for
 * the next run, and a failure reaches SyncRunner as AppException. (Robolectric only for android.util.Log.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhysicalLocationSyncTaskTest {
    private val gson = Gson()
    private val queue = Queue()
    private val sent = mutableListOf<String>()
    private var status = 200

    /** The account API on a server that answers every request with [status] and notes what it got. */
    private val api = Retrofit.Builder().baseUrl("http://backend.invalid/")
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request()
            sent += request.method + " " + request.url.encodedPath + " " + Buffer().also { request.body?.writeTo(it) }.readUtf8()
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(status).message("")
                .body("""{"uuid":"account-1"}""".toResponseBody("application/json".toMediaType())).build()
        }.build())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build().create(AccountApi::class.java)

    private val task = PhysicalLocationSyncTask(api, queue, gson)

    @Test
    fun onlyTheLatestLocationIsSentAndARefusedOneIsRetried() {
        val first = queue.add(gson.toJson(GeoCoordinate(50.1, 8.6)))
        val second = queue.add(gson.toJson(GeoCoordinate(50.2, 8.7)))
        val latest = queue.add(gson.toJson(GeoCoordinate(52.5, 13.4)))

        status = 503
        task.execute()
        assertEquals(listOf("PUT /accounts/api/v2/account/location {\"latitude\":52.5,\"longitude\":13.4}"), sent)
        assertEquals(SyncState.CANCELLED, queue.state(first))
        assertEquals(SyncState.CANCELLED, queue.state(second))
        assertEquals(SyncState.NEW, queue.state(latest))

        status = 200
        task.execute()
        assertEquals(2, sent.size)
        assertEquals(SyncState.SENT, queue.state(latest))

        // nothing is left to send
        task.execute()
        assertEquals(2, sent.size)
    }

    @Test
    fun anUnreadablePayloadFailsTheRunAndIsRetriedLater() {
        val broken = queue.add("{\"latitude\":")
        val error = runCatching { task.execute() }.exceptionOrNull()
        assertTrue(error.toString(), error is AppException)
        assertTrue(sent.isEmpty())
        // it was taken up (IN_PROGRESS) when the run failed; the next queued location puts it back to NEW first
        assertEquals(SyncState.IN_PROGRESS, queue.state(broken))
        queue.add(gson.toJson(GeoCoordinate(52.5, 13.4)))
        task.execute()
        assertEquals(SyncState.NEW, queue.state(broken))
        assertEquals(1, sent.size)
    }

    /** The queue table: rows by id, each load a fresh copy as Room gives. */
    private class Queue : AccountSyncEventQueueDao {
        private val rows = sortedMapOf<Int, AccountSyncEvent>()

        fun add(payload: String): Int = insert(AccountSyncEvent(AccountSyncEventType.PHYSICAL_LOCATION, payload)).toInt()
        fun state(id: Int) = rows.getValue(id).syncState

        private fun copy(e: AccountSyncEvent) = AccountSyncEvent(e.eventType, e.payload).also { it.id = e.id; it.syncState = e.syncState }

        override fun insert(bucket: AccountSyncEvent): Long {
            val id = rows.size + 1
            rows[id] = copy(bucket).also { it.id = id }
            return id.toLong()
        }

        override fun update(accountSyncEvent: AccountSyncEvent) {
            rows[accountSyncEvent.id!!] = copy(accountSyncEvent)
        }

        override fun loadNewWithType(type: AccountSyncEventType) =
            rows.values.filter { it.eventType == type && it.syncState == SyncState.NEW }.map(::copy)

        override fun countOfNewEventsOfType(type: AccountSyncEventType) = loadNewWithType(type).size

        override fun restartUnfinished(type: AccountSyncEventType) =
            rows.values.filter { it.eventType == type && it.syncState == SyncState.IN_PROGRESS }.forEach { it.syncState = SyncState.NEW }

        override fun cancelAll() =
            rows.values.filter { it.syncState == SyncState.NEW || it.syncState == SyncState.IN_PROGRESS }.forEach { it.syncState = SyncState.CANCELLED }
    }
}
