/*
 * Keeps the radar filter screen's selections in LiveData and syncs them with the shared RadarStore
 * found under radarStoreUid. On construction it clears the store's filters. From then on it copies
 * every distinct filterProperties from the store state into the selected components, date frame,
 * chip lists and only-my-results flag. Chip clicks edit only this local selection, and a
 * customizable date frame opens a date picker whose result, keyed by KEY_DIALOG_DATE_PICKER, sets
 * a custom range or restores the earlier frame. applyFilters sends the selection back to the store
 * only when online, and onCleared disposes both subscriptions.
 */
package radar

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.radar.actions.RadarAction
import app.radar.actions.RadarState
import app.radar.actions.RadarStore
import app.statemodel.BaseStateViewModel
import app.connectivity.ConnectivityMonitor
import app.repository.UserSettings
import app.support.Logger
import app.navigation4.RadarFiltersDestination
import app.navigation4.RadarFilterDatePickerDestination.RadarFilterDatePickerAction
import analytics.events.AnalyticsEventTracker
import analytics.events.RadarFilterComponentTapEvent
import analytics.events.RadarFilterDateTapEvent
import analytics.events.RadarFilterShowResultsTapEvent
import analytics.events.RadarFilterShowOnlyMyResultsTapCheckedEvent
import locale.AndroidLocaleProvider
import mvi.store.StoreManager
import navigation.Navigator
import navigation.NavigatorProvider
import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.models.DateFrame
import com.jalnenor.scoutingapp.usecase.radar.domain.filters.model.ComponentFilter
import com.jalnenor.scoutingapp.usecase.radar.domain.filters.model.DateFrameFilter
import com.jalnenor.scoutingapp.usecase.radar.domain.filters.model.DateFrameType
import com.jalnenor.scoutingapp.usecase.radar.domain.filters.model.FilterMapper
import com.jalnenor.scoutingapp.usecase.radar.domain.filters.model.FilterPropertiesDomainModel
import io.reactivex.rxkotlin.addTo
import app.livedata.SingleLiveEvent

