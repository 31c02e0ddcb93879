/*
 * Connects the radar screen to a shared RadarStore. UI callbacks are turned into RadarActions
 * dispatched to the store, or into navigation calls. Store state comes back through
 * stateObservable and feeds the live properties the view observes. The store is looked up under
 * radarStoreUid, so an existing one is reused. createdAtMillis stamps this instance, and selection
 * or centering state carrying a different stamp is hidden. Construction requests location
 * permission, dispatches Dispose and clears filters; onScreenLoaded then stamps the map state with
 * this instance's timestamp.
 */
package app.radar.map

import app.statemodel.BaseStateViewModel
import app.device.PermissionRequester
import app.navigation4.RadarDestination
import app.popup.TimedPopupMessage
import app.radar.actions.RadarAction
import app.radar.actions.RadarState
import app.radar.actions.RadarStore
import analytics.events.AnalyticsEventTracker
import analytics.events.RadarFilterTapScreenAppearEvent
import analytics.events.RadarInfoIconTapPopupAppearEvent
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.core.permissions.model.PermissionRequest
import com.jalnenor.scoutingapp.core.permissions.model.PermissionScope
import com.jalnenor.scoutingapp.core.permissions.model.PermissionType
import com.jalnenor.scoutingapp.usecase.radar.domain.filters.model.FilterPropertiesDomainModel
import com.jalnenor.scoutingapp.usecase.radar.domain.map.model.ItemInsightState
import com.jalnenor.scoutingapp.usecase.radar.domain.map.model.MapCenter
import com.jalnenor.scoutingapp.usecase.radar.domain.map.model.RadarMarkerDomainModel
import com.jalnenor.scoutingapp.usecase.radar.domain.map.model.RadarScreenBoundaries
import com.jalnenor.scoutingapp.usecase.radar.presentation.model.PoiItem
import com.jalnenor.scoutingapp.usecase.radar.presentation.model.PoiSubItem
import di.factories.PoiItemListMapper
import io.reactivex.disposables.CompositeDisposable
import mapview.ScreenPoint
import mapview.LatLng
import java.util.Calendar
import mvi.store.StoreManager
import navigation.Navigator
import navigation.NavigatorProvider
import navigation.NavAction
import radar.map.model.MapCenterInformation
import interaction.MapInteraction
import io.reactivex.Flowable
import app.toast.ToastService

