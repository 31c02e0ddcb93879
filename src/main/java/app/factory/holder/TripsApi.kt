package app.factory.holder

import b10.a_2
import b10.f_2
import b10.o_2
import b10.p_2
import b10.s_2
import b10.t_2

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

import uu.m_2
import uu.y_2
import x00.b_2

/**
 * All endpoints sit under trips-middleware. Trips, points of interest and images use v2, while the
 * audit log uses v3. Only getAuditLogEvents is suspend and returns its list directly; the others
 * return wrapped results.
 */
interface TripsApi {
    /* ---------- TRIPS (V2) ---------- */

    @o_2("trips-middleware/api/v2/trips/")
    fun createTrip(@a_2 request: NewTripRequestDTO): b_2<NewTripResponseDTO>

    /**
     * The shallow query parameter defaults to true, so callers that omit it always send
     * shallow=true.
     */
    @f_2("trips-middleware/api/v2/trips/{uuid}")
    fun getTrip(
        @s_2("uuid") uuid: String,
        @t_2("shallow") shallow: Boolean = true,
    ): b_2<GetTripResponseDTO>

    /**
     * Shares its path with getTrip and deleteTrip; only the annotation on each method tells the
     * three requests apart.
     */
    @p_2("trips-middleware/api/v2/trips/{uuid}")
    fun updateTrip(
        @s_2("uuid") uuid: String,
        @a_2 request: EditTripRequestDTO,
    ): b_2<Void>

    @b10.b_2("trips-middleware/api/v2/trips/{uuid}")
    fun deleteTrip(@s_2("uuid") uuid: String): b_2<Void>

    /* ---------- POINTS OF INTEREST (V2) ---------- */

    @o_2("trips-middleware/api/v2/points-of-interest")
    fun createPoi(@a_2 request: NewPointOfInterestRequestDTO): b_2<NewPointOfInterestResponseDTO>

    /**
     * This is a separate public path for the same kind of lookup; getPoi and observePoi use the
     * non-public path instead.
     */
    @f_2("trips-middleware/api/v2/points-of-interest/public/{uuid}")
    fun getPublicPoi(@s_2("uuid") uuid: String): y_2<GetPOIResponseDTO>

    @f_2("trips-middleware/api/v2/points-of-interest/{uuid}")
    fun getPoi(@s_2("uuid") uuid: String): b_2<GetPOIResponseDTO>

    /**
     * Same path as getPoi, so both hit one endpoint and differ only in the return wrapper.
     */
    @f_2("trips-middleware/api/v2/points-of-interest/{uuid}")
    fun observePoi(@s_2("uuid") uuid: String): m_2<GetPOIResponseDTO>

    @p_2("trips-middleware/api/v2/points-of-interest/{uuid}")
    fun updatePoi(
        @s_2("uuid") uuid: String,
        @a_2 editPoiRequestDTO: EditPointOfInterestRequestDTO,
    ): b_2<Void>

    @b10.b_2("trips-middleware/api/v2/points-of-interest/{uuid}")
    fun deletePoi(@s_2("uuid") uuid: String): b_2<Void>

    /** Bulk coordinate update. */
    @o_2("trips-middleware/api/v2/points-of-interest/update-coordinates")
    fun updatePoiCoordinates(@a_2 body: PoiCoordinatesListDTO): b_2<Void>

    /* ---------- PERSONALIZED SUGGESTIONS (Weed) ---------- */

    @o_2("trips-middleware/api/v2/points-of-interest/{poiUuid}/suggestions/MULTI_WEED_IDENTIFICATION")
    fun createWeedSuggestionGroup(
        @a_2 dto: CreatePersonalizedSuggestionGroupRequestDTO,
        @s_2("poiUuid") poiUuid: String,
    ): b_2<CreatePersonalizedSuggestionGroupResponseDTO>

    /**
     * The path placeholder here is {uuid}, bound to poiUuid. The group is chosen through the
     * groupId query parameter, not through the path.
     */
    @p_2("trips-middleware/api/v2/points-of-interest/{uuid}/suggestions/MULTI_WEED_IDENTIFICATION")
    fun updateWeedSuggestionGroup(
        @s_2("uuid") poiUuid: String,
        @t_2("groupId") suggestionGroupId: Long,
        @a_2 changeSuggestionGroupRequestDTO: ChangeSuggestionGroupRequestDTO,
    ): b_2<Void>

    /**
     * Same path as updateWeedSuggestionGroup; the group to remove is picked only by the groupId
     * query value.
     */
    @b10.b_2("trips-middleware/api/v2/points-of-interest/{uuid}/suggestions/MULTI_WEED_IDENTIFICATION")
    fun deleteWeedSuggestionGroup(
        @s_2("uuid") poiUuid: String,
        @t_2("groupId") suggestionGroupId: Long,
    ): b_2<Void>

    /** Updates individual suggestions of a point of interest. */
    @p_2("trips-middleware/api/v2/point-of-interest/{uuid}/suggestions")
    fun updateSuggestions(
        @s_2("uuid") uuid: String,
        @a_2 payload: ChangeSuggestionRequestDTO,
    ): b_2<Void>

    /* ---------- IMAGES (V2) ---------- */

    @o_2("trips-middleware/api/v2/images")
    fun createImage(@a_2 request: NewImageRequestDTO): b_2<NewImageResponseDTO>

    /** Requests a refreshed link for an image. */
    @o_2("trips-middleware/api/v2/images/{imageUuid}/refresh-link")
    fun refreshImageLink(@s_2("imageUuid") imageUuid: String): b_2<NewImageResponseDTO>

    /* ---------- AUDIT LOG ---------- */

    @f_2("trips-middleware/api/v3/event-history/")
    suspend fun getAuditLogEvents(
        @t_2("event-type") eventType: String,
        @t_2("only-not-deleted-events") onlyNotDeleted: Boolean,
        @t_2("from-date") fromDateEpoch: Long,
        @t_2("page") page: Int,
        @t_2("page-size") pageSize: Int,
    ): List<AuditLogEventDTO>
}
