/*
 * On InitializeRadar, stores the action's initialization token, requests a move to the currently
 * stored map center, and marks a location as requested.
 */
package app.radar.reducers

import radar.map.model.createMapCenterUpdateRequest
import app.radar.actions.RadarAction
import app.radar.actions.RadarState
import mvi.store.OnboardingAction
import mvi.store.ReducerBranch

class MapZoomReducer : ReducerBranch<RadarState>() {

    override fun accepts(action: OnboardingAction): Boolean {
        return action is RadarAction.InitializeRadar
    }

    override fun reduce(currentState: RadarState, action: OnboardingAction): RadarState {

        if (action is RadarAction.InitializeRadar) {
            return reduceZoom(currentState, action)
        }

        return currentState
    }

    private fun reduceZoom(
        currentState: RadarState,
        action: RadarAction.InitializeRadar
    ) = currentState.copy(
        mapState = currentState.mapState.copy(
            mapInitializationToken = action.initializationToken,
            requestedMapCenter = currentState.mapState.mapCenter.createMapCenterUpdateRequest()
        ),
        locationState = currentState.locationState.copy(
            locationRequested = true
        )
    )


}
