/*
 * Builds a SuggestionGroupSyncHandler over reflection proxies of its repositories, API and DAO,
 * then checks each event's result by type along with the calls it recorded. The proxies write the
 * side effects that matter into calls as strings, so one assertion covers both which writes
 * happened and their order: delete, POST, eppo update, relink. Each handler gets its own group
 * row, photo bucket uuid and server response, while its connectivity monitor always reports
 * online. A handler that reaches any method with no answer fails with an error, so an unexpected
 * call ends the test.
 */
package app.sync4

import androidx.lifecycle.LiveData
import app.connectivity.ConnectivityMonitor
import app.database.threat.ScoutingTripDao2
import app.factory.holder.TripsApi
import app.repository.PhotoRepository
import app.repository.RecognitionRepository
import com.jalnenor.scoutingapp.db.entities.RecognitionSuggestion
import com.jalnenor.scoutingapp.db.entities.SuggestionGroup
import com.jalnenor.scoutingapp.db.entities.TripSyncQueueEvent
import com.jalnenor.scoutingapp.db.models.PhotoBucketWithTripUUID
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventResult
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventType
import com.jalnenor.scoutingapp.networking.dto.CreatePersonalizedSuggestionGroupRequestDTO
import com.jalnenor.scoutingapp.networking.dto.CreatePersonalizedSuggestionGroupResponseDTO
import io.reactivex.Observable
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Call
import retrofit2.Response
import java.lang.reflect.Proxy

/**
 * How the sync sends a weed group the user added to a multi-weed result (SUGGESTION_GROUP_CREATED): what it sends,
 * what it drops or puts off without a call, and how it links the local rows to the id the server gives the group.
 */
class SuggestionGroupSyncHandlerTest {

    /**
     * The payload "m-1" is the same mobile id that group() rows carry and that the delete and POST
     * lines are expected to show.
     */
    private val event = TripSyncQueueEvent(SyncEventType.SUGGESTION_GROUP_CREATED, "m-1")
    /**
     * Shared by every handler built in one test, so a later assertion sees the calls of all
     * handlers before it; the relink test clears it between its two handlers.
     */
    private val calls = mutableListOf<String>()

    /** A stand-in for [T] that answers the named methods and fails on any other. */
    private inline fun <reified T> fake(vararg answers: Pair<String, (Array<Any?>) -> Any?>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            val answer = answers.toMap()[method.name] ?: error("unexpected ${method.name}")
            // The proxy passes null args for a method with no parameters, so an empty array takes
            // their place. Answers are looked up by method name only, so overloads of one name
            // share an answer.
            answer(args ?: emptyArray())
        } as T

    /**
     * The defaults give a group that can be sent: active and with an x position. groupId is the
     * local id that the relink step is expected to replace.
     */
    private fun group(inactive: Boolean = false, x: Float? = 0.5f, groupId: Long = 4) =
        SuggestionGroup(7, groupId, 0f, 0f, x, 0.25f, 11, 3, inactive, "m-1", 1000)

