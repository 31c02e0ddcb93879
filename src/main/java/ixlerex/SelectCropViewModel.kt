/*
 * Drives a crop selection screen: the country's crops from the repository are combined with the
 * in-memory selection into sorted CropCell lists, then filtered by the search phrase in a
 * MediatorLiveData that getItems exposes. Tapping a cell toggles that crop in selectedCrops, which
 * rebuilds the cells. Continue saves the selection and skip saves an empty set; both check
 * connectivity first, show the loading state while saving and navigate to the start node resolver
 * on success. On a failed save, a backend that comes back online triggers a retry; otherwise an
 * error popup appears, or a skip moves on anyway.
 */
package ixlerex

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import analytics.events.NorvoNixSkipTapScreenAppearEvent
import analytics.events.NorvoNixTapEvent
import analytics.events.AnalyticsEventTracker
import analytics.events.Chapter
import analytics.events.SelectCropsContinueTapScreenAppearEvent
import app.connectivity.ConnectivityMonitor
import app.core.resources.SchedulerProvider
import app.core.tasks.CropCodeResourceNames
import app.norvonix.logic.CropNameComparator
import app.norvonix.logic.CropSearchPredicate
import app.dagger.errorhandling.BackendAvailabilityHandler
import navigation.Navigator
import navigation.NavigatorProvider
import app.navigation4.Destination
import app.navigation4.SelectCropDestination
import app.popup.TimedPopupMessage
import app.repository.UserSettings
import app.support.Logger
import app.toast.ToastService
import app.viewmodel.base.BaseFlowViewModel
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.crop.model.Crop
import com.jalnenor.scoutingapp.usecase.onboarding.selectcrops.model.CropCell
import cropdata.CropRepository
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.rx2.rxCompletable
import ui.state.TitleSource

