/*
 * Reduces UpdateClustersWithNewPlantData actions into the new plant state. It replaces the altered
 * clusters state with the action's source hash and cluster modification data.
 */
package app.reducers

import mvi.store.OnboardingAction
import mvi.store.ReducerBranch
import app.di.poi2.NewPlantAction
import app.di.poi2.NewPlantState

class ClusterUpdateReducer : ReducerBranch<NewPlantState>() {

    override fun accepts(action: OnboardingAction): Boolean = action is NewPlantAction.UpdateClustersWithNewPlantData

    /**
     * The safe cast returns the state unchanged for any other action, so reduce called without
     * checking accepts first leaves the state as it was.
     */
    override fun reduce(currentState: NewPlantState, action: OnboardingAction): NewPlantState =
            (action as? NewPlantAction.UpdateClustersWithNewPlantData)
                    ?.let { applyClusterUpdate(currentState, it) }
                    ?: currentState

    /**
     * Only alteredClustersState is rebuilt. Every other part of the state, and any other field
     * inside it, is carried over by copy.
     */
    private fun applyClusterUpdate(
            currentState: NewPlantState,
            action: NewPlantAction.UpdateClustersWithNewPlantData
    ): NewPlantState =
            currentState.copy(
                    alteredClustersState = currentState.alteredClustersState.copy(
                            sourceHash = action.sourceHash,
                            clusters = action.clusterModification.clusters,
                            clusterContainingNewPlant = action.clusterModification.clusterContainingNewPlant,
                            clusterPosition = action.clusterModification.clusterPosition
                    )
            )
}
