/*
 * Pops the global back stack once the new-plant weed selection becomes Cleared. The comparison
 * looks only at selectedWeedState, so changes elsewhere in the state count as unchanged.
 * shouldRender then narrows the reaction to the Cleared value. The two injected schedulers serve
 * as the subscribe and observe schedulers.
 */
package app.dagger.sync

import app.navigation4.GlobalNode
import mvi.store.DistinctSideEffect
import mvi.store.hasChanged
import mvi.store.stateComparisonOf
import navigation.NavAction
import navigation.NavigatorProvider
import app.di.poi2.NewPlantAction
import app.di.poi2.NewPlantState
import app.clustering.state.SearchSelectionState
import io.reactivex.Scheduler

internal class PlantCreationCompletionStore(
  private val emissionComparisonScheduler: Scheduler,
  private val sideEffectExecutionScheduler: Scheduler,
  private val navigation: NavigatorProvider
) : DistinctSideEffect<NewPlantState, NewPlantAction>() {

  override val subscribeScheduler: Scheduler get() = emissionComparisonScheduler

  override val observeScheduler: Scheduler get() = sideEffectExecutionScheduler

  /**
   * Every override here is synchronized on the instance, so the checks and render never run at the
   * same time on one store.
   */
  @Synchronized
  override fun shouldRender(newState: NewPlantState) =
    newState.selectedWeedState == SearchSelectionState.Cleared

  @Synchronized
  override fun render(state: NewPlantState) {
    navigateBack()
  }

  @Synchronized
  override fun hasStateChanged(
    oldState: NewPlantState,
    newState: NewPlantState
  ) = stateComparisonOf(oldState, CompletionStatusSelector::invoke).hasChanged(newState)

  /**
   * Selector handed to stateComparisonOf; it exposes the one field whose change matters.
   */
  private object CompletionStatusSelector : (NewPlantState) -> Any? {
    override fun invoke(state: NewPlantState) = state.selectedWeedState
  }

  private fun navigateBack() {
    navigation.createNavigator(GlobalNode)
      .navigate(NavAction.PopBackStackAction)
  }
}
