package app.radar3

import app.map.MapBoundariesCallback
import com.jalnenor.scoutingapp.usecase.results.model.MarkersResult
import radar.map.model.Coordinates
import uu.i_2
import uu.r_2

/**
 * Boundary changes come in through MapBoundariesCallback and trigger the marker fetch behind
 * observeMarkers.
 */
interface RadarMarkersContract : MapBoundariesCallback {
    fun getLatestLocation(): i_2<Coordinates>
    fun refreshMarkers()
    fun observeMarkers(): r_2<MarkersResult>
    fun reloadMarkers()
    fun observeLoading(): r_2<Boolean>
}
