/*
 * Turns the result of a filter load into filter state. A successful load stores the loaded filter
 * and marks it Initialized. A failure marks it Failed with the error and also copies that error
 * into the top-level error field. The when is returned as a value, so it must cover both
 * LoadFilters subtypes.
 */
package app.radar.reducers

import app.radar.actions.RadarAction
import app.radar.actions.RadarState
import mvi.store.OnboardingAction
import mvi.store.ReducerBranch

class FilterStateReducer : ReducerBranch<RadarState>() {

    override fun accepts(action: OnboardingAction): Boolean {
        return action is RadarAction.FilterAction.LoadFilters
    }

    override fun reduce(currentState: RadarState, action: OnboardingAction): RadarState {
        if (action is RadarAction.FilterAction.LoadFilters) {
            return when (action) {
                is RadarAction.FilterAction.LoadFilters.FiltersLoaded -> reduceFilterChange(
                    action,
                    currentState
                )
                is RadarAction.FilterAction.LoadFilters.FiltersLoadFailed -> reduceError(
                    action,
                    currentState
                )
            }
        }

        return currentState
    }

    /**
     * The same error is written in two places: inside the Failed initialization state and in the
     * radar-wide error field.
     */
    private fun reduceError(
        action: RadarAction.FilterAction.LoadFilters.FiltersLoadFailed,
        currentState: RadarState
    ) = currentState.copy(
        filterState =
        currentState.filterState.copy(
            initializationState = RadarState.InitializationState.Failed(action.error)
        ),
        error = action.error
    )


    /**
     * Unlike the UpdateFilters path, the loaded filter is stored as it arrives, with no defaults
     * filled in.
     */
    private fun reduceFilterChange(
        action: RadarAction.FilterAction.LoadFilters.FiltersLoaded,
        currentState: RadarState
    ) = currentState.copy(filterState =
    currentState.filterState.copy(
        initializationState = RadarState.InitializationState.Initialized,
        filter = action.filter
    )
    )
}
