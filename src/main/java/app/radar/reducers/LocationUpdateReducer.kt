/*
 * Processes device location updates. An update counts only if it is the first one, lies at least 5
 * metres away, or switches to an ACTUAL location type. Other updates are dropped completely. An
 * accepted update is stored and, when shouldCenterMap allows it, also produces a request to center
 * the viewport on it.
 */
package app.radar.reducers

import android.location.Location
import com.jalnenor.scoutingapp.core.model.LocationType
import com.jalnenor.scoutingapp.usecase.radar.domain.map.model.GeoCoordinateMapCenter
import app.radar.actions.RadarAction
import app.radar.actions.RadarState
import mvi.store.OnboardingAction
import mvi.store.ReducerBranch
import radar.map.model.Coordinates
import radar.map.model.createMapCenterUpdateRequest

class LocationUpdateReducer : ReducerBranch<RadarState>() {

    override fun accepts(action: OnboardingAction) = action is RadarAction.UpdateGeoLocation

    override fun reduce(currentState: RadarState, action: OnboardingAction): RadarState {
        return if (action is RadarAction.UpdateGeoLocation) {
            reduceLocationUpdate(currentState, action)
        } else {
            currentState
        }
    }

    private fun reduceLocationUpdate(
        currentState: RadarState,
        action: RadarAction.UpdateGeoLocation
    ): RadarState =
        if (hasMovedSignificantly(
                currentState.locationState.location,
                action.location
            )
        ) {
            currentState.copy(
                mapState = updateMapCenter(action, currentState),
                locationState = currentState.locationState.copy(location = action.location)
            )
        } else {
            currentState
        }

    private fun updateMapCenter(
        action: RadarAction.UpdateGeoLocation,
        currentState: RadarState
    ): RadarState.MapState {
        return if (shouldCenterMap(currentState)) {
            currentState.mapState.copy(
                requestedMapCenter = GeoCoordinateMapCenter(
                    action.location.latitude,
                    action.location.longitude,
                    action.location.locationType,
                    centerMode = GeoCoordinateMapCenter.CenterMode.CenterOfViewport
                ).createMapCenterUpdateRequest()
            )
        } else {
            currentState.mapState
        }
    }

    /**
     * Recenters when there is no map center yet. Otherwise it recenters only if no item is
     * selected, the map was not interacted with, and the current center's type is not ACTUAL. For
     * example, a non-ACTUAL center with no selection and no interaction gets recentered. Once the
     * center's type is ACTUAL, updates only store the location.
     */
    private fun shouldCenterMap(currentState: RadarState): Boolean {
        val mapCenter = currentState.mapState.mapCenter
        return mapCenter == null ||
                (currentState.itemSelectionState.selectedItem == null
                        && !currentState.mapState.mapInteractionPerformed
                        && mapCenter.locationType != LocationType.ACTUAL)
    }

    private fun hasMovedSignificantly(previousGeoCoordinate: Coordinates?, newGeoCoordinate: Coordinates): Boolean {
        if (previousGeoCoordinate == null) {
            return true
        }

        // distanceTo returns metres, so the 5f threshold means 5 m. For example, a 3 m move with
        // an unchanged location type is not significant.
        val distance = createLocation(previousGeoCoordinate.latitude, previousGeoCoordinate.longitude).distanceTo(
                createLocation(newGeoCoordinate.latitude, newGeoCoordinate.longitude))

        val isMaxDistanceExceeded = distance >= MAX_DISTANCE_FROM_LATEST_UPDATE
        // Switching to an actual location also counts as a significant change
        val isLocationStatusUpdated = previousGeoCoordinate.locationType != newGeoCoordinate.locationType &&
                newGeoCoordinate.locationType == LocationType.ACTUAL

        return isMaxDistanceExceeded || isLocationStatusUpdated
    }

    private fun createLocation(lat: Double, lon: Double): Location {
        // The provider string only labels the Location, which exists here just so distanceTo can
        // be used.
        return Location("EMPTY_PROVIDER").apply {
            latitude = lat
            longitude = lon
        }
    }

    companion object {
        private const val MAX_DISTANCE_FROM_LATEST_UPDATE = 5f
    }
}
