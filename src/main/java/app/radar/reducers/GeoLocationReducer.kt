/*
 * Moves the map to a requested location. It sets both the current and the requested map center to
 * the same coordinate and marks the map as interacted with. It also resets item selection to its
 * initial value.
 */
package app.radar.reducers

import app.core.resources.mapAllNonNull2
import com.jalnenor.scoutingapp.usecase.radar.domain.map.model.GeoCoordinateMapCenter
import radar.map.model.createMapCenterUpdateRequest
import app.radar.actions.RadarAction
import app.radar.actions.RadarState
import mvi.store.OnboardingAction
import mvi.store.ReducerBranch

class GeoLocationReducer : ReducerBranch<RadarState>() {

    override fun accepts(action: OnboardingAction) = action is RadarAction.UpdateRequestedMapCenter

    override fun reduce(currentState: RadarState, action: OnboardingAction): RadarState {
        return if (action is RadarAction.UpdateRequestedMapCenter) {
            reduceLocation(currentState, action)
        } else {
            currentState
        }
    }

    private fun reduceLocation(
        currentState: RadarState,
        action: RadarAction.UpdateRequestedMapCenter
    ): RadarState =
        mapAllNonNull2(
            action.location.latitude.value,
            action.location.longitude.value
        ) { latitude, longitude ->
            val center = GeoCoordinateMapCenter(latitude, longitude)
            // One center object serves as both mapCenter and the source of the update request, so
            // the two agree right after this step.
            currentState.copy(
                mapState =
                        currentState.mapState.copy(
                            mapInteractionPerformed = true,
                            mapCenter = center,
                            requestedMapCenter = center.createMapCenterUpdateRequest()
                        ),
                itemSelectionState = RadarState.ItemSelectionState.initial
            )
        } ?: currentState


}
