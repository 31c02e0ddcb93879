/*
 * Tracks the point-of-interest load lifecycle inside itemSelectionState, turning each PoiLoadState
 * action into a loading status. A successful load stores the loaded POIs. Both success and idle
 * raise item insight from NO_INSIGHT to PARTIAL_INSIGHT and leave higher levels alone, while a
 * failure resets insight to NO_INSIGHT and sets the top-level error. Starting a load changes only
 * the status, so items already loaded stay in state until they are replaced.
 */
package app.radar.reducers

import app.radar.actions.RadarAction
import app.radar.actions.RadarState
import com.jalnenor.scoutingapp.usecase.radar.domain.map.model.ItemInsightState
import mvi.store.OnboardingAction
import mvi.store.ReducerBranch

class PoiLoadingProgressReducer : ReducerBranch<RadarState>() {
  override fun reduce(currentState: RadarState, action: OnboardingAction): RadarState {
    if (action !is RadarAction.PoiLoadState) return currentState

    val loadingAction = action

    // This when has no else branch, so it compiles only while it covers every PoiLoadState
    // subtype; a new subtype needs its own branch here.
    return when (loadingAction) {
      is RadarAction.PoiLoadState.PoiLoading -> withLoadingStarted(currentState)
      is RadarAction.PoiLoadState.PoiLoadingSucceeded -> withLoadingProgress(currentState, loadingAction)
      is RadarAction.PoiLoadState.PoiIdle -> withLoadingStopped(currentState)
      is RadarAction.PoiLoadState.PoiLoadingFailed -> withLoadingFailed(currentState, loadingAction)
    }
  }

  override fun accepts(action: OnboardingAction): Boolean {
    return action is RadarAction.PoiLoadState
  }

  private fun withLoadingStarted(currentState: RadarState): RadarState {
    return currentState.copy(
      itemSelectionState = currentState
        .itemSelectionState
        .copy(
          poiLoadingState = RadarState.ItemSelectionState.PoiLoadingState.Loading
        )
    )
  }

  private fun withLoadingStopped(currentState: RadarState): RadarState {
    return currentState.copy(
      itemSelectionState = currentState
        .itemSelectionState
        .copy(
          poiLoadingState = RadarState.ItemSelectionState.PoiLoadingState.Idle,
          itemInsightState = when(currentState.itemSelectionState.itemInsightState){
            // Only NO_INSIGHT is raised. Any other value passes through as is, so stopping a load
            // never lowers insight.
            ItemInsightState.NO_INSIGHT -> ItemInsightState.PARTIAL_INSIGHT
            else -> currentState.itemSelectionState.itemInsightState
          }
        )
    )
  }

  private fun withLoadingProgress(currentState: RadarState, loadingAction: RadarAction.PoiLoadState.PoiLoadingSucceeded): RadarState {
    val loadedItems = loadingAction.pois

    // The loaded list replaces poiItems as a whole and is not merged with earlier items.
    return currentState.copy(
      itemSelectionState = currentState
        .itemSelectionState
        .copy(
          poiItems = loadedItems,
          poiLoadingState = RadarState.ItemSelectionState.PoiLoadingState.Loaded,
          itemInsightState = when(currentState.itemSelectionState.itemInsightState){
            ItemInsightState.NO_INSIGHT -> ItemInsightState.PARTIAL_INSIGHT
            else -> currentState.itemSelectionState.itemInsightState
          }
        )
    )
  }

  private fun withLoadingFailed(currentState: RadarState, loadingAction: RadarAction.PoiLoadState.PoiLoadingFailed): RadarState {
    // Insight drops to NO_INSIGHT whatever it was before, so the next success or idle raises it to
    // PARTIAL_INSIGHT again. poiItems is not cleared.
    return currentState.copy(
      itemSelectionState = currentState
        .itemSelectionState
        .copy(
          poiLoadingState = RadarState.ItemSelectionState.PoiLoadingState.Failed,
          itemInsightState = ItemInsightState.NO_INSIGHT
        ),
      error = loadingAction.error
    )
  }
}
