/*
 * Moves on from the new-plant screen when a save progresses. A change is detected by the progress
 * timestamp. shouldRender accepts a SaveComplete step only when a cluster holds the new plant, and
 * it always accepts a Started step. render then either opens the plant position details or pops
 * back. Both routes first detach this store from the StoreManager by its storeUid.
 */
package app.dagger.sync

import app.navigation4.GlobalNode
import app.navigation4.NewPlantPositionDestination
import mvi.store.DistinctSideEffect
import mvi.store.StoreManager
import mvi.store.hasChanged
import mvi.store.stateComparisonOf
import navigation.NavAction
import navigation.NavigatorProvider
import app.di.poi2.NewPlantAction
import app.di.poi2.NewPlantState
import app.clustering.state.NewPlantCreationProgress
import io.reactivex.Scheduler

internal class PlantCreationProgressStore(
  private val emissionComparisonScheduler: Scheduler,
  private val sideEffectExecutionScheduler: Scheduler,
  private val navigation: NavigatorProvider,
  private val storeManager: StoreManager
) : DistinctSideEffect<NewPlantState, NewPlantAction>() {

  override val subscribeScheduler: Scheduler get() = emissionComparisonScheduler

  override val observeScheduler: Scheduler get() = sideEffectExecutionScheduler

  @Synchronized
  override fun shouldRender(newState: NewPlantState): Boolean =
    newState.newPlantCreationProgress.progressStep.let { progressStep ->
      when (progressStep) {
        is NewPlantCreationProgress.ProgressStep.SaveComplete -> {
          // A SaveComplete without a cluster containing the new plant is skipped, because
          // navigateToProgressStep looks that cluster up among the clusters.
          newState.alteredClustersState.clusterContainingNewPlant != null
        }

        else -> progressStep == NewPlantCreationProgress.ProgressStep.Started
      }
    }

  @Synchronized
  override fun render(state: NewPlantState) {
    when (state.newPlantCreationProgress.progressStep) {
      is NewPlantCreationProgress.ProgressStep.SaveComplete -> navigateToProgressStep(
        state,
        state.newPlantCreationProgress.progressStep as NewPlantCreationProgress.ProgressStep.SaveComplete
      )

      // Any other step only logs an error, since shouldRender lets through only SaveComplete and
      // Started.
      NewPlantCreationProgress.ProgressStep.Started -> navigateBack()
      else -> timber.log.Timber.e("No action defined for NewPlantCreationProgress.ProgressStep: ${state.newPlantCreationProgress.progressStep}")
    }
  }

  @Synchronized
  override fun hasStateChanged(
    oldState: NewPlantState,
    newState: NewPlantState
  ) = stateComparisonOf(oldState, ProgressStepSelector::invoke).hasChanged(newState)

  private object ProgressStepSelector : (NewPlantState) -> Any? {
    // The timestamp, not the step, is the comparison key, so the same step reported again with a
    // new timestamp still counts as a change.
    override fun invoke(state: NewPlantState) = state.newPlantCreationProgress.timestamp
  }

  private fun navigateBack() {
    // The store is detached before navigating, as in navigateToProgressStep.
    storeManager.detachChildStore(storeUid)
    navigation.createNavigator(GlobalNode)
      .navigate(NavAction.PopBackStackAction)
  }

  private fun navigateToProgressStep(
    state: NewPlantState,
    progressStep: NewPlantCreationProgress.ProgressStep.SaveComplete
  ) {
    storeManager.detachChildStore(storeUid)
    // This is the zero-based position of the new plant's cluster in the list, so the third cluster
    // gives 2. It is passed on as the tray count.
    val trayCount =
      state.alteredClustersState.clusters.indexOf(state.alteredClustersState.clusterContainingNewPlant)

    // The destination gets the photobucket id, the group id narrowed to Int, the new group's
    // mobile id and the tray count, in that order.
    navigation.createNavigator(NewPlantPositionDestination)
      .navigate(
        NewPlantPositionDestination.ToSyteLixDetails(
          state.configurationState.photobucketId,
          state.configurationState.newGroupId.toInt(),
          progressStep.newPlantGroupMobileId,
          trayCount
        )
      )
  }
}
