/*
 * Reduces ConfigureNewPlant actions into the new plant state by overwriting the photo and grouping
 * fields of the configuration state with the action's values. Other actions leave the state as it
 * is.
 */
package app.reducers

import mvi.store.OnboardingAction
import mvi.store.ReducerBranch
import app.di.poi2.NewPlantAction
import app.di.poi2.NewPlantState

class PlantInfoUpdateReducer : ReducerBranch<NewPlantState>() {

    override fun accepts(action: OnboardingAction): Boolean = action is NewPlantAction.ConfigureNewPlant

    override fun reduce(currentState: NewPlantState, action: OnboardingAction): NewPlantState =
        (action as? NewPlantAction.ConfigureNewPlant)?.let { applyUpdate(currentState, it) }
            ?: currentState

    /**
     * Fields not named here keep their previous values, since copy only changes the ones passed.
     */
    private fun applyUpdate(
            currentState: NewPlantState,
            action: NewPlantAction.ConfigureNewPlant
    ): NewPlantState = currentState.copy(
        configurationState = currentState.configurationState.copy(
            photobucketId = action.photobucketId,
            photoPath = action.photoPath,
            photoArShape = action.photoArShape,
            clusters = action.clusters,
            newGroupId = action.newGroupId
        )
    )
}
