/*
 * Declares the radar data source. One call returns radar data for the screen boundaries with date,
 * component and ownership filters. The other returns a page of points of interest for one geohash.
 * Both return an RxJava Single.
 */
package app.radar.repository

import com.jalnenor.scoutingapp.usecase.radar.domain.map.model.RadarDataDomainModel
import com.jalnenor.scoutingapp.usecase.radar.domain.map.model.RadarScreenBoundaries
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.PointOfInterest
import io.reactivex.Single

interface RadarPoiRepository {

  fun getRadarData(
    boundaries: RadarScreenBoundaries,
    dateFrame: String,
    startDateEpochMs: Long?,
    endDateEpochMs: Long?,
    components: List<String>?,
    isShowOnlyMyResults: Boolean,
  ): Single<RadarDataDomainModel>

  /**
   * Every parameter except geoHash has a default, so callers may pass only the geohash. Filters
   * and paging left unset are sent as null or an empty list.
   */
  fun getPagedPOIsForGeoHash(
    geoHash: String,
    components: List<String> = emptyList(),
    timeFilter: String? = null,
    startDateEpochMs: Long? = null,
    endDateEpochMs: Long? = null,
    showOnlyMine: Boolean? = null,
    pageNumber: Int? = null,
    itemsPerPage: Int? = null,
  ): Single<List<PointOfInterest>>
}