    /**
     * A null response is used only where no API call is expected; reaching execute would then fail
     * on response!!.
     */
    private fun handler(group: SuggestionGroup, poiUuid: String?, response: Response<CreatePersonalizedSuggestionGroupResponseDTO>?): SuggestionGroupSyncHandler {
        // The suggestion always carries the eppo code CHEAL, and its groupId echoes the Long it is
        // asked for.
        val recognitions = fake<RecognitionRepository>(
            "getSuggestionGroupByMobileId" to { group },
            "deleteRecognitionByMobileId" to { a -> calls += "deleted ${a[0]}" },
            "getRecognitionSuggestion" to { a -> RecognitionSuggestion().also { it.eppoCode = "CHEAL"; it.groupId = (a[0] as Long).toInt() } },
        )
        // A null poiUuid gives a bucket whose result has no server uuid yet; otherwise this uuid
        // shows up in the POST, eppo and relink lines.
        val photos = fake<PhotoRepository>("getPhotoBucketWithTripUuid" to { PhotoBucketWithTripUUID().also { it.uuid = poiUuid } })
        // The POST line records the second argument (the uuid) and the DTO's eppo code, x,y
        // position and mobile id; the returned Call's execute hands back the prepared response.
        val api = fake<TripsApi>("createWeedSuggestionGroup" to { a ->
            val dto = a[0] as CreatePersonalizedSuggestionGroupRequestDTO
            calls += "POST ${a[1]} ${dto.eppoCode} ${dto.x},${dto.y} ${dto.mobileId}"
            fake<Call<CreatePersonalizedSuggestionGroupResponseDTO>>("execute" to { response!! })
        })
        // updateSuggestion is recorded as second argument -> first argument, so "relink 4->6
        // poi-1" means local id 4 was replaced by server id 6.
        val selections = fake<ScoutingTripDao2>(
            "updateEppoCode" to { a -> calls += "eppo ${a[0]} ${a[1]}" },
            "updateSuggestion" to { a -> calls += "relink ${a[1]}->${a[0]} ${a[2]}" },
        )
        val online = object : ConnectivityMonitor {
            override val isConnected = true
            override fun isOffline() = false
            override fun observeConnectionState(): Observable<Boolean> = Observable.just(true)
            override fun getConnectionLiveData(): LiveData<Boolean> = throw UnsupportedOperationException()
        }
        return SuggestionGroupSyncHandler(online, recognitions, api, selections, photos)
    }

    /**
     * A non-2xx Retrofit response whose error body is the given JSON text.
     */
    private fun failure(code: Int, body: String) = Response.error<CreatePersonalizedSuggestionGroupResponseDTO>(code, body.toResponseBody())

    @Test
    fun aGroupThatCannotBeSentIsDroppedOrPutOffWithoutACall() {
        // deleted by the user meanwhile: removed here, never sent
        assertTrue(handler(group(inactive = true), "poi-1", null).handle(event) is SyncEventResult.CANCELED)
        assertEquals(listOf("deleted m-1"), calls)
        // no position on the photo: nothing the server could place
        assertTrue(handler(group(x = null), "poi-1", null).handle(event) is SyncEventResult.CANCELED)
        // its result not uploaded yet: tried again on a later sync
        assertTrue(handler(group(), null, null).handle(event) is SyncEventResult.ERROR)
        // Still only the one delete: the cases with no position and no uuid return before any
        // write or API call.
        assertEquals(listOf("deleted m-1"), calls)
    }

    @Test
    fun theSentGroupsLocalRowsTakeTheIdTheServerGaveIt() {
        // The server answers with id 6 for the group stored under local id 4.
        val sent = handler(group(groupId = 4), "poi-1", Response.success(CreatePersonalizedSuggestionGroupResponseDTO(6, "m-1"))).handle(event)
        assertTrue(sent is SyncEventResult.SUCCESS)
        // Expected order: POST first, then the eppo update keyed by the new id, then the relink.
        assertEquals(listOf("POST poi-1 CHEAL 0.5,0.25 m-1", "eppo 6 poi-1", "relink 4->6 poi-1"), calls)
        calls.clear()
        // the same id: nothing to relink
        handler(group(groupId = 4), "poi-1", Response.success(CreatePersonalizedSuggestionGroupResponseDTO(4, "m-1"))).handle(event)
        // When the server id equals the local id, neither the eppo update nor the relink happens.
        assertEquals(listOf("POST poi-1 CHEAL 0.5,0.25 m-1"), calls)
    }

    @Test
    fun aResultDeletedOnTheServerCancelsAndAnyOtherFailureIsRetried() {
        assertTrue(handler(group(), "poi-1", failure(404, """{"errorCode":"POI_DELETED"}""")).handle(event) is SyncEventResult.CANCELED)
        assertTrue(handler(group(), "poi-1", failure(500, """{"errorCode":"INTERNAL"}""")).handle(event) is SyncEventResult.ERROR)
        // Both groups were posted, so the outcome depends only on the response: a 404 with
        // POI_DELETED cancels, and a 500 gives ERROR, to be tried again later.
        assertEquals(2, calls.count { it.startsWith("POST") })
        assertTrue(calls.none { it.startsWith("relink") || it.startsWith("eppo") })
    }
}
