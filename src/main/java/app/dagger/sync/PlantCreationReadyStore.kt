/*
 * Leaves the weed search for the new-plant position screen once a weed result is selected. Changes
 * are judged on selectedWeedState alone. shouldRender then accepts only a ResultSelected value,
 * and render navigates, passing this store's storeUid along.
 */
package app.dagger.sync

import app.navigation4.NewPlantSearchWeedDestination
import mvi.store.DistinctSideEffect
import mvi.store.hasChanged
import mvi.store.stateComparisonOf
import navigation.NavigatorProvider
import app.di.poi2.NewPlantAction
import app.di.poi2.NewPlantState
import app.clustering.state.SearchSelectionState
import io.reactivex.Scheduler

internal class PlantCreationReadyStore(
  private val emissionComparisonScheduler: Scheduler,
  private val sideEffectExecutionScheduler: Scheduler,
  private val navigation: NavigatorProvider
) : DistinctSideEffect<NewPlantState, NewPlantAction>() {

  override val subscribeScheduler: Scheduler get() = emissionComparisonScheduler

  override val observeScheduler: Scheduler get() = sideEffectExecutionScheduler

  @Synchronized
  override fun shouldRender(newState: NewPlantState) =
    newState.selectedWeedState is SearchSelectionState.ResultSelected

  @Synchronized
  override fun render(state: NewPlantState) {
    navigateToSummary()
  }

  @Synchronized
  override fun hasStateChanged(
    oldState: NewPlantState,
    newState: NewPlantState
  ) = stateComparisonOf(oldState, ReadyStatusSelector::invoke).hasChanged(newState)

  /**
   * Selector handed to stateComparisonOf, so only the weed selection decides whether the state
   * changed.
   */
  private object ReadyStatusSelector : (NewPlantState) -> Any? {
    override fun invoke(state: NewPlantState) = state.selectedWeedState
  }

  private fun navigateToSummary() {
    navigation.createNavigator(NewPlantSearchWeedDestination)
      .navigate(
        NewPlantSearchWeedDestination.ToNewPlantPosition(storeUid)
      )
  }
}
