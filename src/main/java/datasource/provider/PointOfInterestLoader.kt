/*
 * Turns optional radar filter settings into the flat arguments of a paged repository query for one
 * geohash, and returns the repository's Single of points of interest.
 */
package datasource.provider

import app.radar.repository.RadarPoiRepository
import com.jalnenor.scoutingapp.usecase.radar.domain.filters.model.FilterPropertiesDomainModel
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.PointOfInterest
import io.reactivex.Single

class PointOfInterestLoader(
        private val radarRepository: RadarPoiRepository
) {
    fun loadPointsOfInterest(geoHash: String, filters: FilterPropertiesDomainModel?): Single<List<PointOfInterest>> {
        // Without filters the component list is empty and every later argument is null.
        val componentIds = filters?.components?.map { it.value } ?: listOf()
        val dateFrameName = filters?.dateFrameType?.dateFrameName?.name
        val dateFrom = filters?.dateFrameType?.dateFrame?.dateFromAsMilli()
        val dateTo = filters?.dateFrameType?.dateFrame?.dateToAsMilli()
        // The page size is fixed at 100.
        return radarRepository.getPagedPOIsForGeoHash(geoHash, componentIds, dateFrameName, dateFrom, dateTo, filters?.isShowOnlyMyResults, itemsPerPage = 100)
    }
}
