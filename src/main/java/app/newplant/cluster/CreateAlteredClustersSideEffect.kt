/*
 * Turns each relevant store state into an updated cluster list for the plant being added, and
 * sends it back to the store as an action. hasStateChanged lets through only changes to the
 * clusters, the plant position or the selected weed. shouldRender drops states whose configuration
 * is still EMPTY. render then builds a ClusterModificationResult through the helper and dispatches
 * it together with a hash of those same three parts.
 */
package app.newplant.cluster

import app.clustering.state.ConfigurationState
import app.di.poi2.NewPlantAction
import app.di.poi2.NewPlantState
import com.jalnenor.scoutingapp.usecase.poi.newplant.model.clustermodification.ClusterDataRequiredValues
import com.jalnenor.scoutingapp.usecase.poi.newplant.model.clustermodification.ClusterModificationHelper
import com.jalnenor.scoutingapp.usecase.poi.newplant.model.clustermodification.ClusterModificationResult
import io.reactivex.Scheduler
import mvi.store.ObservedSideEffect
import mvi.store.andProperty
import mvi.store.hasChanged
import mvi.store.stateComparisonOf

class CreateAlteredClustersSideEffect(
  private val emissionComparisonScheduler: Scheduler,
  private val sideEffectExecutionScheduler: Scheduler,
  private val clusterModificationHelper: ClusterModificationHelper,
) : ObservedSideEffect<NewPlantState, NewPlantAction>() {

  override val subscribeScheduler: Scheduler get() = emissionComparisonScheduler

  override val observeScheduler: Scheduler get() = sideEffectExecutionScheduler

  /**
   * If the required values can't be extracted, the clusters come back unchanged. Otherwise
   * indexOfFirst finds the first cluster with the same eppoCode, and gives -1 when none matches.
   * With cluster codes [A, B] and a weed of code B, the index is 1 and the weed joins that
   * cluster; with code C, the index is -1 and the weed is added as a unique weed.
   */
  private fun createClusterModificationResult(state: NewPlantState): ClusterModificationResult {
    return ClusterDataRequiredValues.extractClusterDataRequiredValues(state)
      ?.let { requiredValues ->
        state.configurationState.clusters.indexOfFirst { it.eppoCode == requiredValues.eppoCode }
          .let { clusterIndex ->
            when (clusterIndex) {
              -1 -> clusterModificationHelper.modifyClustersByAddingUniqueWeed(state, requiredValues)
              else -> clusterModificationHelper.modifyClustersByAddingWeedThatBelongsToOneOfThem(state, requiredValues, clusterIndex)
            }
          }
      } ?: unchangedClustersResult(state)
  }

  /**
   * Keeps the current clusters and leaves the other two result fields null.
   */
  private fun unchangedClustersResult(state: NewPlantState) =
    ClusterModificationResult(state.configurationState.clusters, null, null)

  /**
   * render, shouldRender and hasStateChanged share this instance's lock, because comparison and
   * rendering run on separate schedulers.
   */
  @Synchronized
  override fun render(state: NewPlantState) {
    val clusterModificationResult = createClusterModificationResult(state)
    // The hash is computed from the same state as the result, so the action carries a fingerprint
    // of the inputs that the result was built from.
    val stateHash = computeStateHash(state)
    actionDispatcher.dispatch(NewPlantAction.UpdateClustersWithNewPlantData(stateHash, clusterModificationResult))
  }

  @Synchronized
  override fun shouldRender(newState: NewPlantState) = newState.configurationState != ConfigurationState.EMPTY

  /**
   * This hashes the same three parts that hasStateChanged compares. For example, hashes 1, 2 and 3
   * give (1*31+2)*31+3 = 1026. Int overflow wraps silently, and different states can share a hash.
   */
  private fun computeStateHash(state: NewPlantState) =
    (state.configurationState.clusters.hashCode() * 31 +
      state.plantPositionState.hashCode()) * 31 +
      state.selectedWeedState.hashCode()

  @Synchronized
  override fun hasStateChanged(oldState: NewPlantState, newState: NewPlantState) = stateComparisonOf(oldState) { configurationState.clusters }
    .andProperty { plantPositionState }
    .andProperty { selectedWeedState }
    .hasChanged(newState)
}
