/*
 * Handles only map boundary changes: reduce copies the action's current boundaries into the map
 * state and keeps every other field as it was.
 */
package app.radar.reducers

import app.radar.actions.RadarAction
import app.radar.actions.RadarState
import mvi.store.OnboardingAction
import mvi.store.ReducerBranch

class BoundariesReducer : ReducerBranch<RadarState>() {

    override fun accepts(action: OnboardingAction): Boolean {
        return action is RadarAction.MapBoundariesChange
    }

    override fun reduce(currentState: RadarState, action: OnboardingAction): RadarState {
        // The type is checked again because reduce can receive any action. Any other action
        // returns the state unchanged.
        if (action is RadarAction.MapBoundariesChange) {
            return reduceBoundaries(currentState, action)
        }

        return currentState
    }

    private fun reduceBoundaries(
        currentState: RadarState,
        boundariesAction: RadarAction.MapBoundariesChange
    ) = currentState.copy(
        mapState = currentState.mapState.copy(
            boundaries = boundariesAction.currentMapBoundaries
        )
    )

}
