/*
 * Runs a results screen that shows a paged list of items next to a map of markers, and reacts to
 * sync outcomes, connectivity changes and user taps. In init it subscribes to the providers' Rx
 * streams and posts what they emit into LiveData for the view to observe. The view reports back
 * through onLoadStateChanged, setPoiCount, setBusyVisible and onMapBoundariesChanged. Navigation
 * happens in two steps: navigateWithAction stores a pending lambda and hides the map, and
 * jalveFenMapListener runs that lambda once the map reports it is hidden. Every subscription
 * except the photo-bucket lookup goes into one CompositeDisposable, which is disposed in
 * onCleared.
 */
package jalvefen

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.toLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.rxjava2.cachedIn
import analytics.events.AdsBannerResultsTapEvent
import analytics.events.AnalyticsEventTracker
import analytics.events.CameraTapEvent
import analytics.events.Chapter
import analytics.events.MySettingsTapEvent
import analytics.events.NotificationsIconTapScreenAppearEvent
import analytics.events.PoiDetailsTapScreenAppearEvent
import app.connectivity.ConnectivityMonitor
import app.core.resources.DefaultOnErrorHandler
import app.core.resources.ResourceProvider
import format.ShortDateTimeFormatter
import app.device.PermissionRequester
import app.livedata.DefaultMutableLiveData
import radar.map.model.Coordinates
import app.support.Logger
import mapview.MapBoundariesCallback
import app.navigation4.InfoDialogDestination
import app.navigation4.InfoDialogDestination2.InfoDialogBaseDestination
import app.navigation4.JalveFenDestination
import navigation.NavAction
import navigation.NavigatorProvider
import app.popup.TimedPopupMessage.StyledPopupMessage
import app.radar3.RadarMarkersContract
import app.repository.PhotoRepository
import app.repository.UserSettings
import app.results.DistanceHeaderFormatter
import app.results.JalveFenPresenter
import app.scouting.NotificationCountFormatter
import app.scouting.SyncCoordinator
import app.scouting.UnseenPoiCounter
import app.toast.ToastService
import app.viewmodel.base.BaseFlowViewModel
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.core.networking.dto.MeasureUnitsDTO
import com.jalnenor.scoutingapp.core.permissions.model.PermissionRequest
import com.jalnenor.scoutingapp.core.permissions.model.PermissionScope
import com.jalnenor.scoutingapp.core.permissions.model.PermissionType
import com.jalnenor.scoutingapp.extensions.asLiveData
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventErrorType
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventResult
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncProcessResult
import com.jalnenor.scoutingapp.usecase.radar.domain.map.model.RadarMarkerDomainModel
import com.jalnenor.scoutingapp.usecase.radar.domain.map.model.RadarScreenBoundaries
import com.jalnenor.scoutingapp.usecase.results.model.ListItem
import com.jalnenor.scoutingapp.usecase.results.model.MarkersResult
import com.jalnenor.scoutingapp.usecase.results.viewdata.model.JalveFenUserAction
import com.jalnenor.scoutingapp.widgets.JalveFenMapView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Implementing MapBoundariesCallback lets whoever holds the map pass boundary changes here, and
 * they go straight on to the marker provider.
 */
