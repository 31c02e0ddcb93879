/*
 * Declares the trips-middleware endpoints for trips, points of interest, weed suggestion groups,
 * images and the event history as a Retrofit interface. Retrofit builds the implementation and
 * resolves each relative path against its base URL. Three call styles are mixed. Methods returning
 * Call run only when the caller executes or enqueues them. Single and Maybe methods send the
 * request when subscribed. The suspend audit-log method runs inside a coroutine. Any {uuid}-style
 * segment is filled from the matching @Path argument, and @Query arguments are appended to the
 * query string.
 */
package app.factory.holder

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import com.jalnenor.scoutingapp.networking.dto.ChangeSuggestionGroupRequestDTO
import com.jalnenor.scoutingapp.networking.dto.ChangeSuggestionRequestDTO
import com.jalnenor.scoutingapp.networking.dto.CreatePersonalizedSuggestionGroupRequestDTO
import com.jalnenor.scoutingapp.networking.dto.CreatePersonalizedSuggestionGroupResponseDTO
import com.jalnenor.scoutingapp.networking.dto.EditPointOfInterestRequestDTO
import com.jalnenor.scoutingapp.networking.dto.EditTripRequestDTO
import com.jalnenor.scoutingapp.networking.dto.GetPOIResponseDTO
import com.jalnenor.scoutingapp.networking.dto.GetTripResponseDTO
import com.jalnenor.scoutingapp.networking.dto.NewImageRequestDTO
import com.jalnenor.scoutingapp.networking.dto.NewImageResponseDTO
import com.jalnenor.scoutingapp.networking.dto.NewPointOfInterestRequestDTO
import com.jalnenor.scoutingapp.networking.dto.NewPointOfInterestResponseDTO
import com.jalnenor.scoutingapp.networking.dto.NewTripRequestDTO
import com.jalnenor.scoutingapp.networking.dto.NewTripResponseDTO
import com.jalnenor.scoutingapp.networking.dto.PoiCoordinatesListDTO
import com.jalnenor.scoutingapp.networking.dto.auditlog.AuditLogEventDTO

import io.reactivex.Maybe
import io.reactivex.Single
import retrofit2.Call

/**
 * Methods returning Call<Void> give back no body, so callers can tell success only from the
 * response status.
 */
interface TripsApi {
    /* ---------- TRIPS (V2) ---------- */

    @POST("trips-middleware/api/v2/trips/")
    fun createTrip(@Body request: NewTripRequestDTO): Call<NewTripResponseDTO>

    /**
     * A Kotlin caller that omits shallow sends shallow=true in the query string. Pass false
     * explicitly to get the non-shallow response.
     */
    @GET("trips-middleware/api/v2/trips/{uuid}")
    fun getTrip(
        @Path("uuid") uuid: String,
        @Query("shallow") shallow: Boolean = true,
    ): Call<GetTripResponseDTO>

    /**
     * The uuid fills the {uuid} segment and is URL-encoded by Retrofit. The edited fields travel
     * as the JSON body of the PUT.
     */
    @PUT("trips-middleware/api/v2/trips/{uuid}")
    fun updateTrip(
        @Path("uuid") uuid: String,
        @Body request: EditTripRequestDTO,
    ): Call<Void>

    /**
     * The DELETE annotation is written fully qualified because it is not imported. It behaves the
     * same as the imported HTTP annotations.
     */
    @retrofit2.http.DELETE("trips-middleware/api/v2/trips/{uuid}")
    fun deleteTrip(@Path("uuid") uuid: String): Call<Void>

    /* ---------- POINTS OF INTEREST (V2) ---------- */

    @POST("trips-middleware/api/v2/points-of-interest")
    fun createPoi(@Body request: NewPointOfInterestRequestDTO): Call<NewPointOfInterestResponseDTO>

    /**
     * This path differs from getPoi only by the extra public segment. The Single emits the parsed
     * response once, or an error if the call fails.
     */
    @GET("trips-middleware/api/v2/points-of-interest/public/{uuid}")
    fun getPublicPoi(@Path("uuid") uuid: String): Single<GetPOIResponseDTO>

