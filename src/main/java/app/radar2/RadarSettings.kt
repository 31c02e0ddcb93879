/*
 * Contract for storing the radar's location, cell size and range.
 */
package app.radar2

import com.jalnenor.scoutingapp.models.GeoCoordinate
import com.jalnenor.scoutingapp.models.Range

interface RadarSettings {

    var location: GeoCoordinate?

    fun setRadarCellSize(value: Double)

    fun setRadarRange(value: Range)
}
