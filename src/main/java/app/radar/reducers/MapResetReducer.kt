/*
 * Sets mapInteractionPerformed. LocationUpdateReducer reads this flag to stop recentering on
 * location updates.
 */
package app.radar.reducers

import app.radar.actions.RadarAction
import app.radar.actions.RadarState
import mvi.store.OnboardingAction
import mvi.store.ReducerBranch

class MapResetReducer : ReducerBranch<RadarState>() {

    override fun accepts(action: OnboardingAction): Boolean {
        return action is RadarAction.MapInteractionPerformed
    }

    override fun reduce(currentState: RadarState, action: OnboardingAction): RadarState {
        // reduce does not check the action type itself, so it depends on accepts being called
        // first.
        return currentState.copy(
            mapState = currentState.mapState.copy(
                mapInteractionPerformed = true
            )
        )
    }

}
