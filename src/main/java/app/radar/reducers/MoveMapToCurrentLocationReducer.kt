/*
 * Turns a request to recenter on the device into a map-center update request, built from the last
 * location stored in state. If the action is of another type or no location is known yet, the
 * state is returned unchanged, so the request is dropped rather than held.
 */
package app.radar.reducers

import app.radar.actions.RadarAction
import app.radar.actions.RadarState
import com.jalnenor.scoutingapp.usecase.radar.domain.map.model.GeoCoordinateMapCenter
import mvi.store.OnboardingAction
import mvi.store.ReducerBranch
import radar.map.model.createMapCenterUpdateRequest

class MoveMapToCurrentLocationReducer : ReducerBranch<RadarState>() {

  override fun reduce(currentState: RadarState, action: OnboardingAction): RadarState {
    if (action !is RadarAction.MoveMapToCurrentLocation) return currentState

    // This reducer keeps no pending flag, so a move asked for before the first location fix has no
    // later effect from here.
    val currentCoordinates = currentState.locationState.location ?: return currentState
    // Latitude, longitude and location type are copied from the stored location, while the center
    // mode is always CenterOfViewport.
    val geoLocation = GeoCoordinateMapCenter(
      latitude = currentCoordinates.latitude,
      longitude = currentCoordinates.longitude,
      locationType = currentCoordinates.locationType,
      centerMode = GeoCoordinateMapCenter.CenterMode.CenterOfViewport
    )

    return currentState.copy(
      mapState = currentState
        .mapState
        .copy(requestedMapCenter = geoLocation.createMapCenterUpdateRequest())
    )
  }

  override fun accepts(action: OnboardingAction): Boolean {
    return action is RadarAction.MoveMapToCurrentLocation
  }
}
