/*
 * Handles marker selection and deselection. Selecting stores the item, sets POI loading to Idle,
 * and requests a move to the item's geohash at the current zoom. Deselecting clears the requested
 * center, the selected item, the POI item list and the insight state.
 */
package app.radar.reducers

import com.jalnenor.scoutingapp.usecase.radar.domain.map.model.GeoHashMapCenter
import com.jalnenor.scoutingapp.usecase.radar.domain.map.model.ItemInsightState
import radar.map.model.createMapCenterUpdateRequest
import app.radar.actions.RadarAction
import app.radar.actions.RadarState
import mvi.store.OnboardingAction
import mvi.store.ReducerBranch

class SelectionReducer : ReducerBranch<RadarState>() {

    override fun accepts(action: OnboardingAction) = action is RadarAction.MarkerAction

    override fun reduce(currentState: RadarState, action: OnboardingAction): RadarState {
        return if (action is RadarAction.MarkerAction) {
            // The inner return leaves reduce directly. The when must cover both MarkerAction
            // subtypes because its value is returned.
            return when (action) {
                is RadarAction.MarkerAction.Selected -> reduceSelection(currentState, action)
                is RadarAction.MarkerAction.DeselectedMarker -> {
                    reduceDeselection(currentState)
                }
            }
        } else {
            currentState
        }
    }

    private fun reduceSelection(
        currentState: RadarState,
        selectionAction: RadarAction.MarkerAction.Selected
    ) = currentState.copy(
        mapState = currentState.mapState.copy(
            requestedMapCenter = GeoHashMapCenter(
                selectionAction.selectedItem.geohash,
                currentState.mapState.mapCenter?.zoom
            ).createMapCenterUpdateRequest()
        ),
        itemSelectionState = currentState.itemSelectionState.copy(
            selectedItem = selectionAction.selectedItem,
            poiLoadingState = RadarState.ItemSelectionState.PoiLoadingState.Idle
        )
    )

    private fun reduceDeselection(
        currentState: RadarState
    ) = currentState.copy(
        mapState = currentState.mapState.copy(
            requestedMapCenter = null
        ),
        itemSelectionState = currentState.itemSelectionState.copy(
            selectedItem = null,
            poiItems = emptyList(),
            itemInsightState = ItemInsightState.NO_INSIGHT
        )
    )


}
