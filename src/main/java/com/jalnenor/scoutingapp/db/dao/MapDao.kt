/*
 * Persists offline map areas, their links to trips, and markers in Room. Areas are looked up by
 * type, bounding box or trip, and an area counts as available when availability_status is above
 * zero; setMapAreaAsAvailable sets it to 1 and stamps the change time. Marker writes go through
 * the transactional helpers, which either tie the markers to a freshly inserted area or swap the
 * whole marker set.
 */
package com.jalnenor.scoutingapp.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import app.mapmarkers.MapWithMarkers
import app.mapmarkers.MarkerEntity
import com.jalnenor.scoutingapp.core.model.MapAreaType
import com.jalnenor.scoutingapp.db.entities.MapArea
import com.jalnenor.scoutingapp.db.entities.TripMapArea

@Dao
interface MapDao {

    @Query("SELECT * FROM map_areas")
    fun getAllMapAreas(): List<MapArea>

    @Query("SELECT * FROM map_areas WHERE map_area_type=:type")
    fun getAllMapAreasByType(type: MapAreaType): List<MapArea>

    @Query("SELECT * FROM map_areas WHERE bbox = :bbox LIMIT 1")
    fun getMapAreaByBBox(bbox: String): MapArea?

    @Insert
    fun insert(mapArea: MapArea): Long

    @Update
    fun update(mapArea: MapArea)

    @Delete
    fun delete(mapArea: MapArea)

    @Insert
    fun insert(tripMapArea: TripMapArea): Long

    @Update
    fun update(tripMapArea: TripMapArea)

    @Delete
    fun delete(tripMapArea: TripMapArea)

    /**
     * AND binds tighter than OR, so this removes areas of the given type that are both unavailable
     * (status 0) and unused by trips, plus any area of that type whose id is listed. For example,
     * an area with status 0 and trip_count 2 survives unless its id is passed. With no ids, SQLite
     * treats the empty IN list as false.
     */
    @Query("DELETE FROM map_areas WHERE map_area_type=:type AND (availability_status=0 AND NOT trip_count>0 OR id IN(:ids))")
    fun deleteAllMapAreasByType(type: MapAreaType, vararg ids: Long)

    @Query("DELETE FROM map_areas")
    fun deleteAllMapAreas()

    @Query("DELETE FROM trips_map_areas")
    fun deleteAllTripMapAreas()

    @Query("DELETE FROM markers")
    fun deleteAllMarkers()

    @Query("UPDATE map_areas SET availability_status = 1, status_last_modified_at = CURRENT_TIMESTAMP WHERE bbox=:bbox")
    fun setMapAreaAsAvailable(bbox: String)

    /**
     * Returns the most recently accessed available area of the type, or null. The next method runs
     * the same query and also loads the area's markers, inside a transaction.
     */
    @Query("SELECT * FROM map_areas WHERE map_area_type = :type AND availability_status > 0 ORDER BY last_accessed_at DESC LIMIT 1")
    fun getLatestAvailableMapByType(type: MapAreaType): MapArea?

    @Transaction
    @Query("SELECT * FROM map_areas WHERE map_area_type = :type AND availability_status > 0 ORDER BY last_accessed_at DESC LIMIT 1")
    fun getLatestAvailableMapWithMarkersByType(type: MapAreaType): MapWithMarkers?

    @Query("SELECT * FROM map_areas WHERE id = (SELECT map_area_id FROM trips_map_areas WHERE trip_id = :tripId LIMIT 1)")
    fun getMapAreaForTrip(tripId: Long): MapArea?

    @Query("SELECT COUNT(*) FROM trips_map_areas WHERE map_area_id = :id")
    fun getMapAreaTripsCount(id: Long): Int

    /**
     * Resolves the area id from its bbox in a subquery. If no area has that bbox, the subquery
     * yields null, nothing matches, and the count is 0.
     */
    @Query("SELECT COUNT(*) FROM trips_map_areas WHERE map_area_id = (SELECT id FROM map_areas WHERE bbox = :bbox) LIMIT 1")
    fun getMapAreaTripsCount(bbox: String): Int

    @Query("SELECT * FROM trips_map_areas WHERE trip_id = :tripId LIMIT 1")
    fun getTripMapArea(tripId: Long): TripMapArea?

    /**
     * enforces map and marker consistency during insertion
     */
    @Transaction
    fun insertMapAreaWithMarkers(map: MapArea, markers: List<MarkerEntity>) {
        // The row id generated by this insert is copied onto every marker before the markers are
        // stored, so they refer to the new area. If inserting the markers throws, the transaction
        // also undoes the area.
        val mapId = insert(map)
        insertMarkers(markers.map { it.copy(mapAreaId = mapId) })
    }

    @Insert
    fun insertMarkers(markers: List<MarkerEntity>)

    @Transaction
    fun replaceMarkers(markers: List<MarkerEntity>) {
        // Deletes the markers of every area, not just one. Both steps commit together, or neither
        // does.
        deleteAllMarkers()
        insertMarkers(markers)
    }
}
