/*
 * Holds the five sub-states of the new-plant flow as one immutable value, with a shared starting
 * value built from each sub-state's empty, cleared or dismissed case.
 */
package app.di.poi2

import app.clustering.state.AlteredClustersState
import app.clustering.state.ConfigurationState
import app.clustering.state.NewPlantCreationProgress
import app.clustering.state.PositionState
import app.clustering.state.SearchSelectionState
import mvi.store.OnboardingState2

data class NewPlantState(
    val configurationState: ConfigurationState,
    val plantPositionState: PositionState,
    val selectedWeedState: SearchSelectionState,
    val newPlantCreationProgress: NewPlantCreationProgress,
    val alteredClustersState: AlteredClustersState
) : OnboardingState2 {
    companion object {

        /**
         * Built once, so initialState returns the same instance on every read; as a data class it
         * is changed through copy rather than mutated.
         */
        private val INITIAL = NewPlantState(
            configurationState = ConfigurationState.EMPTY,
            plantPositionState = PositionState.Cleared,
            selectedWeedState = SearchSelectionState.Dismissed,
            newPlantCreationProgress = NewPlantCreationProgress.EMPTY,
            alteredClustersState = AlteredClustersState.EMPTY
        )

        const val DEFAULT_SIZE = 8

        val initialState get() = INITIAL
    }
}
