/*
 * Pairs a map area with a list of markers in one value.
 */
package app.mapmarkers

import com.jalnenor.scoutingapp.db.entities.MapArea

data class MapWithMarkers(
    val map: MapArea,
    val markers: List<MarkerEntity>,
)
