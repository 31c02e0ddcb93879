package app.radar.reducers

import app.radar.actions.RadarAction
import app.radar.actions.RadarState
import mvi.store.OnboardingAction
import mvi.store.ReducerBranch

class LoadingReducer : ReducerBranch<RadarState>() {

    override fun accepts(action: OnboardingAction): Boolean {
        return action is RadarAction.Dispose
    }

    override fun reduce(currentState: RadarState, action: OnboardingAction): RadarState {

        if (action is RadarAction.Dispose) {

            // The state is copied only while the flag is still false, so a repeated Dispose
            // returns the same state instance.
            return if (!currentState.networkConnectivityInformationRequired) {
                currentState.copy(
                    networkConnectivityInformationRequired = true
                )
            } else {
                currentState
            }
        }
        return currentState
    }

}