class RadarViewModel(
    private val navigation: NavigatorProvider,
    cellModelConverter: PoiItemListMapper,
    storeManager: StoreManager,
    private val radarStoreUid: String,
    private val tracker: AnalyticsEventTracker,
    private val toastService: ToastService,
    private val permissionService: PermissionRequester
) : BaseStateViewModel<RadarState>() {

    /**
     * Typed to RadarDestination but also accepts NavAction.PopBackStackAction, which resetFilters
     * uses to leave the screen.
     */
    private val navigationProvider : Navigator<RadarDestination> =
        navigation.createNavigator(RadarDestination)

    /**
     * Instance stamp sent with InitializeRadar in onScreenLoaded and compared with
     * mapState.createdAtMillis in selectedInsight and selectedMarker; until the store's map state
     * carries this exact value, both emit null.
     */
    private val createdAtMillis = Calendar.getInstance().timeInMillis

    // Reuses the child store registered under radarStoreUid, or creates and attaches a new one.
    private val store: RadarStore = RadarStore.storeUid().let { storeUid ->
        synchronized(storeManager) {
            synchronized(storeManager) {
                // The cast yields null when the entry is missing or is not a RadarStore, and
                // either case falls through to creating a new store.
                storeManager.store.stores[radarStoreUid] as? RadarStore
            } ?: synchronized(storeManager) {
                (
                    storeManager.createStore(storeUid)
                        as? RadarStore
                        ?: throw RuntimeException("StoreManager.createNewChildStoreInstance: ChildStore creation failed.")
                ).also {
                    // The new store is attached with both the generated storeUid and
                    // radarStoreUid; the lookup above reads stores keyed by radarStoreUid.
                    storeManager.attachChildStore(storeUid, it, radarStoreUid)
                }
            }
        }
    }

    /**
     * Every live property below is derived from this stream of store state.
     */
    override val stateObservable: Flowable<RadarState> = store.stateFlowable

    /**
     * Emits null when the map state belongs to another instance or has no center request;
     * otherwise it pairs the request with the current insight state, and requireNotNull cannot
     * fail because the branch above excluded null.
     */
    val selectedInsight by liveSelectorProperty { radarState ->
        when {
            radarState.mapState.createdAtMillis != createdAtMillis -> null
            radarState.mapState.mapCenterUpdateRequest == null -> null
            else -> MapCenterInformation(
                mapCenterUpdateRequest = requireNotNull(radarState.mapState.mapCenterUpdateRequest),
                insightState = radarState.itemSelectionState.itemInsightState
            )
        }
    }

    val processing by liveProperty(
        statePropertyGetter = { it.mapState.processing },
        default = false
    )
    val loadingMarkers by liveStateProperty(RadarState::loadingMarkers, false)
    val loadingPoiItems by liveProperty(
        statePropertyGetter = { it.itemSelectionState.loadingPoiItems },
        default = false
    )
    /**
     * Defaults to true, so the screen treats the device as connected before the first state
     * arrives.
     */
    val networkConnected by liveStateProperty(RadarState::deviceHasNetworkConnection, true)

    val insightState by liveProperty(
        statePropertyGetter = { it.itemSelectionState.itemInsightState },
        default = ItemInsightState.NO_INSIGHT
    )

    val markers by liveStateProperty(RadarState::markers, emptyList())

    /**
     * The converter is applied as the transform, turning domain POI items into the list shown by
     * the view.
     */
    val pointsOfInterest by liveMappedProperty(
        selector = { it.itemSelectionState.poiItems },
        transform = cellModelConverter,
        default = emptyList()
    )

    /**
     * Idle and Loaded count as having results, while every other loading state maps to false, for
     * example a state that is still loading.
     */
    val hasResults by liveMappedProperty(
        selector = { it.itemSelectionState.poiLoadingState },
        transform = { state ->
            when (state) {
                is RadarState.ItemSelectionState.PoiLoadingState.Idle,
                is RadarState.ItemSelectionState.PoiLoadingState.Loaded -> true
                else -> false
            }
        },
        default = false
    )

    val selectedPoi by liveSelectorProperty { state -> state.locationState.location }

    /**
     * Applies the same stamp check as selectedInsight, so a marker selected under another
     * instance's map state is not shown.
     */
    val selectedMarker by liveSelectorProperty { state ->
        if (state.mapState.createdAtMillis != createdAtMillis) {
            null
        } else {
            state.itemSelectionState.selectedItem
        }
    }

    /**
     * Example: non-empty components, a non-default dateFrameType and isShowOnlyMyResults null give
     * a count of 2.
     */
    val filterCount by liveMappedProperty(
        selector = { it.filterState.filter },
        default = 0,
        transform = ::calculateNumberOfFilters
    )

    /**
     * Order in init is permission request, then Dispose, then ClearFilters through resetMarkers,
     * so the store starts from cleared filters.
     */
    init {
        permissionService.requestPermissions(
            "RADAR",
            PermissionRequest(
                permission = PermissionType.LOCATION,
                scope = PermissionScope.USER_SESSION
            ),
        )
        store.dispatch(RadarAction.Dispose)
        resetMarkers()
    }

    private val disposables = CompositeDisposable()

    /**
     * Each map gesture is forwarded as a MapInteractionPerformed action with no parameters.
     */
    val mapCallback: MapInteraction = object : MapInteraction {
        override fun onInteraction() {
            store.dispatch(
                RadarAction.MapInteractionPerformed()
            )
        }
    }

    val poiItemClickListener = { item: PoiItem ->
    }
    /**
     * Navigation happens only when the last connectivity value is exactly true; false or null
     * ignores the tap.
     */
    val poiSubItemClickListener = { item: PoiSubItem ->
        if (networkConnected.value == true) { navigateToPoi(item) }
    }

    /**
     * Clears all filters.
     */

    fun onFiltersCleared() {
        setFilters(
            FilterPropertiesDomainModel.empty()
        )
        // Unlike resetFilters, this stays on the screen and follows the empty filter update with a
        // ClearFilters action.
        resetMarkers()
    }

    fun onSearchClicked() {
        tracker.track(event = RadarFilterTapScreenAppearEvent)
        navigationProvider.navigate(RadarDestination.TrapMapScreen)
    }

    /**
     * Back clears filters and pops the back stack through resetFilters.
     */
    fun onBack() {
        resetFilters()
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    /**
     * Counts one for non-null, non-empty components, one for a dateFrameType whose isDefault is
     * false, and one for isShowOnlyMyResults true; null fields count zero, so the result is
     * between 0 and 3.
     */
    private fun calculateNumberOfFilters(current: FilterPropertiesDomainModel): Int {
        var numberOfFilters = if (current.components.isNullOrEmpty().not()) 1 else 0
        numberOfFilters =
            if (current.dateFrameType?.isDefault == false) numberOfFilters + 1 else numberOfFilters
        numberOfFilters =
            if (current.isShowOnlyMyResults == true) numberOfFilters + 1 else numberOfFilters
        return numberOfFilters
    }

    fun onAddClicked() {
        tracker.track(
            event = RadarInfoIconTapPopupAppearEvent
        )
        navigationProvider.navigate(
            RadarDestination.RadarMapScreen
        )
    }

    fun onInsightDismissed() {
        store.dispatch(RadarAction.MarkerAction.DeselectedMarker)
    }

    /**
     * Refresh does not reload data here; it asks the store to move the map to the current
     * location.
     */
    fun onRefreshRequested() {
        store.dispatch(RadarAction.MoveMapToCurrentLocation())
    }

    fun onMapBoundariesChanged(boundaries: RadarScreenBoundaries) {
        store.dispatch(
            RadarAction.MapBoundariesChange(boundaries)
        )
    }

    fun onMapCenterChanged(mapCenter: MapCenter) {
        store.dispatch(
            RadarAction.MapCenterAction(mapCenter)
        )
    }

    /**
     * Any tap on the map deselects the current marker, whatever the tapped position or click type.
     */
    fun onPoiClicked(position: LatLng, clickType: ScreenPoint) {
        store.dispatch(
            RadarAction.MarkerAction.DeselectedMarker
        )
    }

    /**
     * Close first dismisses an open insight; only when no insight is shown does it clear filters
     * and leave the screen.
     */
    fun onCloseClicked() {
        if (store.state.itemSelectionState.itemInsightState != ItemInsightState.NO_INSIGHT){
            store.dispatch(
                RadarAction.MarkerAction.DeselectedMarker
            )
        }else{
            resetFilters()
        }
    }

    /**
     * The network check runs first, so no selection change happens offline; only an explicit false
     * shows the toast.
     */
    fun onMarkerClicked(marker: RadarMarkerDomainModel, isSelected: Boolean) {
        when {
            store.state.deviceHasNetworkConnection == false -> {
                toastService.show(
                    message = TimedPopupMessage.StyledPopupMessage(
                        messageResId = R.string.radar_info_no_network
                    )
                )
            }

            isSelected -> {
                store.dispatch(
                    RadarAction.MarkerAction.Selected(marker)
                )
            }

            else -> {
                store.dispatch(
                    RadarAction.MarkerAction.DeselectedMarker
                )
            }
        }
    }

    /**
     * Dispatches ClearFilters directly, without building an empty filter model.
     */
    private fun resetMarkers() {
        store.dispatch(RadarAction.FilterAction.ClearFilters)
    }

    private fun resetFilters() {
        setFilters(FilterPropertiesDomainModel.empty())
        navigationProvider.navigate(
            NavAction.PopBackStackAction
        )
    }

    private fun setFilters(filter: FilterPropertiesDomainModel) {
        store.dispatch(
            RadarAction.FilterAction.UpdateFilters(filter)
        )
    }

    /**
     * Proceeds only when Component.valueOf returns non-null for the item's algorithm type; the
     * radar is reset before navigating to the details for that component and uuid.
     */
    private fun navigateToPoi(poiSubItem: PoiSubItem) {
        Component.valueOf(poiSubItem.pointOfInterest.algorithmType.value)?.let { component ->
            store.dispatch(
                RadarAction.ResetRadar
            )
            navigationProvider.navigate(
                RadarDestination.ToPoiDetails(
                    component = component,
                    uuid = poiSubItem.pointOfInterest.uuid
                )
            )
        }
    }

    /**
     * Stamps the store's radar state with this instance's timestamp, which the selectedInsight and
     * selectedMarker checks compare against.
     */
    fun onScreenLoaded() {
        store.dispatch(
            RadarAction.InitializeRadar(createdAtMillis)
        )
    }
}
