/*
 * Loads radar POI data for the visible map area and decides when loaded data can still be used.
 * loadRadarData turns the filter into repository query arguments and returns the repository's
 * Single. The other two methods compare the current map boundaries with the metadata of the last
 * load: needsRefetch checks coverage, and isDiameterOutOfRange checks the zoom span.
 */
package app.radar

import com.jalnenor.scoutingapp.usecase.radar.domain.filters.model.DateFrameType
import com.jalnenor.scoutingapp.usecase.radar.domain.filters.model.FilterPropertiesDomainModel
import com.jalnenor.scoutingapp.usecase.radar.domain.map.model.MapRange
import com.jalnenor.scoutingapp.usecase.radar.domain.map.model.MapRangePoint
import com.jalnenor.scoutingapp.usecase.radar.domain.map.model.RadarDataDomainModel
import com.jalnenor.scoutingapp.usecase.radar.domain.map.model.RadarMetaDataDomainModel
import com.jalnenor.scoutingapp.usecase.radar.domain.map.model.RadarScreenBoundaries
import app.radar.repository.RadarPoiRepository
import app.repository.UserSettings
import io.reactivex.Single

class RadarDataLoader(
    private val radarRepository: RadarPoiRepository,
    private val userRepository: UserSettings
) {

    fun loadRadarData(
        filter: FilterPropertiesDomainModel,
        boundaries: RadarScreenBoundaries
    ): Single<RadarDataDomainModel> {

        // A missing date frame type falls back to the default, but only for the time-filter name.
        val dateFrameType = filter.dateFrameType ?: DateFrameType.default
        val components = filter.components
        // A null flag is treated as false, so all results are requested.
        val showOnlyMyResults = filter.isShowOnlyMyResults ?: false

        val timeFilter = dateFrameType.dateFrameName.name
        // These dates read the raw filter, not the defaulted type. With no date frame type set,
        // both are null while timeFilter still carries the default's name.
        val dateFrom = filter.dateFrameType?.dateFrame?.dateFromAsMilli()
        val dateTo = filter.dateFrameType?.dateFrame?.dateToAsMilli()

        return radarRepository.getRadarData(
            boundaries = boundaries,
            dateFrame = timeFilter,
            startDateEpochMs = dateFrom,
            endDateEpochMs = dateTo,
            components = components?.map { it.toString() },
            isShowOnlyMyResults = showOnlyMyResults
        )
    }

    // A refetch is needed unless the last loaded range fully covers the visible area
    fun needsRefetch(currentMapBoundaries: RadarScreenBoundaries, markersMetaDataDomainModel: RadarMetaDataDomainModel?): Boolean {
        // The corners are the top-left and bottom-right of the screen boundaries.
        val currentRange = MapRange(
            MapRangePoint(currentMapBoundaries.tlLat, currentMapBoundaries.tlLon),
            MapRangePoint(currentMapBoundaries.brLat, currentMapBoundaries.brLon)
        )
        // Comparing with != true means that missing metadata or a missing maxRange also forces a
        // refetch.
        return markersMetaDataDomainModel?.maxRange?.contains(currentRange) != true
    }

    fun isDiameterOutOfRange(currentMapBoundaries: RadarScreenBoundaries, markersMetaDataDomainModel: RadarMetaDataDomainModel?): Boolean {
        val diameter = currentMapBoundaries.calculateDiameterKms()
        // With no metadata, max is 0 and min is Float.MAX_VALUE. The range is then empty, so any
        // diameter counts as out of range.
        val maxDiameter = markersMetaDataDomainModel?.maxDiagonalInKms ?: 0f
        val minDiameter = markersMetaDataDomainModel?.minDiagonalInKms ?: Float.MAX_VALUE
        // The range includes both ends. For example, with min 2 and max 50, a 50 km diameter is in
        // range and 60 km is out.
        return diameter !in minDiameter..maxDiameter
    }

}
