/*
 * Stores a chosen plant position as coordinates relative to the image size, but only while
 * new-plant creation is at the Idle step. accepts admits NewPlantPositionChosen, and reduce adds
 * the step check.
 */
package app.di.singleton2

import app.clustering.state.NewPlantCreationProgress
import app.clustering.state.PositionState
import app.di.poi2.NewPlantAction
import app.di.poi2.NewPlantState
import mvi.store.OnboardingAction
import mvi.store.ReducerBranch

class ScaleReducer : ReducerBranch<NewPlantState>() {

    override fun accepts(action: OnboardingAction): Boolean =
        action is NewPlantAction.NewPlantPositionChosen

    private fun scaleState(
        currentState: NewPlantState,
        action: NewPlantAction.NewPlantPositionChosen
    ): NewPlantState {
        // Divides each coordinate by the matching image dimension; for example, positionX 300 on
        // imageWidth 1200 gives x 0.25 with floating-point values. copy keeps all other fields.
        return currentState.copy(
            plantPositionState = PositionState.Position(
                x = action.positionX / action.imageWidth,
                y = action.positionY / action.imageHeight
            ),
        )
    }

    override fun reduce(
        currentState: NewPlantState,
        action: OnboardingAction,
    ): NewPlantState {
        // A position chosen at any step other than Idle is ignored, and the state is returned
        // unchanged.
        return when {
            currentState.newPlantCreationProgress.progressStep ==
                    NewPlantCreationProgress.ProgressStep.Idle &&
                    action is NewPlantAction.NewPlantPositionChosen -> {
                scaleState(currentState, action)
            }
            else -> currentState
        }
    }
}
