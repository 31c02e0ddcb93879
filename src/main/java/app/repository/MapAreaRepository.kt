/*
 * Declares storage for MapArea records: linking them to trips, counting them per bounding-box
 * string, marking them available, deleting them singly or in bulk, and saving or reading radar
 * markers.
 */
package app.repository

import com.jalnenor.scoutingapp.db.entities.MapArea
import com.jalnenor.scoutingapp.usecase.radar.domain.map.model.RadarMarkerDomainModel
import com.jalnenor.scoutingapp.usecase.results.model.MarkersResult

interface MapAreaRepository
{
	fun updateMapAreaPath(mapAreaId: Long, path: String)
	fun getMapAreaForTrip(tripId: Long): MapArea?
	fun updateMapAreaForTrip(mapAreaId: Long, tripUuid: String)
	fun countMapAreasInBoundingBox(bbox: String): Int
	fun deleteAll()
	// With no arguments, the default passes an empty exclusion array.
	fun deleteAllJalveFenMapAreasWithExclusion(vararg exclusion: MapArea? = arrayOf())
	fun deleteMapArea(mapAreaId: Long)
	fun getAllMapAreas(): List<MapArea?>

	fun setMapAreaAsAvailable(boundingBoxId: String)

	// Like getAllMapAreas, the returned list may hold null entries.
	fun getAvailableMapAreas(): List<MapArea?>
	fun getCurrentMapArea(): MapArea?
	fun getMarkers(): MarkersResult?
	fun saveMarkers(mapArea: MapArea, radarMarkerDomainModels: List<RadarMarkerDomainModel>)
}
