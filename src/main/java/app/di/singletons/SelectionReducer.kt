/*
 * Reducer branch for NewPlantAction.WeedChosen. It records the chosen search result as the
 * selected weed and leaves every other field of the state unchanged through copy.
 */
package app.di.singletons

import app.clustering.state.NewPlantCreationProgress
import app.clustering.state.SearchSelectionState
import mvi.store.OnboardingAction
import mvi.store.ReducerBranch
import app.di.poi2.NewPlantAction
import app.di.poi2.NewPlantState

class SelectionReducer : ReducerBranch<NewPlantState>() {

    override fun accepts(action: OnboardingAction): Boolean = action is NewPlantAction.WeedChosen

    override fun reduce(currentState: NewPlantState, action: OnboardingAction): NewPlantState {
        // Selections are ignored unless creation progress is Idle. Once creation has moved past
        // Idle, the same state instance is returned unchanged.
        if (currentState.newPlantCreationProgress.progressStep != NewPlantCreationProgress.ProgressStep.Idle) return currentState

        return when (action) {
            is NewPlantAction.WeedChosen -> reduceSelection(currentState, action)

            else -> currentState
        }
    }

    private fun reduceSelection(
        currentState: NewPlantState,
        action: NewPlantAction.WeedChosen,
    ): NewPlantState {
        return currentState.copy(
            selectedWeedState = SearchSelectionState.ResultSelected(action.searchResult)
        )
    }
}
