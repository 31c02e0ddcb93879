/*
 * Callback contract: implementers receive RadarScreenBoundaries through onMapBoundariesChanged.
 */
package mapview

import com.jalnenor.scoutingapp.usecase.radar.domain.map.model.RadarScreenBoundaries

interface MapBoundariesCallback {
    fun onMapBoundariesChanged(boundaries: RadarScreenBoundaries)
}
