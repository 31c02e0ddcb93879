/*
 * Declares the Retrofit calls for the radar map and its paged points of interest.
 */
package app.factory.holder

import com.jalnenor.scoutingapp.usecase.radar.data.model.RadarResponseModelDTO
import com.jalnenor.scoutingapp.usecase.radar.data.poi.model.PointOfInterestPageDTO
import retrofit2.http.GET
import retrofit2.http.Query
import io.reactivex.Single

interface RadarApi {
    /**
     * The area is a box given by its top-left and bottom-right corners. Each element of component
     * becomes its own repeated query parameter. Null dates or components are left out.
     */
    @GET("radars-global/api/v1/radar")
    fun getRadar(
        @Query("tlLon") tlLon: Double,
        @Query("tlLat") tlLat: Double,
        @Query("brLon") brLon: Double,
        @Query("brLat") brLat: Double,
        @Query("timeFilter") timeFilter: String,
        @Query("startDateEpochMs") startDateEpochMs: Long?,
        @Query("endDateEpochMs") endDateEpochMs: Long?,
        @Query("component") component: List<String>?,
        @Query("showOnlyMine") showOnlyMine: Boolean
    ): Single<RadarResponseModelDTO>

    /**
     * Points of interest are selected by geohash. Results are paged with page and size, and either
     * one is omitted when null.
     */
    @GET("radars-global/api/v1/points-of-interest")
    fun getPointsOfInterest(
        @Query("geohash") geoHash: String,
        @Query("component") components: List<String>,
        @Query("timeFilter") timeFilter: String?,
        @Query("startDateEpochMs") startDateEpochMs: Long?,
        @Query("endDateEpochMs") endDateEpochMs: Long?,
        @Query("showOnlyMine") showOnlyMine: Boolean?,
        @Query("page") pageNumber: Int?,
        @Query("size") itemsPerPage: Int?
    ): Single<PointOfInterestPageDTO>
}
