package app.sync2

import android.app.Application
import app.core.resources.SchedulerSource
import app.country2.CountryAndCropsChanger
import app.errors.AppException
import app.factory.holder.AccountApi
import app.repository.AuthRepository
import com.google.gson.Gson
import com.jalnenor.scoutingapp.db.dao.AccountSyncEventQueueDao
import com.jalnenor.scoutingapp.db.entities.AccountSyncEvent
import com.jalnenor.scoutingapp.models.GeoCoordinate
import com.jalnenor.scoutingapp.models.enums.synchronization.AccountSyncEventType
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncState
import com.jalnenor.scoutingapp.networking.dto.UpdateCountryAndCropsRequestDTO
import io.reactivex.Completable
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The account queue's sync tasks (location, country and crops): only the latest queued change is sent, a refused one
 * waits in the queue for the next run, and a failure reaches SyncRunner as AppException. (Robolectric only for
 * android.util.Log.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountQueueSyncTasksTest {
    private val gson = Gson()
    private val queue = Queue()
    private val sent = mutableListOf<String>()
    /**
     * Read anew for each request, so a test changes the server's answer between two execute calls.
     */
    private var status = 200

    /** The account API on a server that answers every request with [status] and notes what it got. */
    private val api = Retrofit.Builder().baseUrl("http://backend.invalid/")
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request()
            // Notes method, path and body; the body is copied into a Buffer, and a request without
            // a body adds an empty string.
            sent += request.method + " " + request.url.encodedPath + " " + Buffer().also { request.body?.writeTo(it) }.readUtf8()
            // chain.proceed is never called, so nothing leaves the process. The same JSON body
            // comes back for every status, and only the code decides whether the call succeeds.
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(status).message("")
                .body("""{"uuid":"account-1"}""".toResponseBody("application/json".toMediaType())).build()
        }.build())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
        .build().create(AccountApi::class.java)

    private val task = PhysicalLocationSyncTask(api, queue, gson)
    private val refreshed = mutableListOf<String>()
    /**
     * Its isEnabled flag shows whether a successful country change turned the country sync on.
     */
    private val countrySync = app.country2.SyncCoordinator()
    /**
     * Records the name of every method called on the repository and completes at once.
     */
    private val auth = Proxy.newProxyInstance(AuthRepository::class.java.classLoader, arrayOf(AuthRepository::class.java)) { _, method, _ ->
        refreshed += method.name
        Completable.complete()
    } as AuthRepository
    /**
     * Both schedulers are Unconfined, so the changer's coroutines start on the calling thread
     * rather than on a pool.
     */
    private val io = object : SchedulerSource {
        override fun ioScheduler(): CoroutineDispatcher = Dispatchers.Unconfined
        override fun computationScheduler(): CoroutineDispatcher = Dispatchers.Unconfined
    }
    private val countryTask = CountryAndCropsSyncTask(queue, CountryAndCropsChanger(api, auth, io, countrySync), gson)

    @Test
    fun onlyTheLatestLocationIsSentAndARefusedOneIsRetried() {
        // Queue numbers rows from 1 in insertion order, so these three ids are 1, 2 and 3.
        val first = queue.add(gson.toJson(GeoCoordinate(50.1, 8.6)))
        val second = queue.add(gson.toJson(GeoCoordinate(50.2, 8.7)))
        val latest = queue.add(gson.toJson(GeoCoordinate(52.5, 13.4)))

        status = 503
        task.execute()
        // Only the newest of the three rows is sent.
        assertEquals(listOf("PUT /accounts/api/v2/account/location {\"latitude\":52.5,\"longitude\":13.4}"), sent)
        assertEquals(SyncState.CANCELLED, queue.state(first))
        assertEquals(SyncState.CANCELLED, queue.state(second))
        // The two older rows were cancelled. The refused one stays NEW for the next run, rather
        // than becoming SENT or CANCELLED.
        assertEquals(SyncState.NEW, queue.state(latest))

        status = 200
        // The retry sends the same latest row again, now with a 200.
        task.execute()
        assertEquals(2, sent.size)
        assertEquals(SyncState.SENT, queue.state(latest))

        // nothing is left to send
        task.execute()
        // No NEW row is left, so this run makes no request.
        assertEquals(2, sent.size)
    }

    @Test
    fun anUnreadablePayloadFailsTheRunAndIsSupersededByTheNextLocation() {
        // Truncated JSON that Gson can't parse.
        val broken = queue.add("{\"latitude\":")
        val error = runCatching { task.execute() }.exceptionOrNull()
        // The parse failure comes out of execute as an AppException.
        assertTrue(error.toString(), error is AppException)
        assertTrue(sent.isEmpty())
        // it was taken up (IN_PROGRESS) when the run failed; the next run puts it back to NEW first, and the
        // location queued since supersedes it
        assertEquals(SyncState.IN_PROGRESS, queue.state(broken))
        queue.add(gson.toJson(GeoCoordinate(52.5, 13.4)))
        task.execute()
        // The next run first put the IN_PROGRESS row back to NEW, then cancelled it in favour of
        // the newer row, which alone was sent.
        assertEquals(SyncState.CANCELLED, queue.state(broken))
        assertEquals(1, sent.size)
    }

    @Test
    fun theLatestCountryIsSavedWithItsSubdivisionAndARefusedOneIsRetried() {
        val first = queue.add(gson.toJson(UpdateCountryAndCropsRequestDTO("FR", null, setOf("ZEAMX"))), AccountSyncEventType.COUNTRY_AND_CROPS)
        val latest = queue.add(gson.toJson(UpdateCountryAndCropsRequestDTO("DE", "DE-BY", setOf("TRZAW"))), AccountSyncEventType.COUNTRY_AND_CROPS)

        status = 400
        countryTask.execute()
        // Only the latest change is sent, and its body carries the subdivision code next to
        // country and crops.
        assertEquals(listOf("PUT /accounts/api/v2/account/cropData {\"countryCode\":\"DE\",\"subdivisionCode\":\"DE-BY\",\"cropTypes\":[\"TRZAW\"]}"), sent)
        assertEquals(SyncState.CANCELLED, queue.state(first))
        assertEquals(SyncState.NEW, queue.state(latest))
        // a refused change neither turns the country sync on nor refreshes the account's settings
        assertFalse(countrySync.isEnabled)
        // After the 400, the auth proxy recorded no call.
        assertTrue(refreshed.isEmpty())

        status = 200
        countryTask.execute()
        assertEquals(SyncState.SENT, queue.state(latest))
        assertTrue(countrySync.isEnabled)
        // A saved change refreshes the auth token exactly once and turns the country sync on.
        assertEquals(listOf("refreshAuthToken"), refreshed)
    }

    @Test
    fun aCountryLeftInProgressByAnEarlierRunIsSavedWithNothingNewQueued() {
        // The row is put into IN_PROGRESS through update, as a run killed mid-send would leave it,
        // so loadNewWithType alone wouldn't find it.
        val country = queue.add(gson.toJson(UpdateCountryAndCropsRequestDTO("DE", null, setOf("TRZAW"))), AccountSyncEventType.COUNTRY_AND_CROPS)
        // the app was killed while it was being sent
        queue.update(queue.loadNewWithType(AccountSyncEventType.COUNTRY_AND_CROPS).single().also { it.syncState = SyncState.IN_PROGRESS })
        countryTask.execute()
        assertEquals(SyncState.SENT, queue.state(country))
        // The task restored the row and sent it in one request.
        assertEquals(1, sent.size)
    }

    @Test
    fun aProfessionLeftInProgressByAnEarlierRunIsSentWithNothingNewQueued() {
        val profession = queue.add(gson.toJson("FARMER"), AccountSyncEventType.PROFESSION)
        // the app was killed while it was being sent
        queue.update(queue.loadNewWithType(AccountSyncEventType.PROFESSION).single().also { it.syncState = SyncState.IN_PROGRESS })
        // This constructor takes gson first and the queue last, unlike the other two tasks.
        ProfessionSyncTask(gson, api, queue).execute()
        assertEquals(SyncState.SENT, queue.state(profession))
        // The queued JSON string is sent wrapped in an object under "profession".
        assertEquals(listOf("PUT /accounts/api/v2/account/settings/profession {\"profession\":\"FARMER\"}"), sent)
    }

    /** The queue table: rows by id, each load a fresh copy as Room gives. */
    private class Queue : AccountSyncEventQueueDao {
        /**
         * A sorted map keeps the rows in id order, so loads list them oldest first.
         */
        private val rows = sortedMapOf<Int, AccountSyncEvent>()

        /**
         * Rows default to the location type, which the location tests rely on.
         */
        fun add(payload: String, type: AccountSyncEventType = AccountSyncEventType.PHYSICAL_LOCATION): Int = insert(AccountSyncEvent(type, payload)).toInt()
        /**
         * getValue throws for an id that was never inserted.
         */
        fun state(id: Int) = rows.getValue(id).syncState

        /**
         * Callers get copies, so changing a loaded event has no effect until it is passed back to
         * update.
         */
        private fun copy(e: AccountSyncEvent) = AccountSyncEvent(e.eventType, e.payload).also { it.id = e.id; it.syncState = e.syncState }

        override fun insert(bucket: AccountSyncEvent): Long {
            // Ids follow the row count; this holds only because no row is ever removed.
            val id = rows.size + 1
            rows[id] = copy(bucket).also { it.id = id }
            return id.toLong()
        }

        override fun update(accountSyncEvent: AccountSyncEvent) {
            // Overwrites the row with the event's id, which must be set: a null id throws here.
            rows[accountSyncEvent.id!!] = copy(accountSyncEvent)
        }

        /**
         * Only NEW rows are returned; IN_PROGRESS, SENT and CANCELLED rows are left out.
         */
        override fun loadNewWithType(type: AccountSyncEventType) =
            rows.values.filter { it.eventType == type && it.syncState == SyncState.NEW }.map(::copy)

        override fun countOfNewEventsOfType(type: AccountSyncEventType) = loadNewWithType(type).size

        /**
         * Changes the stored rows directly, turning IN_PROGRESS rows of the given type back into
         * NEW.
         */
        override fun restartUnfinished(type: AccountSyncEventType) =
            rows.values.filter { it.eventType == type && it.syncState == SyncState.IN_PROGRESS }.forEach { it.syncState = SyncState.NEW }

        /**
         * Cancels NEW and IN_PROGRESS rows of every type; SENT rows keep their state.
         */
        override fun cancelAll() =
            rows.values.filter { it.syncState == SyncState.NEW || it.syncState == SyncState.IN_PROGRESS }.forEach { it.syncState = SyncState.CANCELLED }
    }
}
