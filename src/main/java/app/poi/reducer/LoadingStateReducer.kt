/*
 * Reducer branch for NewPlantState that starts a save. It moves the creation progress from Idle to
 * Saving when NewPlantAction.SaveNewPlant arrives, using the action's timestamp.
 */
package app.poi.reducer

import app.clustering.state.NewPlantCreationProgress
import mvi.store.OnboardingAction
import mvi.store.ReducerBranch
import app.di.poi2.NewPlantAction
import app.di.poi2.NewPlantState

class LoadingStateReducer : ReducerBranch<NewPlantState>() {

    override fun reduce(currentState: NewPlantState, action: OnboardingAction): NewPlantState {
        // A SaveNewPlant in any step other than Idle is ignored, so a repeated save cannot restart
        // one in progress. accepts() still returns true for it, and reduce then returns the same
        // state.
        return if (currentState.newPlantCreationProgress.progressStep == NewPlantCreationProgress.ProgressStep.Idle && action is NewPlantAction.SaveNewPlant)
            applyAction(currentState, action)
        else currentState
    }

    override fun accepts(action: OnboardingAction): Boolean {
        return action is NewPlantAction.SaveNewPlant
    }

    private fun applyAction(currentState: NewPlantState, action: NewPlantAction.SaveNewPlant) =
        currentState.copy(
            newPlantCreationProgress = NewPlantCreationProgress(
                progressStep = NewPlantCreationProgress.ProgressStep.Saving,
                timestamp = action.timestamp
            )
        )
}
