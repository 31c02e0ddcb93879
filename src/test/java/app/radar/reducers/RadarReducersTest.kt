/*
 * Checks RadarReducers, the combined reducer built from sixteen single reducers, by folding action
 * sequences over a starting state and inspecting the result. The tests cover filter defaults and
 * clearing, how a loaded marker list keeps the selected marker, what deselecting clears, and the
 * states a POI load passes through. Each run starts from RadarState.initial unless a from state is
 * given, so steps chained across calls pass the earlier result in explicitly.
 */
package app.radar.reducers

import app.radar.actions.RadarAction
import app.radar.actions.RadarState
import app.radar.actions.RadarState.ItemSelectionState.PoiLoadingState
import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.usecase.radar.domain.filters.model.DateFrameType
import com.jalnenor.scoutingapp.usecase.radar.domain.filters.model.FilterPropertiesDomainModel
import com.jalnenor.scoutingapp.usecase.radar.domain.map.model.ItemInsightState
import com.jalnenor.scoutingapp.usecase.radar.domain.map.model.RadarDataDomainModel
import com.jalnenor.scoutingapp.usecase.radar.domain.map.model.RadarMarkerDomainModel
import com.jalnenor.scoutingapp.usecase.radar.domain.map.model.RadarMetaDataDomainModel
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.PointOfInterest
import mvi.store.OnboardingAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

/** The radar screen (J28) shows what RadarStore's reducers make of the filter, marker and POI actions. */
class RadarReducersTest {

    private val reducers = RadarReducers(
        MapZoomReducer(), FilterStateReducer(), ClearFilterReducer(), FilterPropertiesReducer(), SelectionReducer(),
        LoadingReducer(), BoundariesReducer(), MapMarkersLoadingCompleteReducer(), NetworkConnectivityChangeReducer(),
        PoiLoadingProgressReducer(), ResetStateReducer(), MapCenterChangeReducer(), LocationUpdateReducer(),
        MoveMapToCurrentLocationReducer(), MapResetReducer(), GeoLocationReducer()
    )

    /**
     * Applies the actions left to right, each reduce call getting the previous call's state.
     */
    private fun run(vararg actions: OnboardingAction, from: RadarState = RadarState.initial) =
        actions.fold(from) { state, action -> reducers.reduce(state, action) }

    /**
     * Only the geohash differs between markers built here.
     */
    private fun marker(geohash: String) = RadarMarkerDomainModel(geohash, 1, "SINGLE", "YELLOW_TRAP", 52.0, 13.0)

    @Test
    fun appliedFiltersGetTheirDefaultsAndClearingOnlyReopensTheirInitialization() {
        // All-null filters are filled with defaults (no components, the last 30 days, only-mine
        // off), and applying them marks the filters Initialized.
        val applied = run(RadarAction.FilterAction.UpdateFilters(FilterPropertiesDomainModel(null, null, null)))
        assertEquals(FilterPropertiesDomainModel(emptyList(), DateFrameType.Last30Days, false), applied.filterState.filter)
        assertSame(RadarState.InitializationState.Initialized, applied.filterState.initializationState)

        val chosen = FilterPropertiesDomainModel(listOf(Component.YELLOW_TRAP), DateFrameType.Last7Days, true)
        // ClearFilters only sets initialization back to Initializing. The chosen filter values
        // stay as they were.
        val cleared = run(RadarAction.FilterAction.UpdateFilters(chosen), RadarAction.FilterAction.ClearFilters)
        assertSame(RadarState.InitializationState.Initializing, cleared.filterState.initializationState)
        assertEquals(chosen, cleared.filterState.filter)
    }

    @Test
    fun loadedMarkersKeepTheSelectedOneOnceAndDeselectingDropsItsPois() {
        val selected = marker("u33d")
        val meta = RadarMetaDataDomainModel.EMPTY
        // The selected u33d is not in the loaded list, so it is expected to be appended after u281
        // and u282.
        val elsewhere = run(RadarAction.MarkerAction.Selected(selected),
            RadarAction.MarkersLoadState.MarkersLoaded(RadarDataDomainModel(listOf(marker("u281"), marker("u282")), meta)))
        assertEquals(listOf("u281", "u282", "u33d"), elsewhere.markers.map { it.geohash })
        // When the selection is already in the loaded list it is not added a second time, and the
        // loaded order stands.
        val within = run(RadarAction.MarkersLoadState.MarkersLoaded(RadarDataDomainModel(listOf(marker("u33d"), marker("u281")), meta)), from = elsewhere)
        assertEquals(listOf("u33d", "u281"), within.markers.map { it.geohash })

        // Deselecting after POIs arrived empties the selection and the POI list and drops the
        // insight to NO_INSIGHT.
        val deselected = run(RadarAction.PoiLoadState.PoiLoadingSucceeded(listOf(poi())), RadarAction.MarkerAction.DeselectedMarker, from = within)
        assertNull(deselected.itemSelectionState.selectedItem)
        assertEquals(emptyList<PointOfInterest>(), deselected.itemSelectionState.poiItems)
        assertSame(ItemInsightState.NO_INSIGHT, deselected.itemSelectionState.itemInsightState)
    }

    /** The load side effect dispatches PoiLoading on subscribe, PoiIdle on termination (before the result), then the result. */
    @Test
    fun aMarkersPoiLoadEndsLoadedWithItsPoisOrFailedWithItsError() {
        val pois = listOf(poi())
        // Even though PoiIdle comes before the result, the success still ends in Loaded, with the
        // POIs and partial insight.
        val loaded = run(RadarAction.MarkerAction.Selected(marker("u33d")), RadarAction.PoiLoadState.PoiLoading,
            RadarAction.PoiLoadState.PoiIdle, RadarAction.PoiLoadState.PoiLoadingSucceeded(pois))
        assertSame(PoiLoadingState.Loaded, loaded.itemSelectionState.poiLoadingState)
        assertEquals(pois, loaded.itemSelectionState.poiItems)
        assertSame(ItemInsightState.PARTIAL_INSIGHT, loaded.itemSelectionState.itemInsightState)

        val error = IllegalStateException("radar down")
        // A failure ends in Failed with no insight and keeps the thrown error on the state.
        val failed = run(RadarAction.MarkerAction.Selected(marker("u33d")), RadarAction.PoiLoadState.PoiLoading,
            RadarAction.PoiLoadState.PoiIdle, RadarAction.PoiLoadState.PoiLoadingFailed(error))
        assertSame(PoiLoadingState.Failed, failed.itemSelectionState.poiLoadingState)
        assertSame(ItemInsightState.NO_INSIGHT, failed.itemSelectionState.itemInsightState)
        assertSame(error, failed.error)

        // With neither PoiIdle nor a result yet, the load still reads as Loading.
        val running = run(RadarAction.MarkerAction.Selected(marker("u33d")), RadarAction.PoiLoadState.PoiLoading)
        assertSame(PoiLoadingState.Loading, running.itemSelectionState.poiLoadingState)
    }

    /**
     * A minimal POI; only its equality within the list is checked.
     */
    private fun poi() = PointOfInterest.RenmeVex(uuid = "p1", createdOnMs = 1L, suggestions = emptyList())
}
