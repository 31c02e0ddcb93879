/*
 * Handles NewPlantAction.CancelPositionSelection for the new-plant state. It clears both the
 * chosen plant position and the selected weed in a single copy. accepts decides which actions
 * reach reduce, and reduce returns any other action's state unchanged.
 */
package app.di.singleton2

import app.clustering.state.PositionState
import app.clustering.state.SearchSelectionState
import app.di.poi2.NewPlantAction
import app.di.poi2.NewPlantState
import mvi.store.OnboardingAction
import mvi.store.ReducerBranch

class ResetReducer : ReducerBranch<NewPlantState>() {

    override fun accepts(action: OnboardingAction): Boolean =
        action is NewPlantAction.CancelPositionSelection

    private fun resetState(currentState: NewPlantState): NewPlantState {
        return currentState.copy(
            plantPositionState = PositionState.Cleared,
            selectedWeedState = SearchSelectionState.Cleared
        )
    }

    override fun reduce(
        currentState: NewPlantState,
        action: OnboardingAction
    ): NewPlantState {
        // The else branch keeps reduce total even when it is called without checking accepts
        // first.
        return when (action) {
            is NewPlantAction.CancelPositionSelection -> {
                resetState(currentState)
            }
            else -> {
                currentState
            }
        }
    }
}
