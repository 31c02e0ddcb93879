/*
 * Stores and queries map areas and their trip links through MapDao, using MapAreaMapper to convert
 * between marker entities and domain models. A trip is tied to an area by a TripMapArea row.
 * deleteMapArea, updateMapAreaPath and updateMapAreaForTrip keep those links and areas in step,
 * and remove an area once no other trip uses it. Marker reads, the current area, the available
 * areas and the bulk delete filter on the POI_RESULTS type, while deleteAll and getAllMapAreas
 * ignore type.
 */
package app.scouting

import app.mappers.MapAreaMapper
import app.repository.MapAreaRepository
import com.jalnenor.scoutingapp.core.model.MapAreaType
import com.jalnenor.scoutingapp.db.dao.MapDao
import com.jalnenor.scoutingapp.db.entities.MapArea
import com.jalnenor.scoutingapp.db.entities.TripMapArea
import com.jalnenor.scoutingapp.usecase.radar.domain.map.model.RadarMarkerDomainModel
import com.jalnenor.scoutingapp.usecase.results.model.MarkersResult

/**
 * [MapAreaRepository] backed by [MapDao], working on map areas of type POI_RESULTS.
 */
class MapAreaRepositoryImpl(
    private val mapDao: MapDao
) : MapAreaRepository {

    /**
     * Returns null when the DAO finds no available POI_RESULTS area. Otherwise the area and its
     * markers are converted into a MarkersResult.
     */
    override fun getMarkers(): MarkersResult? {
        val latestAvailableMapWithMarkersByType =
            mapDao.getLatestAvailableMapWithMarkersByType(MapAreaType.POI_RESULTS)
        return latestAvailableMapWithMarkersByType?.let { MapAreaMapper.toMarkersResult(it) }
    }

    /**
     * Removes the trip's link to its map area; the area itself goes when no other trip uses it.
     */
    override fun deleteMapArea(tripId: Long) {
        val mapAreaForTrip = mapDao.getMapAreaForTrip(tripId)
        if (mapAreaForTrip != null) {
            // The count is looked up by area id. A count of 0 or 1 means no other trip depends on
            // the area, so the area row is deleted. The !! throws if the stored area has no id.
            if (mapDao.getMapAreaTripsCount(mapAreaForTrip.id!!) <= 1) {
                mapDao.delete(mapAreaForTrip)
            }
        }
        // The link is looked up on its own, so it is removed even when no area was found for the
        // trip. If no link exists, the method simply returns.
        val tripMapArea = mapDao.getTripMapArea(tripId) ?: return
        mapDao.delete(tripMapArea)
    }

    override fun saveMarkers(map: MapArea, markers: List<RadarMarkerDomainModel>) {
        // Each domain marker is mapped to an entity first, and the area and all of its markers go
        // to the DAO in a single call.
        mapDao.insertMapAreaWithMarkers(map, markers.map { MapAreaMapper.toMarkerEntity(it) })
    }

    override fun deleteAll() {
        // Trip links are cleared before the areas. This removes every map area of any type, not
        // only POI_RESULTS.
        mapDao.deleteAllTripMapAreas()
        mapDao.deleteAllMapAreas()
    }

    override fun deleteAllJalveFenMapAreasWithExclusion(vararg exclusion: MapArea?) {
        // Null entries and areas whose id is still null are dropped. With no usable exclusions, an
        // empty id array is passed, which excludes nothing.
        val ids = exclusion.mapNotNull { it?.id }
        mapDao.deleteAllMapAreasByType(MapAreaType.POI_RESULTS, *ids.toLongArray())
    }

    /**
     * Links the trip to the map area with the given bbox, creating that area if it doesn't exist yet.
     */
    override fun updateMapAreaPath(tripId: Long, bbox: String) {
        // An existing area with the same bbox is reused. Otherwise a new area is inserted and the
        // returned row id is copied into it, so the link can reference it.
        var mapAreaByBBox = mapDao.getMapAreaByBBox(bbox)
        if (mapAreaByBBox == null) {
            val area = MapArea(bbox = bbox)
            mapAreaByBBox = area.copy(id = mapDao.insert(area))
        }
        val tripMapArea = TripMapArea()
        tripMapArea.tripId = tripId
        tripMapArea.mapAreaId = mapAreaByBBox.id
        mapDao.insert(tripMapArea)
    }

    /**
     * Moves the trip to the map area with the given bbox. An area used only by this trip is
     * updated in place when no area with that bbox exists, otherwise it is deleted.
     */
    override fun updateMapAreaForTrip(tripId: Long, bbox: String) {
        val mapAreaForTrip = mapDao.getMapAreaForTrip(tripId)
        // This returns early only when the trip's current area already has this bbox. A trip with
        // no area compares null to a non-null bbox, so it continues.
        if (mapAreaForTrip?.bbox == bbox) {
            return
        }
        var mapAreaByBBox = mapDao.getMapAreaByBBox(bbox)
        if (mapAreaForTrip != null) {
            // Here the count is looked up by bbox. Example: area A is used only by trip 7 and the
            // new bbox B is not stored, so A's bbox is rewritten to B and the link stays. If B
            // already exists, A is deleted and trip 7 is relinked to B.
            if (mapDao.getMapAreaTripsCount(mapAreaForTrip.bbox!!) == 1) {
                if (mapAreaByBBox == null) {
                    mapDao.update(mapAreaForTrip.copy(bbox = bbox))
                    return
                }
                mapDao.delete(mapAreaForTrip)
            }
        }
        // This is reached when the trip had no area, when its old area is shared, or when the old
        // area was just deleted. A missing target area is created here.
        if (mapAreaByBBox == null) {
            val area = MapArea().copy(bbox = bbox)
            mapAreaByBBox = area.copy(id = mapDao.insert(area))
        }
        // An existing link is repointed at the target area. A trip without a link gets a new link
        // row.
        val tripMapArea = mapDao.getTripMapArea(tripId)
        if (tripMapArea != null) {
            tripMapArea.mapAreaId = mapAreaByBBox.id
            mapDao.update(tripMapArea)
        } else {
            val area = TripMapArea()
            area.tripId = tripId
            area.mapAreaId = mapAreaByBBox.id
            mapDao.insert(area)
        }
    }

    override fun getCurrentMapArea(): MapArea? {
        // Picks the latest POI_RESULTS area that the DAO considers available. The result is null
        // if there is none.
        return mapDao.getLatestAvailableMapByType(MapAreaType.POI_RESULTS)
    }

    override fun countMapAreasInBoundingBox(bbox: String): Int {
        // Returns the DAO's trip count for areas with this bbox.
        return mapDao.getMapAreaTripsCount(bbox)
    }

    override fun getAllMapAreas(): List<MapArea> {
        return mapDao.getAllMapAreas()
    }

    override fun getMapAreaForTrip(tripId: Long): MapArea? {
        return mapDao.getMapAreaForTrip(tripId)
    }

    override fun getAvailableMapAreas(): List<MapArea> {
        return mapDao.getAllMapAreasByType(MapAreaType.POI_RESULTS)
    }

    override fun setMapAreaAsAvailable(bbox: String) {
        mapDao.setMapAreaAsAvailable(bbox)
    }
}