@SuppressLint("Scouting.MissingOnErrorCallback")
class RadarFiltersViewModel(
    private val navigation: NavigatorProvider,
    private val userSettingsRepository: UserSettings,
    private val connectionDetectionService: ConnectivityMonitor,
    private val filterMapper: FilterMapper,
    private val localeProvider: AndroidLocaleProvider,
    private val radarStoreUid: String,
    private val tracker: AnalyticsEventTracker,
    storeManager: StoreManager
) : BaseStateViewModel<RadarState>() {

    /**
     * Used both to open the date picker and to observe its result for the current node.
     */
    private val nodeResultProvider: Navigator<RadarFiltersDestination> =
        navigation.createNavigator(RadarFiltersDestination)
    private val disposables = io.reactivex.disposables.CompositeDisposable()
    /**
     * The lookup runs under the storeManager lock. A missing entry and a non-RadarStore entry both
     * make the cast yield null, which throws here, so construction fails unless the store is
     * already registered.
     */
    private val radarStore: RadarStore = synchronized(storeManager) {
        storeManager.store.stores[radarStoreUid] as? RadarStore
    } ?: throw RuntimeException("RadarFiltersViewModel: RadarStore MUST exist at this point")
    override val stateObservable = radarStore.stateFlowable

    private val mutableComponentFilters = MutableLiveData<List<ComponentFilter>>()
    val componentFilters: LiveData<List<ComponentFilter>> = mutableComponentFilters
    private val mutableDateFrameFilters = MutableLiveData<List<DateFrameFilter>>()
    val dateFrameFilters: LiveData<List<DateFrameFilter>> = mutableDateFrameFilters
    /**
     * The customizable (custom range) date filter, which the screen shows apart from the fixed frames; follows every
     * dateFrameFilters emission.
     */
    val selectedDateFrameFilter: LiveData<DateFrameFilter?> = MediatorLiveData<DateFrameFilter?>().apply {
        addSource(dateFrameFilters) {
            // Null when the list has not been set yet or holds no customizable frame.
            value = dateFrameFilters.value?.firstOrNull { it.dateFrameType.isCustomizable }
        }
    }
    private val mutableSelectedComponents = MutableLiveData<List<Component>>()
    val selectedComponents: LiveData<List<Component>> = mutableSelectedComponents
    private val mutableSelectedDateFrame = MutableLiveData<DateFrameType>()
    val selectedDateFrame: LiveData<DateFrameType> = mutableSelectedDateFrame
    private val allComponents: List<Component> = userSettingsRepository.components
    val showOnlyMyResults: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    /**
     * Each source passes its fresh value to hasActiveFilters, and the other arguments take their
     * defaults.
     */
    val filterChanges: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(selectedComponents) { components ->
            value = hasActiveFilters(components = components)
        }
        addSource(selectedDateFrame) { dateFrame ->
            value = hasActiveFilters(dateFrame = dateFrame)
        }
        addSource(dateFrameFilters) { filters ->
            value = hasActiveFilters(dateFilters = filters)
        }
        addSource(showOnlyMyResults) { isShowOnlyMyResults ->
            value = hasActiveFilters(isShowOnlyMyResults = isShowOnlyMyResults)
        }
    }
    val navigationEvents = SingleLiveEvent<Unit>()
    /**
     * Starts true; applyFilters sets it to false when the device is offline, and nothing here sets
     * it back.
     */
    var offlineState: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = true }
        private set
    var isInitialized = true
    /**
     * Read during construction, before selectedDateFrame has a value, so it starts as
     * DateFrameType.default. It later holds the frame in force before a date tap, so a cancelled
     * picker can restore it.
     */
    private var currentDateFrame: DateFrameType = selectedDateFrame.value ?: DateFrameType.default

    init {
        // Only RadarFilterDatePickerAction results reach the handler. Ok sets a custom range, and
        // Cancelled reposts currentDateFrame.
        nodeResultProvider.routeState.observeResult(
            KEY_DIALOG_DATE_PICKER, nodeResultProvider.getCurrentNode()
        ).filter { it is RadarFilterDatePickerAction }
            .cast(RadarFilterDatePickerAction::class.java)
            .subscribe { action: RadarFilterDatePickerAction ->
            when (action) {
                is RadarFilterDatePickerAction.Ok -> {
                    // Builds the custom range from the dialog's from/to dates with the current
                    // locale.
                    val dateFrameType = DateFrameType.CustomRange(
                        DateFrame(action.fromDate, action.toDate, localeProvider.locale)
                )
                    // postValue is used because this subscription sets no main-thread scheduler.
                    mutableSelectedDateFrame.postValue(dateFrameType)
                    // Rebuilds the date chips around the new custom range, which also refreshes
                    // selectedDateFrameFilter.
                    mutableDateFrameFilters.postValue(
                        filterMapper.mapDateFrames(
                            { type -> onDateFrameFilterClick(type) },
                            dateFrameType
                        )
                    )
                }
                is RadarFilterDatePickerAction.Cancelled ->
                    mutableSelectedDateFrame.postValue(currentDateFrame)
            }
        }.addTo(disposables)

        // Observed on the main thread because applyFilterProperties sets LiveData values directly.
        // distinctUntilChanged skips emissions whose filterProperties are unchanged, so local
        // edits are not overwritten by unrelated state updates.
        stateObservable
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .map { it.filterState.filterProperties }
            .distinctUntilChanged()
            .subscribe({ applyFilterProperties(it) }, { t -> Logger.error(4, t.message) })
            .addTo(disposables)

        // Runs after both subscriptions exist, so the store's cleared filter state is picked up by
        // the state subscription.
        loadInitialState()
    }

    /**
     * The dateFrame default is DateFrameType.default, not the current selection. So only
     * selectedDateFrame emissions check the selected frame, while the other sources rely on the
     * date chips' dateFrame.
     */
    private fun hasActiveFilters(
        components: List<Component>? = selectedComponents.value,
        dateFrame: DateFrameType = DateFrameType.default,
        dateFilters: List<DateFrameFilter>? = dateFrameFilters.value,
        isShowOnlyMyResults: Boolean? = showOnlyMyResults.value
    ): Boolean {
        // Example: no components, the default frame, no chip with a dateFrame and the flag false
        // gives false. Selecting one component makes it true.
        return components.orEmpty().isNotEmpty()
                    || dateFrame != DateFrameType.default
                    || dateFilters.orEmpty().any { it.dateFrameType.dateFrame != null }
                    || isShowOnlyMyResults == true
    }

    /**
     * A null dateFrameType selects the default frame, but the mapper still receives the raw,
     * possibly null, value. Component chips are rebuilt from the full settings list each time.
     */
    private fun applyFilterProperties(filterProperties: FilterPropertiesDomainModel) {
        mutableSelectedComponents.value = filterProperties.components
        mutableSelectedDateFrame.value = filterProperties.dateFrameType ?: DateFrameType.default
        mutableDateFrameFilters.value = filterMapper.mapDateFrames(
            { type -> onDateFrameFilterClick(type) },
            filterProperties.dateFrameType)
        mutableComponentFilters.value = filterMapper.mapComponentsList(
            allComponents,
            { component -> onComponentFilterClick(component) })
        // A null flag from the store counts as false.
        showOnlyMyResults.value = filterProperties.isShowOnlyMyResults ?: false
    }

    /**
     * Toggles by matching value. Example: with [A] selected, tapping A gives [], and tapping B
     * gives [A, B].
     */
    private fun onComponentFilterClick(component: Component) {
        tracker.track(RadarFilterComponentTapEvent)
        with(selectedComponents.value.orEmpty().toMutableList()) {
            val filter = firstOrNull { it.value == component.value }
            if (filter == null) add(component) else remove(filter)
            // Assigns a new list, so observers and filterChanges see the change.
            mutableSelectedComponents.value = this
        }
    }

    private fun onDateFrameFilterClick(type: DateFrameType) {
        tracker.track(RadarFilterDateTapEvent)
        // Saves the previous frame before overwriting it, so a cancelled picker can restore it.
        currentDateFrame = selectedDateFrame.value ?: DateFrameType.default
        mutableSelectedDateFrame.value = type
        // Non-customizable frames take effect at once; only a customizable one also opens the
        // picker.
        if (type.isCustomizable) {
            navigateToDatePicker(type)
        }
    }

    private fun navigateToDatePicker(type: DateFrameType) {
        // Passes the frame's current dates, null if unset, as the dialog's initial values. The key
        // matches the result observer set up in init.
        nodeResultProvider.navigateWithKey(
            RadarFiltersDestination.ShowDatePickerDialog(type.dateFrame?.dateFrom, type.dateFrame?.dateTo),
            KEY_DIALOG_DATE_PICKER
        )
    }

    fun setShowOnlyMyResults(myResults: Boolean) {
        showOnlyMyResults.value = myResults
        // Tracking fires only when the box is checked, not when it is unchecked.
        if (myResults) tracker.track(RadarFilterShowOnlyMyResultsTapCheckedEvent)
    }

    fun applyFilters() {
        tracker.track(RadarFilterShowResultsTapEvent)
        // When offline, nothing is dispatched and no navigation happens; only offlineState
        // changes.
        if (!connectionDetectionService.isOffline()) {
            val filterProperties = FilterPropertiesDomainModel(
                selectedComponents.value, selectedDateFrame.value,
                showOnlyMyResults.value
            )
            // The store's updated filterProperties come back through the state subscription in
            // init.
            radarStore.dispatch(RadarAction.FilterAction.UpdateFilters(filterProperties))
            // Signals the screen to close after the filters are applied.
            navigationEvents.postValue(Unit)
        } else {
            offlineState.value = false
        }
    }

    /**
     * Disposes the picker-result and store-state subscriptions.
     */
    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    /**
     * Resets only the local selection. The store is unchanged until applyFilters runs.
     */
    fun resetFilters() {
        mutableSelectedComponents.value = emptyList()
        mutableSelectedDateFrame.value = DateFrameType.default
        // No selected type is passed, so the date chips are built with nothing selected.
        mutableDateFrameFilters.value = filterMapper.mapDateFrames(
            { type ->
                onDateFrameFilterClick(type)
            })
        mutableComponentFilters.value = filterMapper.mapComponentsList(
            allComponents,
            { component ->
                onComponentFilterClick(component)
            })
        showOnlyMyResults.value = false
    }

    private fun loadInitialState() {
        // Dispatched on construction, so the screen starts from cleared filters rather than
        // earlier ones.
        radarStore.dispatch(RadarAction.FilterAction.ClearFilters)
    }

    fun emitNavigateBack() {
        // Posts the same one-shot event as a successful applyFilters.
        navigationEvents.postValue(Unit)
    }

    companion object {
        /**
         * Shared by navigateToDatePicker and the result observer; both must use the same key.
         */
        private const val KEY_DIALOG_DATE_PICKER = "key_dialog_date_picker_radar_filters"
    }
}
