/*
 * Implements RadarPoiRepository on top of RadarApi with two queries: paged points of interest for
 * a geohash, and radar data for a screen bounding box. Each method passes its parameters to the
 * client unchanged and only transforms the success value with map. Errors from the client Single
 * reach subscribers untouched. A mapper that throws turns the Single into an error. Nothing is
 * cached or shared between calls.
 */
package radar.repository

import app.factory.holder.RadarApi
import com.jalnenor.scoutingapp.usecase.radar.data.poi.model.PointOfInterestPageDTO
import com.jalnenor.scoutingapp.usecase.radar.domain.map.model.RadarDataDomainModel
import com.jalnenor.scoutingapp.usecase.radar.domain.map.model.RadarScreenBoundaries
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.PointOfInterest
import converter.PointOfInterestConverter
import app.radar.repository.RadarPoiRepository
import io.reactivex.Single

/**
 * Forwards radar queries to RadarApi and converts each transport result into domain models inside
 * the same Single wrapper.
 */
internal class RadarRepositoryImpl(
    private val radarsClient: RadarApi,
    private val poiDtoConverter: PointOfInterestConverter
) : RadarPoiRepository {

    /**
     * All filters, including the nullable ones, go to the client in the same order they are
     * received. The page wrapper is unwrapped with PointOfInterestPageDTO::data, so only its data
     * list reaches the converter.
     */
    override fun getPagedPOIsForGeoHash(
        geoHash: String,
        components: List<String>,
        timeFilter: String?,
        startDateEpochMs: Long?,
        endDateEpochMs: Long?,
        showOnlyMine: Boolean?,
        pageNumber: Int?,
        itemsPerPage: Int?
    ): Single<List<PointOfInterest>> =
        radarsClient.getPointsOfInterest(
            geoHash,
            components,
            timeFilter,
            startDateEpochMs,
            endDateEpochMs,
            showOnlyMine,
            pageNumber,
            itemsPerPage
        )
            .map(PointOfInterestPageDTO::data)
            // Entries the converter cannot map are dropped.
            .map { it.mapNotNull(poiDtoConverter) }

    /**
     * The date filters and the component list are nullable, while the own-results flag is always
     * passed as a plain Boolean.
     */
    override fun getRadarData(
        boundaries: RadarScreenBoundaries,
        dateFrame: String,
        startDateEpochMs: Long?,
        endDateEpochMs: Long?,
        components: List<String>?,
        isShowOnlyMyResults: Boolean
    ): Single<RadarDataDomainModel> {
        // The boundaries are sent as two corners, top-left then bottom-right, each given as
        // longitude followed by latitude.
        return radarsClient.getRadar(
            boundaries.tlLon,
            boundaries.tlLat,
            boundaries.brLon,
            boundaries.brLat,
            dateFrame,
            startDateEpochMs,
            endDateEpochMs,
            components,
            isShowOnlyMyResults
        ).map {
            // The conversion happens in the map step, so it runs once per emitted result. If the
            // conversion throws, the returned Single errors instead of emitting.
            it.toDomain()
        }
    }
}
