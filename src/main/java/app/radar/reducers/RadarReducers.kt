/*
 * Collects the radar screen's reducer branches into the single collection that the Reducer base
 * class works from. Each constructor parameter is a ReducerBranch that is already built and passed
 * in. The list keeps the same order as the parameters.
 */
package app.radar.reducers

import app.radar.actions.RadarState
import mvi.store.Reducer
import mvi.store.ReducerBranch

class RadarReducers (
  initializeRadarReducer: MapZoomReducer,
  filtersLoadCompletedReducer: FilterStateReducer,
  filtersLoadReducer: ClearFilterReducer,
  filtersUpdateReducer: FilterPropertiesReducer,
  itemSelectionReducer: SelectionReducer,
  listenNetworkUpdatesReducer: LoadingReducer,
  mapBoundariesChangeReducer: BoundariesReducer,
  mapMarkersLoadingCompleteReducer: MapMarkersLoadingCompleteReducer,
  networkConnectivityChangeReducer: NetworkConnectivityChangeReducer,
  poiLoadingProgressReducer: PoiLoadingProgressReducer,
  pointOfInterestDetailsOpenedReducer: ResetStateReducer,
  updateMapCenterReducer: MapCenterChangeReducer,
  updateGeoLocationReducer: LocationUpdateReducer,
  moveMapToCurrentLocationReducer: MoveMapToCurrentLocationReducer,
  mapInteractionPerformedReducer: MapResetReducer,
  updateRequestedMapCenterReducer: GeoLocationReducer
) : Reducer<RadarState>() {
  override val reducers: Collection<@JvmSuppressWildcards ReducerBranch<RadarState>> = listOf(
    initializeRadarReducer,
    filtersLoadCompletedReducer,
    filtersLoadReducer,
    filtersUpdateReducer,
    itemSelectionReducer,
    listenNetworkUpdatesReducer,
    mapBoundariesChangeReducer,
    mapMarkersLoadingCompleteReducer,
    networkConnectivityChangeReducer,
    poiLoadingProgressReducer,
    pointOfInterestDetailsOpenedReducer,
    updateMapCenterReducer,
    updateGeoLocationReducer,
    moveMapToCurrentLocationReducer,
    mapInteractionPerformedReducer,
    updateRequestedMapCenterReducer
  )
}
