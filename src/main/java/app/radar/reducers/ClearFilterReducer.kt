/*
 * Clearing filters does not empty the filter values. It only moves the filter state back to
 * Initializing and keeps the current filter in place.
 */
package app.radar.reducers

import app.radar.actions.RadarAction
import app.radar.actions.RadarState
import mvi.store.OnboardingAction
import mvi.store.ReducerBranch

class ClearFilterReducer : ReducerBranch<RadarState>() {

    override fun accepts(action: OnboardingAction): Boolean {
        return action is RadarAction.FilterAction.ClearFilters
    }

    override fun reduce(currentState: RadarState, action: OnboardingAction): RadarState {
        // Any other action returns the state unchanged.
        if (action is RadarAction.FilterAction.ClearFilters) {
            return currentState.copy(
                filterState = currentState.filterState.copy(
                    initializationState = RadarState.InitializationState.Initializing
                )
            )
        }

        return currentState
    }

}
