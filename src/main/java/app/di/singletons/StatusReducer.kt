/*
 * Reducer branch for NewPlantAction.WeedSearchCanceled. It replaces the creation progress with a
 * Started step stamped with the action's timestamp. Unlike SelectionReducer it checks no current
 * step, so it applies whatever the progress is.
 */
package app.di.singletons

import app.clustering.state.NewPlantCreationProgress
import mvi.store.OnboardingAction
import mvi.store.ReducerBranch
import app.di.poi2.NewPlantAction
import app.di.poi2.NewPlantState

class StatusReducer : ReducerBranch<NewPlantState>() {

    override fun accepts(action: OnboardingAction): Boolean = action is NewPlantAction.WeedSearchCanceled

    override fun reduce(currentState: NewPlantState, action: OnboardingAction): NewPlantState {
        return when(action) {
            is NewPlantAction.WeedSearchCanceled -> reduceStatus(currentState, action)

            else -> currentState
        }
    }

    private fun reduceStatus(
        currentState: NewPlantState,
        action: NewPlantAction.WeedSearchCanceled
    ): NewPlantState {
        // Only newPlantCreationProgress is replaced, and the selected weed and all other fields
        // carry over through copy.
        return currentState.copy(
            newPlantCreationProgress = NewPlantCreationProgress(
                progressStep = NewPlantCreationProgress.ProgressStep.Started,
                timestamp = action.timestamp
            )
        )
    }
}
