/*
 * Records the map center reported by a MapCenterAction. The stored center is replaced only when
 * the reported one differs. Any zoom or location type the new center lacks is taken from the
 * previous center, so a center without zoom keeps the map's last zoom.
 */
package app.radar.reducers

import com.jalnenor.scoutingapp.usecase.radar.domain.map.model.GeoCoordinateMapCenter
import com.jalnenor.scoutingapp.usecase.radar.domain.map.model.GeoHashMapCenter
import com.jalnenor.scoutingapp.usecase.radar.domain.map.model.MapCenter
import app.radar.actions.RadarAction
import app.radar.actions.RadarState
import mvi.store.OnboardingAction
import mvi.store.ReducerBranch

class MapCenterChangeReducer : ReducerBranch<RadarState>() {

    override fun accepts(action: OnboardingAction): Boolean {
        return action is RadarAction.MapCenterAction
    }

    override fun reduce(currentState: RadarState, action: OnboardingAction): RadarState {
        if (action is RadarAction.MapCenterAction) {
            // The comparison uses the raw action center before filling. A center that differs only
            // by having a null zoom therefore still counts as a change, and it then receives the
            // old zoom.
            return if (currentState.mapState.mapCenter != action.mapCenter) {
                currentState.copy(
                    mapState = currentState.mapState.copy(
                        mapCenter = fillMapCenter(action.mapCenter, currentState)
                    )
                )
            } else {
                currentState
            }
        }

        return currentState
    }


    private fun fillMapCenter(mapCenter: MapCenter, currentState: RadarState) =
        when (mapCenter) {
            is GeoCoordinateMapCenter -> fillCoordinateZoom(mapCenter, currentState)
            is GeoHashMapCenter -> fillGeoHashZoom(mapCenter, currentState)
        }

    /**
     * Example: if the stored zoom is 12 and a new coordinate center has a null zoom, the result
     * has the new coordinates and zoom 12. With no stored center, the zoom stays null.
     */
    private fun fillCoordinateZoom(it: GeoCoordinateMapCenter, currentState: RadarState) =
        it.copy(
            zoom = it.zoom ?: currentState.mapState.mapCenter?.zoom,
            locationType = it.locationType ?: currentState.mapState.mapCenter?.locationType
        )

    /**
     * Only zoom is carried over for geohash centers.
     */
    private fun fillGeoHashZoom(it: GeoHashMapCenter, currentState: RadarState): MapCenter {
        return it.copy(
            zoom = it.zoom ?: currentState.mapState.mapCenter?.zoom
        )
    }

}
