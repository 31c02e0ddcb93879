/*
 * Persists the new plant once creation reaches the Saving step with a chosen position and a
 * selected search result. render packs the position, the search result and the configuration ids
 * into a PersonalizedSuggestionGroup and hands it to the repository. On success it requests a sync
 * and dispatches NewPlantSaved with the returned timestamp; a null return dispatches
 * NewPlantSaveFailed. Because hasStateChanged compares only the progress timestamp, a save runs
 * again only when that timestamp changes.
 */
package app.newplant.cluster

import app.clustering.state.NewPlantCreationProgress
import app.clustering.state.PositionState
import app.clustering.state.SearchSelectionState
import app.core.resources.withAllNonNull
import app.di.poi2.NewPlantAction
import app.di.poi2.NewPlantState
import app.repository.RecognitionRepository
import app.scouting.SyncCoordinator
import io.reactivex.Scheduler
import mvi.store.ObservedSideEffect
import mvi.store.hasChanged
import mvi.store.stateComparisonOf

class SaveNewPlantSideEffect(
    private val emissionComparisonScheduler: Scheduler,
    private val sideEffectExecutionScheduler: Scheduler,
    private val recognitionRepository: RecognitionRepository,
    private val synchronizationService: SyncCoordinator,
    val otherWeedImageResource: String
) : ObservedSideEffect<NewPlantState, NewPlantAction>() {
    override val subscribeScheduler: Scheduler get() = emissionComparisonScheduler
    override val observeScheduler: Scheduler get() = sideEffectExecutionScheduler

    /**
     * Null for any position state other than Position.
     */
    private fun selectedPositionOf(state: NewPlantState) = state.plantPositionState as? PositionState.Position

    private fun selectedSearchResultOf(state: NewPlantState) =
        (state.selectedWeedState as? SearchSelectionState.ResultSelected)?.searchResult

    @Synchronized
    override fun render(state: NewPlantState) {
        // The two casts mirror the type checks in shouldRender. A search result with a null
        // eppoCode saves nothing and dispatches no action. An empty eppoCode replaces the result's
        // imageUrl with otherWeedImageResource.
        withAllNonNull(
            selectedSearchResultOf(state),
            selectedPositionOf(state)
        ) { selectedSearchResult, selectedPosition ->
            selectedSearchResult.eppoCode?.let { eppoCode ->
                val suggestionGroup = RecognitionRepository.PersonalizedSuggestionGroup(
                    x = selectedPosition.x,
                    y = selectedPosition.y,
                    poiId = state.configurationState.photobucketId,
                    eppoCode = eppoCode,
                    localName = selectedSearchResult.localName,
                    groupId = state.configurationState.newGroupId,
                    latinName = selectedSearchResult.latinName,
                    imageUrl = if (eppoCode == "") otherWeedImageResource else selectedSearchResult.imageUrl
                )
                recognitionRepository.encodeSuggestionGroup(suggestionGroup)
                    ?.let { newSuggestionTimestamp ->
                        synchronizationService.requestSync(true)
                        actionDispatcher.dispatch(NewPlantAction.NewPlantSaved(newSuggestionTimestamp))
                    } ?: actionDispatcher.dispatch(NewPlantAction.NewPlantSaveFailed())
            }
        }
    }

    /**
     * All three conditions must hold, so a state at the Saving step whose weed is not yet selected
     * renders nothing.
     */
    @Synchronized
    override fun shouldRender(newState: NewPlantState) =
        newState.newPlantCreationProgress.progressStep == NewPlantCreationProgress.ProgressStep.Saving
            && newState.plantPositionState is PositionState.Position
            && newState.selectedWeedState is SearchSelectionState.ResultSelected

    @Synchronized
    override fun hasStateChanged(oldState: NewPlantState, newState: NewPlantState) =
        stateComparisonOf(oldState) { newPlantCreationProgress.timestamp }
            .hasChanged(newState)
}
