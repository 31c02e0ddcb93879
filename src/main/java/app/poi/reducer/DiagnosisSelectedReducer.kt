/*
 * Reducer branch for NewPlantState that handles only NewPlantAction.NewPlantSaveFailed. It resets
 * the creation progress to Idle, stamped with the action's timestamp. All other actions leave the
 * state as it is.
 */
package app.poi.reducer

import app.clustering.state.NewPlantCreationProgress
import mvi.store.OnboardingAction
import mvi.store.ReducerBranch
import app.di.poi2.NewPlantAction
import app.di.poi2.NewPlantState

class DiagnosisSelectedReducer : ReducerBranch<NewPlantState>() {
    override fun reduce(currentState: NewPlantState, action: OnboardingAction): NewPlantState {
        return if (action is NewPlantAction.NewPlantSaveFailed) {
            applyAction(currentState, action)
        } else {
            currentState
        }
    }

    override fun accepts(action: OnboardingAction): Boolean {
        return action is NewPlantAction.NewPlantSaveFailed
    }

    /**
     * Returning to Idle is what lets LoadingStateReducer accept the next SaveNewPlant, so a failed
     * save can be retried.
     */
    private fun applyAction(
        currentState: NewPlantState,
        action: NewPlantAction.NewPlantSaveFailed
    ) =
        currentState.copy(
            newPlantCreationProgress = NewPlantCreationProgress(
                progressStep = NewPlantCreationProgress.ProgressStep.Idle,
                timestamp = action.timestamp
            )
        )
}