class SelectCropViewModel(
    navigation: NavigatorProvider,
    private val cropRepository: CropRepository,
    private val toastService: ToastService,
    private val backendOfflineRequestRetryHelper: BackendAvailabilityHandler,
    private val connectionService: ConnectivityMonitor,
    private val tracker: AnalyticsEventTracker,
    private val cropCodeResolver: CropCodeResourceNames,
    private val cropsSortingStrategy: CropNameComparator,
    private val cropsSearchFilterStrategy: CropSearchPredicate,
    private val userSettingsRepository: UserSettings,
    private val schedulerProvider: SchedulerProvider
) : BaseFlowViewModel(), TitleSource {

    private var dataSubscription: Disposable? = null
    private var syncSubscription: Disposable? = null
    private var errorRetrySubscription: Disposable? = null

    private var selectionSubscription: Disposable? = null
    private val navigator: NavigatorProvider = navigation
    /**
     * The constructor parameter is stored as navigator so that this property can take the name
     * navigation.
     */
    private val navigation: Navigator<SelectCropDestination> = navigator.createNavigator(SelectCropDestination)
    private val loadingState = MutableLiveData(false)

    private val searchPhrase = MutableLiveData("")
    /**
     * title is this same LiveData object, so any value set through it also reaches the items
     * mediator as the search term.
     */
    override val title = searchPhrase

    private val searchHint = R.string.search_search_hint
    override val hintResId = searchHint

    private val disposables = CompositeDisposable()
    private val viewDisposables = CompositeDisposable()

    /**
     * The set is always replaced with a new copy rather than changed in place, because a StateFlow
     * only emits a value that is unequal to its current one.
     */
    private val selectedCrops = MutableStateFlow<Set<Crop>>(linkedSetOf())

    fun getLoadingState(): LiveData<Boolean> = loadingState

    /**
     * Replay of 1 lets a late collector get the latest list. WhileSubscribed(0, 0) stops the
     * upstream and clears that cached list as soon as no collector remains.
     */
    private val allCrops = cropRepository
        .observeCropsForCountry()
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(0, 0), 1)

    /**
     * combine emits only once both flows have a value, so the first cells appear with the first
     * crop list; selectedCrops already starts with an empty set.
     */
    private val sourceCropCells: LiveData<List<CropCell>> = allCrops
        .combine(selectedCrops, ::handleCropData)
        .asLiveData()

    /**
     * Either source refilters using the other's latest value, so a new crop list keeps the current
     * search and a new search uses the current cells; a null value counts as empty.
     */
    private val items: MediatorLiveData<List<CropCell>> = MediatorLiveData<List<CropCell>>().apply {
        addSource(sourceCropCells) { cropCells ->
            value = filterCells(cropCells, searchPhrase.value.orEmpty())
        }
        addSource(searchPhrase) { searchTerm ->
            value = filterCells(sourceCropCells.value.orEmpty(), searchTerm)
        }
    }

    fun getItems(): LiveData<List<CropCell>> = items

    private fun filterCells(items: List<CropCell>, searchPhrase: String) =
        items.filter { item -> cropsSearchFilterStrategy(searchPhrase, item) }

    /**
     * Selection is decided by Crop equality through contains. For example, crops [A, B] with
     * selection {B} give A unselected and B selected, and both are then sorted by the comparator.
     */
    private fun handleCropData(crops: Collection<Crop>, selectedCropsList: Collection<Crop>): List<CropCell> {
        return crops
            .map { crop ->
                CropCell(
                    crop = crop,
                    name = cropCodeResolver.resolve(crop.code),
                    selected = selectedCropsList.contains(crop),
                    onClickListener = this::onCropSelected,
                    lastSelected = 0L
                )
            }
            .sortedWith(cropsSortingStrategy)
    }

    override fun onCleared() {
        selectionSubscription?.dispose()
        dataSubscription?.dispose()
        syncSubscription?.dispose()
        // errorRetrySubscription is not disposed here directly; it is also held in disposables,
        // which is disposed next.
        viewDisposables.dispose()
        disposables.dispose()
        super.onCleared()
    }

    private fun handleLoadError(throwable: Throwable, forceSkip: Boolean) {
        Logger.error(Logger.SETTINGS, throwable.message)
        when {
            // A failed skip still leaves the screen instead of showing the error.
            forceSkip -> navigateForward()
            else -> {
                val message = TimedPopupMessage.ClickablePopupMessage(
                    R.string.select_crop_list_error
                )
                toastService.show(message)
            }
        }
    }

    private fun retryOnError(throwable: Throwable, forceSkip: Boolean) {
        val repeatDisposable = backendOfflineRequestRetryHelper
            .subscribeToBackendStatus(
                strategyForBackendWasOfflineAndNowIsAgainOnline = { selectCrops(forceSkip) },
                strategyForBackendWasNotOffline = { handleLoadError(throwable, forceSkip) }
            )

        // Only the latest retry watcher stays active, so a backend recovery cannot start two
        // saves.
        errorRetrySubscription?.dispose()
        errorRetrySubscription = repeatDisposable

        disposables.add(repeatDisposable)
    }

    private fun onCropSelected(crop: Crop) {
        tracker.track(NorvoNixTapEvent(Chapter.ONBOARDING))

        // Example: from {A}, tapping A gives {}; from {A}, tapping B gives {A, B}.
        selectedCrops.value = selectedCrops.value.toMutableSet().apply {
            if (contains(crop)) {
                remove(crop)
            } else {
                add(crop)
            }
        }
    }

    private fun selectCrops(skipRequested: Boolean) {
        val preselectedCrops = when {
            skipRequested -> emptySet()
            else -> selectedCrops.value
        }

        // Any save or retry still pending is dropped before the new save starts.
        selectionSubscription?.dispose()
        errorRetrySubscription?.dispose()
        selectionSubscription = selectCrops(preselectedCrops)
            .doOnSubscribe {
                // This runs on the io scheduler because of subscribeOn, so postValue is used
                // rather than setValue. doFinally also clears the flag on error or disposal.
                loadingState.postValue(true)
            }
            .doFinally {
                loadingState.postValue(false)
            }
            .subscribeOn(schedulerProvider.io())
            .subscribe({ navigateForward() }) { error ->
                retryOnError(error, skipRequested)
            }
    }

    /**
     * A suspending save becomes a Completable; an exception it throws reaches the onError callback
     * above.
     */
    private fun selectCrops(crops: Set<Crop>): Completable = rxCompletable {
        cropRepository.saveSelectedCrops(crops)
    }

    private fun navigateForward() {
        navigation.navigate(app.navigation4.GlobalNode.StartNodeResolver)
    }

    fun onSaveCrops() {
        tracker.track(SelectCropsContinueTapScreenAppearEvent)

        // When isOffline() returns true, nothing is saved and only the popup is shown.
        if (connectionService.isOffline()) {
            val infoMessage = TimedPopupMessage.StyledPopupMessage(R.string.message_offline_please_connect)
            toastService.show(infoMessage)

            return
        }

        // false keeps the current selection and shows the error popup if the backend is not
        // offline.
        selectCrops(false)
    }

    fun onSkipCrops() {
        tracker.track(NorvoNixSkipTapScreenAppearEvent)

        // When isOffline() returns true, skipping enables the camera grid and leaves without
        // saving.
        if (connectionService.isOffline()) {
            userSettingsRepository.setCameraGridEnabled(true)
            navigateForward()

            return
        }

        selectCrops(true)
    }

}
