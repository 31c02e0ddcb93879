/*
 * Reducer branch for NewPlantState that reacts only to NewPlantAction.NewPlantSaved, which is also
 * the only action accepts() reports. It replaces the creation progress with SaveComplete, carrying
 * the action's newPlantGroupMobileId and timestamp. Every other action returns the state
 * unchanged.
 */
package app.poi.reducer

import app.clustering.state.NewPlantCreationProgress
import mvi.store.OnboardingAction
import mvi.store.ReducerBranch
import app.di.poi2.NewPlantAction
import app.di.poi2.NewPlantState

class DiagnosisRejectedReducer : ReducerBranch<NewPlantState>() {

    override fun reduce(currentState: NewPlantState, action: OnboardingAction): NewPlantState {
        return if (action is NewPlantAction.NewPlantSaved)
            applyAction(currentState, action)
         else {
            currentState
        }
    }

    override fun accepts(action: OnboardingAction): Boolean {
        return action is NewPlantAction.NewPlantSaved
    }

    /**
     * reduce does not check the current step, so NewPlantSaved completes from any step. copy()
     * keeps every other state field.
     */
    private fun applyAction(
        currentState: NewPlantState,
        action: NewPlantAction.NewPlantSaved
    ) = currentState.copy(
            newPlantCreationProgress = NewPlantCreationProgress(
                progressStep = NewPlantCreationProgress.ProgressStep.SaveComplete(action.newPlantGroupMobileId),
                timestamp = action.timestamp
            )
        )
}