@SuppressLint("Scouting.MissingOnErrorCallback")
class JalveFenViewModel(
    private val navigation: NavigatorProvider,
    private val photoBucketsRepository: PhotoRepository,
    private val jalveFenCellsProvider: JalveFenPresenter,
    private val synchronizationService: SyncCoordinator,
    private val userSettingsRepository: UserSettings,
    private val connectionDetectionService: ConnectivityMonitor,
    private val toastService: ToastService,
    private val resourceProvider: ResourceProvider,
    private val jalveFenMapProvider: RadarMarkersContract,
    private val lastUpdatedDateConverter: ShortDateTimeFormatter,
    notificationsCountProvider: NotificationCountFormatter,
    private val jalveFenMapHeaderProvider: DistanceHeaderFormatter,
    private val tracker: AnalyticsEventTracker,
    private val jalveFenUserActionStream: Observable<JalveFenUserAction>,
    private val unseenPoiManager: UnseenPoiCounter,
    private val permissionService: PermissionRequester,
    private val measureUnitsStream: Flowable<MeasureUnitsDTO>
) : BaseFlowViewModel(), MapBoundariesCallback {

    companion object {
        /**
         * Passed with the user's distance unit to the header formatter, so the map header text is
         * built from this number.
         */
        private const val VISIBLE_MAP_AREA = 25
        /**
         * Each key must be the same in navigateWithKey and observeResult, so that a dialog's
         * result comes back to its own observer.
         */
        private const val RESULT_NO_INTERNET_KEY = "key_dialog_info_result_no_internet"
        private const val RESULT_OUT_OF_SPACE_KEY = "key_dialog_info_result_out_of_space"
    }

    /**
     * Serves both for navigating away and for observing dialog results, so both use the same
     * current node.
     */
    private val navigator = navigation.createNavigator(JalveFenDestination)
    /**
     * Holds at most one deferred navigation. A later navigateWithAction overwrites one that has
     * not run yet, so only the last request goes through.
     */
    private var pendingAction: (() -> Unit)? = null
    /**
     * Kept outside disposables so that each new POI tap can dispose the previous lookup, and only
     * the latest tap can lead to navigation.
     */
    private var photoBucketSubscription: Disposable? = null
    private val disposables = CompositeDisposable()

    // Runs the pending navigation once the map has been hidden.
    val jalveFenMapListener: JalveFenMapView.VisibilityListener = object : JalveFenMapView.VisibilityListener {
        // Reads and clears pendingAction before invoking it, so the action runs only once even if
        // the map reports hidden again. Reports of visible = true are ignored.
        override fun onVisibilityChanged2(visible: Boolean) {
            if (!visible) {
                val action = pendingAction
                pendingAction = null
                action?.invoke()
            }
        }
    }

    /**
     * Reads false until the repository emits a value.
     */
    val userSettingsFlow: StateFlow<Boolean> =
        userSettingsRepository.adsEnabledFlow.toStateFlow(false)

    /**
     * Lazy, so the paging subscription starts only when pagingData is first read. cachedIn keeps
     * the paged data in viewModelScope, and postValue is used because items may arrive off the
     * main thread.
     */
    private val resultsList by lazy {
        DefaultMutableLiveData<PagingData<ListItem>>().also { liveData ->
            jalveFenCellsProvider.listItems.cachedIn(viewModelScope)
                .subscribeBy(onError = DefaultOnErrorHandler, onNext = liveData::postValue)
                .addTo(disposables)
        }
    }
    val pagingData: LiveData<PagingData<ListItem>>
        get() = resultsList
    /**
     * Read once when the ViewModel is built, so later changes to the compact view setting do not
     * affect sync toasts. The toast is shown only when compact view is on.
     */
    private val suppressSyncToast = userSettingsRepository.isCompactView.not()

    /**
     * Starts as true, so before the first connectivity emission onFabClicked takes the online
     * branch.
     */
    val isOnline: LiveData<Boolean> = connectionDetectionService.observeConnectionState().asLiveData(true)
    /**
     * Starts as true and is exposed as pullToRefreshEnabled. Only setBusyVisible changes it.
     */
    private val isBusyVisible = MutableLiveData(true)
    val pullToRefreshEnabled: LiveData<Boolean>
        get() = isBusyVisible
    /**
     * Set to true on every map position change. It goes back to false only on a location error or
     * a MarkersResult.Error.
     */
    private val isMapLoading = MutableLiveData(true)
    val mapIsAvailable: LiveData<Boolean> = isMapLoading
    /**
     * Nothing in this class sets it back to true; navigateWithAction only sets it to false.
     */
    val isMapVisible = MutableLiveData(true)
    private val markersSource = MutableLiveData<List<RadarMarkerDomainModel>>()
    /**
     * A list equal to the previous one does not notify observers again.
     */
    val markers: LiveData<List<RadarMarkerDomainModel>> = markersSource.distinctUntilChanged()
    private val mapCenterSource = MutableLiveData<Coordinates>()
    val mapCenter: LiveData<Coordinates> = mapCenterSource
    private val markersTimestampSource = MutableLiveData<Long>()
    val lastUpdatedText: LiveData<String> = markersTimestampSource.map {
        lastUpdatedDateConverter.formatMillis(it)
    }
    val mapHeaderText: LiveData<String> =
        measureUnitsStream.map { measureUnits ->
            jalveFenMapHeaderProvider.formatDistanceHeader(
                measureUnits.kDistance.unit,
                VISIBLE_MAP_AREA
            )
        }.toLiveData()
    val notificationsCountText: LiveData<String> = notificationsCountProvider.observeCountLabel().toLiveData()
    /**
     * For example, a label of "3" gives true and an empty label gives false.
     */
    val hasNotifications: LiveData<Boolean> = notificationsCountText.map { it.isNotEmpty() }
    private val offlineSource = MutableLiveData<Boolean>()
    /**
     * Fed by combineOfflineState, so true means online while either markers or the list are
     * loading. onFabClicked forces it to false when offline.
     */
    val loadingInProgress: LiveData<Boolean> = offlineSource
    private val isCountPositiveSource = MutableLiveData(true)
    /**
     * Starts as true. setPoiCount changes it, and repeated equal values are filtered out.
     */
    val showPois: LiveData<Boolean> = isCountPositiveSource.distinctUntilChanged()
    /**
     * Has no initial value, so the combineLatest in observeOfflineState emits nothing until
     * onLoadStateChanged has been called at least once.
     */
    private val jalveFenLoadingSubject = BehaviorSubject.create<Boolean>()

    /**
     * The location permission request is made before any subscription. Every stream below starts
     * as soon as the ViewModel is constructed.
     */
    init {
        permissionService.requestPermissions(
            "POI_RESULTS",
            PermissionRequest(
                PermissionType.LOCATION,
                PermissionScope.USER_SESSION
            )
        )
        observeUserActions()
        observeConnectionState()
        observeSyncProcess()
        subscribeToMapEvents()
        observeMarkers()
        observeOfflineState()
        observeNavigationResults()
    }

    /**
     * Both observers keep only InfoDialogBaseDestination results and subscribe with no consumer,
     * so those results are received and dropped.
     */
    private fun observeNavigationResults() {
        navigator.routeState.observeResult(RESULT_NO_INTERNET_KEY, navigator.getCurrentNode())
            .filter { it is InfoDialogBaseDestination }
            .cast(InfoDialogBaseDestination::class.java)
            .subscribe()
            .addTo(disposables)
        navigator.routeState.observeResult(RESULT_OUT_OF_SPACE_KEY, navigator.getCurrentNode())
            .filter { it is InfoDialogBaseDestination }
            .cast(InfoDialogBaseDestination::class.java)
            .subscribe()
            .addTo(disposables)
    }


    /**
     * On each location error, the map loading flag is posted as false and retry() subscribes again
     * with no limit, so errors from getLatestLocation never reach DefaultOnErrorHandler.
     */
    private fun subscribeToMapEvents() {
        jalveFenMapProvider.getLatestLocation()
            .doOnError {
                isMapLoading.postValue(false)
            }
            .retry()
            .subscribeOn(Schedulers.io())
            .subscribe({ onMapPositionChanged(it) }, DefaultOnErrorHandler)
            .addTo(disposables)
    }


    /**
     * buffer(2, 1) gives overlapping pairs of consecutive states. For example, true, false, true
     * gives [true,false] and then [false,true], so only the second pair reloads markers. The size
     * check drops the one-element window that can appear when the stream completes.
     */
    private fun observeConnectionState() {
        connectionDetectionService.observeConnectionState()
            // only passes when the connection has just come back
            .buffer(2, 1)
            .filter { it.size == 2 && !it[0] && it[1] }
            .subscribe({ jalveFenMapProvider.reloadMarkers() }, DefaultOnErrorHandler)
            .addTo(disposables)
    }

    private fun observeMarkers() {
        jalveFenMapProvider.observeMarkers()
            .subscribe({ handleMarkersResult(it) }, DefaultOnErrorHandler)
            .addTo(disposables)
    }

    /**
     * Results are handled on the main thread, where handleSyncResult shows toasts and opens
     * dialogs.
     */
    private fun observeSyncProcess() {
        synchronizationService.getSyncResults()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                handleSyncResult(it)
            }, DefaultOnErrorHandler)
            .addTo(disposables)
    }

    /**
     * The subscription is made on the computation scheduler. navigatePhotoBucket then moves the
     * repository lookup to io and its result to the main thread.
     */
    private fun observeUserActions() {
        jalveFenUserActionStream.subscribeOn(Schedulers.computation())
            .subscribe(::handleUserAction, DefaultOnErrorHandler)
            .addTo(disposables)
    }

    /**
     * combineLatest waits until each of the three sources has emitted. The two loading sources are
     * delayed by one second, but connectivity is not. For example, with the device online and
     * markers starting to load at t = 0, loadingInProgress turns true at t = 1s, and going offline
     * sets it to false at once.
     */
    private fun observeOfflineState() {
        Observable.combineLatest(
            connectionDetectionService.observeConnectionState(),
            jalveFenMapProvider.observeLoading().delay(1, TimeUnit.SECONDS),
            jalveFenLoadingSubject.delay(1, TimeUnit.SECONDS),
            ::combineOfflineState
        ).subscribe(offlineSource::postValue, DefaultOnErrorHandler).addTo(disposables)
    }

    override fun onCleared() {
        clearSubscriptions()
    }

    override fun onMapBoundariesChanged(boundaries: RadarScreenBoundaries) {
        jalveFenMapProvider.onMapBoundariesChanged(boundaries)
    }

    /**
     * After this, anything added to the disposed CompositeDisposable is disposed at once.
     */
    private fun clearSubscriptions() {
        photoBucketSubscription?.dispose()
        disposables.dispose()
    }

    /**
     * Only PoiChosen is handled; any other action is ignored.
     */
    private fun handleUserAction(action: JalveFenUserAction) {
        if (action is JalveFenUserAction.PoiChosen) {
            navigatePhotoBucket(
                action.poiId,
                action.component
            )
        }
    }

    private fun handleSyncResult(result: SyncProcessResult) {
        when (result) {
            is SyncProcessResult.SUCCESS -> showSyncFinishedToast()
            is SyncProcessResult.FAILURE -> handleSyncError(result.error)
        }
    }

    /**
     * For example, online with markers idle and the list loading gives true. Offline gives false
     * whatever is loading.
     */
    private fun combineOfflineState(
        isOnline: Boolean, markersAreLoading: Boolean,
        jalveFenAreLoading: Boolean
    ) = isOnline && (markersAreLoading || jalveFenAreLoading)

    /**
     * Out-of-space and offline errors each open a dialog. Server and general failures are only
     * logged at level 1, and any other type is ignored.
     */
    private fun handleSyncError(error: SyncEventResult.ERROR) = when (error.type) {
        SyncEventErrorType.OUT_OF_SPACE -> showOutOfSpaceDialog()
        SyncEventErrorType.OFFLINE -> showNoNetworkDialog()
        SyncEventErrorType.SERVER_FAILURE, SyncEventErrorType.GENERAL -> Logger.log(1, error.message)
        else -> Unit
    }

    /**
     * Dialog texts come from string resources. The key connects this dialog to its observer in
     * observeNavigationResults.
     */
    private fun showNoNetworkDialog() = navigator.navigateWithKey(
        InfoDialogDestination(
            resourceProvider.getString(R.string.synchronization_error_alert_title_no_network),
            resourceProvider.getString(R.string.synchronization_error_alert_message_no_network),
            resourceProvider.getString(R.string.synchronization_error_alert_button_title_ok)
        ),
        RESULT_NO_INTERNET_KEY
    )

    private fun showOutOfSpaceDialog() = navigator.navigateWithKey(
        InfoDialogDestination(
            resourceProvider.getString(R.string.synchronization_error_alert_title_out_of_space),
            resourceProvider.getString(R.string.synchronization_error_alert_message_out_of_space),
            resourceProvider.getString(R.string.synchronization_error_alert_button_title_ok)
        ),
        RESULT_OUT_OF_SPACE_KEY
    )

    /**
     * Shown only when suppressSyncToast is false, that is, when compact view was on at
     * construction.
     */
    private fun showSyncFinishedToast() {
        if (!suppressSyncToast) {
            toastService.showPopup(
                StyledPopupMessage(
                    R.string.synchronization_finished_toast
                )
            )
        }
    }

    private fun showOfflineToast() {
        toastService.showPopup(StyledPopupMessage(R.string.trips_overview_offline_message))
    }

    /**
     * Coordinates equal to the current center refresh the markers instead of posting the center
     * again. Because postValue is applied later, a center posted just before may not be in value
     * yet, so two quick equal positions can both be posted.
     */
    private fun onMapPositionChanged(coordinates: Coordinates) {
        isMapLoading.postValue(true)
        if (coordinates == mapCenterSource.value) {
            jalveFenMapProvider.refreshMarkers()
        } else {
            mapCenterSource.postValue(coordinates)
        }
    }

    /**
     * On success, the map is recentered only when the result reports hasError(). A
     * MarkersResult.Error only clears the map loading flag.
     */
    private fun handleMarkersResult(result: MarkersResult) {
        when (result) {
            is MarkersResult.Success -> {
                markersSource.postValue(result.markers)
                markersTimestampSource.postValue(result.timestamp)
                if (result.hasError()) {
                    mapCenterSource.postValue(result.mapCenter)
                }
            }
            is MarkersResult.Error -> {
                isMapLoading.postValue(false)
            }
        }
    }

    /**
     * Each navigate method records its analytics event, when it has one, before the deferred
     * navigation starts.
     */
    fun navigateToSettings() {
        tracker.track(MySettingsTapEvent)
        navigateWithAction(JalveFenDestination.WeedListDestination)
    }

    fun navigateToPhotos() {
        tracker.track(CameraTapEvent)
        navigateWithAction(JalveFenDestination.CameraDestination)
    }

    fun navigateToNotifications() {
        tracker.track(NotificationsIconTapScreenAppearEvent(Chapter.RESULTS_PAGE))
        navigateWithAction(JalveFenDestination.ScoutingReportDestination)
    }

    fun navigateToReport() {
        navigateWithAction(JalveFenDestination.FieldNotesDestination)
    }

    // Navigation is deferred until the map reports that it is hidden.
    private fun navigateWithAction(action: NavAction<JalveFenDestination>) {
        // POIs are marked as seen on every navigation away, before the move itself.
        unseenPoiManager.markPoisAsSeen()
        // The navigation does not run here. jalveFenMapListener runs it once the map reports that
        // it is hidden.
        pendingAction = { navigator.navigate(action) }
        isMapVisible.postValue(false)
    }

    /**
     * The previous lookup is disposed first. If the repository returns null, the error is logged
     * at level 2 with the id and no navigation happens. On success, the screen navigates to the
     * POI details.
     */
    private fun navigatePhotoBucket(id: Long, component: Component) {
        tracker.track(PoiDetailsTapScreenAppearEvent)
        photoBucketSubscription?.dispose()
        val bucketLookup = Single.fromCallable {
            photoBucketsRepository.getPhotoBucketWithTripUuid(id) ?: throw Throwable("Bucket does not exist")
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        photoBucketSubscription = bucketLookup.subscribeBy(
            onError = { Logger.log(2, "Could not retrieve PhotoBucketWithTripUUID for id=$id") },
            onSuccess = { navigateToPoiDetails(id, component) }
        )
    }

    private fun navigateToPoiDetails(id: Long, component: Component) {
        navigateWithAction(JalveFenDestination.ToPoiDetails(component, id))
    }

    /**
     * Only records an analytics event.
     */
    fun onRefreshRequested() {
        tracker.track(AdsBannerResultsTapEvent)
    }

    /**
     * Only an explicit false counts as offline: it clears loadingInProgress and shows a toast. A
     * null or true value refreshes the list, requests a sync with true and reloads the markers.
     */
    fun onFabClicked() {
        when (isOnline.value) {
            false -> {
                offlineSource.postValue(false)
                showOfflineToast()
            }
            else -> {
                jalveFenCellsProvider.refreshJalveFen()
                synchronizationService.requestSync(true)
                jalveFenMapProvider.reloadMarkers()
            }
        }
    }

    fun refreshResults() {
        jalveFenCellsProvider.refreshJalveFen()
    }

    /**
     * Asks for a sync when the results screen comes up, so that it shows the latest results.
     */
    fun onResumeSync() {
        synchronizationService.requestSync()
    }

    /**
     * True only while loading with no items. For example, Loading with 20 items gives false, so
     * refreshing a list that already has items does not count as loading.
     */
    fun onLoadStateChanged(loadingState: LoadState, itemCount: Int) {
        jalveFenLoadingSubject.onNext(loadingState is LoadState.Loading && itemCount == 0)
    }

    fun setPoiCount(count: Int) {
        // Uses value= rather than postValue, so it must be called on the main thread.
        isCountPositiveSource.value = count > 0
    }

    fun setBusyVisible(visible: Boolean) {
        // Ignored while loadingInProgress is true. A null value counts as not true, so the update
        // goes through.
        if (offlineSource.value != true) {
            isBusyVisible.postValue(visible)
        }
    }
}
