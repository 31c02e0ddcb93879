/*
 * Folds the result of a marker load into radar state. A successful load replaces the marker list
 * and its metadata, and a failed load only records the error. The currently selected item is kept
 * visible: if no loaded marker has the same geohash, it is added to the new list. Both accepts and
 * reduce let through only the MarkersLoadState family.
 */
package app.radar.reducers

import app.radar.actions.RadarAction
import app.radar.actions.RadarState
import com.jalnenor.scoutingapp.usecase.radar.domain.map.model.RadarMarkerDomainModel
import mvi.store.OnboardingAction
import mvi.store.ReducerBranch

class MapMarkersLoadingCompleteReducer : ReducerBranch<RadarState>() {

  override fun reduce(currentState: RadarState, action: OnboardingAction): RadarState {
    if(action is RadarAction.MarkersLoadState) {
      return when(action) {
        is RadarAction.MarkersLoadState.MarkersLoaded -> reduceMapMarkersLoaded(action, currentState)
        is RadarAction.MarkersLoadState.MarkersLoadingFailed -> reduceMarkersLoadingFailed(action, currentState)
      }
    }
    return currentState
  }

  override fun accepts(action: OnboardingAction): Boolean {
    return action is RadarAction.MarkersLoadState
  }

  private fun reduceMapMarkersLoaded(
    action: RadarAction.MarkersLoadState.MarkersLoaded,
    currentState: RadarState
  ): RadarState {
    return currentState.copy(
      markers = currentState.itemSelectionState.selectedItem.withSelectedMarker(action.data.markers),
      markersMetaData = action.data.metaData
    )
  }

  /**
   * A failure leaves the markers and metadata from the last successful load in place.
   */
  private fun reduceMarkersLoadingFailed(action: RadarAction.MarkersLoadState.MarkersLoadingFailed, currentState: RadarState): RadarState {
    return currentState.copy(
      error = action.error
    )
  }

  private fun RadarMarkerDomainModel?.withSelectedMarker(
    markers: List<RadarMarkerDomainModel>,
  ) : List<RadarMarkerDomainModel>{
    // Markers are matched by geohash only. If nothing is selected, or the selection is already in
    // the list, the loaded list is returned as is; otherwise a copy gets the selection added at
    // the end, e.g. loaded [a, b] with c selected gives [a, b, c].
    if(this == null || markers.any { it.geohash == this.geohash }) return markers
    return markers.toMutableList().also { it.add(this) }
  }
}