    /**
     * getPoi and observePoi hit the same URL. This one returns a Call for code that executes or
     * enqueues requests directly.
     */
    @GET("trips-middleware/api/v2/points-of-interest/{uuid}")
    fun getPoi(@Path("uuid") uuid: String): Call<GetPOIResponseDTO>

    /**
     * This is the same endpoint as getPoi, adapted to an RxJava Maybe so it can join reactive
     * chains. Nothing is sent until subscription.
     */
    @GET("trips-middleware/api/v2/points-of-interest/{uuid}")
    fun observePoi(@Path("uuid") uuid: String): Maybe<GetPOIResponseDTO>

    /**
     * The request DTO is sent as the PUT body for the point of interest named by uuid. Only the
     * status reports the outcome.
     */
    @PUT("trips-middleware/api/v2/points-of-interest/{uuid}")
    fun updatePoi(
        @Path("uuid") uuid: String,
        @Body editPoiRequestDTO: EditPointOfInterestRequestDTO,
    ): Call<Void>

    /**
     * This deletes the point of interest addressed by uuid. There is no request or response body.
     */
    @retrofit2.http.DELETE("trips-middleware/api/v2/points-of-interest/{uuid}")
    fun deletePoi(@Path("uuid") uuid: String): Call<Void>

    /** Bulk coordinate update. */
    @POST("trips-middleware/api/v2/points-of-interest/update-coordinates")
    fun updatePoiCoordinates(@Body body: PoiCoordinatesListDTO): Call<Void>

    /* ---------- PERSONALIZED SUGGESTIONS (Weed) ---------- */

    @POST("trips-middleware/api/v2/points-of-interest/{poiUuid}/suggestions/MULTI_WEED_IDENTIFICATION")
    fun createWeedSuggestionGroup(
        @Body dto: CreatePersonalizedSuggestionGroupRequestDTO,
        @Path("poiUuid") poiUuid: String,
    ): Call<CreatePersonalizedSuggestionGroupResponseDTO>

    /**
     * The group is addressed by path plus query. For poiUuid "p1" and suggestionGroupId 7, the URL
     * ends in points-of-interest/p1/suggestions/MULTI_WEED_IDENTIFICATION?groupId=7.
     */
    @PUT("trips-middleware/api/v2/points-of-interest/{uuid}/suggestions/MULTI_WEED_IDENTIFICATION")
    fun updateWeedSuggestionGroup(
        @Path("uuid") poiUuid: String,
        @Query("groupId") suggestionGroupId: Long,
        @Body changeSuggestionGroupRequestDTO: ChangeSuggestionGroupRequestDTO,
    ): Call<Void>

    /**
     * This uses the same path and groupId addressing as updateWeedSuggestionGroup, but sends no
     * body.
     */
    @retrofit2.http.DELETE("trips-middleware/api/v2/points-of-interest/{uuid}/suggestions/MULTI_WEED_IDENTIFICATION")
    fun deleteWeedSuggestionGroup(
        @Path("uuid") poiUuid: String,
        @Query("groupId") suggestionGroupId: Long,
    ): Call<Void>

    /** Updates individual suggestions of a point of interest. */
    @PUT("trips-middleware/api/v2/point-of-interest/{uuid}/suggestions")
    fun updateSuggestions(
        @Path("uuid") uuid: String,
        @Body payload: ChangeSuggestionRequestDTO,
    ): Call<Void>

    /* ---------- IMAGES (V2) ---------- */

    @POST("trips-middleware/api/v2/images")
    fun createImage(@Body request: NewImageRequestDTO): Call<NewImageResponseDTO>

    /** Requests a refreshed link for an image. */
    @POST("trips-middleware/api/v2/images/{imageUuid}/refresh-link")
    fun refreshImageLink(@Path("imageUuid") imageUuid: String): Call<NewImageResponseDTO>

    /* ---------- AUDIT LOG ---------- */

    @GET("trips-middleware/api/v3/event-history/")
    suspend fun getAuditLogEvents(
        @Query("event-type") eventType: String?,
        @Query("only-not-deleted-events") onlyNotDeleted: Boolean,
        @Query("from-date") fromDateEpoch: Long,
        @Query("page") page: Int,
        @Query("page-size") pageSize: Int,
    ): List<AuditLogEventDTO>
}
