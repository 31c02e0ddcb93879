/*
 * On ResetRadar, only poiDetailsOpened is set to true. No other part of the radar state changes
 * here.
 */
package app.radar.reducers

import app.radar.actions.RadarAction
import app.radar.actions.RadarState
import mvi.store.OnboardingAction
import mvi.store.ReducerBranch

class ResetStateReducer : ReducerBranch<RadarState>() {

    override fun accepts(action: OnboardingAction) = action is RadarAction.ResetRadar

    override fun reduce(currentState: RadarState, action: OnboardingAction): RadarState {
        if (action is RadarAction.ResetRadar) {
            return currentState.copy(
                poiDetailsOpened = true
            )
        }

        return currentState
    }

}
