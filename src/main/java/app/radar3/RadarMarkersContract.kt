/*
 * Declares what the radar screen's marker logic offers: location on refresh, fetching and
 * reloading markers, and a loading flag, on top of the inherited boundary callback.
 */
package app.radar3

import mapview.MapBoundariesCallback
import com.jalnenor.scoutingapp.usecase.results.model.MarkersResult
import radar.map.model.Coordinates
import io.reactivex.Flowable
import io.reactivex.Observable

interface RadarMarkersContract : MapBoundariesCallback {
    fun getLatestLocation(): Flowable<Coordinates>
    fun refreshMarkers()
    fun observeMarkers(): Observable<MarkersResult>
    fun reloadMarkers()
    fun observeLoading(): Observable<Boolean>
}
