package app.camera2

import android.graphics.drawable.ColorDrawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import analytics.events.AnalyticsEventTracker
import app.camera.components.CameraHintCatalog
import app.camera.components.CameraHintState
import app.camera.components.CameraTutorialState
import app.camera.components.ComponentSelectionFactory
import app.camera.components.ComponentTutorialProvider
import app.camera.components.TransitionProgressData
import app.connectivity.ConnectivityMonitor
import app.core.resources.ResourceProvider
import app.core.resources.SchedulerProvider
import app.core.tasks.AsyncTaskRunner
import app.core.tasks.CropCodeResourceNames
import app.device.PermissionRequester
import app.di.holder.TimeSource
import app.events.EventLiveData
import app.factory.context.NotificationRepository
import app.geometry.Size2
import app.measureunits.MeasureUnitsHolder
import app.navigation4.ScoutingDestination
import app.navigation4.SelectCropPerComponentDestination
import app.permissions.PermissionManager
import app.popup.TimedPopupMessage.StyledPopupMessage
import app.preferences.ArgumentRegistry
import app.preferences.AtomicFlag
import app.repository.ScoutingStateStore
import app.repository.TripRepository
import app.repository.UserSettings
import app.scouting.NotificationCountFormatter
import app.scouting.RecentRecognitionsProvider
import app.scouting.SyncCoordinator
import app.scouting.photo.BaseRecognitionViewModel
import app.solnotor.ArCoreInstallResult
import app.solnotor.ArCoreInstallationService
import app.toast.ToastService
import camera2.CameraSwitchController
import com.jalnenor.cs.scouting.R
import com.jalnenor.scouting.computervision.model.ArFrameMetadata
import com.jalnenor.scouting.computervision.service.CameraAssistanceComponent
import com.jalnenor.scouting.computervision.service.CameraAssistanceService
import com.jalnenor.scouting.computervision.service.CameraError
import com.jalnenor.scouting.computervision.view.sharedcamera.SolnoTorSettings
import com.jalnenor.scouting.computervision.viewmodel.RecognitionViewModel
import com.jalnenor.scouting.computervision.vo.CameraCommand
import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.core.model.SelectCropPerComponentEvent
import com.jalnenor.scoutingapp.core.permissions.model.ApplicationMode
import com.jalnenor.scoutingapp.core.permissions.model.PermissionRequest
import com.jalnenor.scoutingapp.core.permissions.model.PermissionScope
import com.jalnenor.scoutingapp.core.permissions.model.PermissionScreens
import com.jalnenor.scoutingapp.core.permissions.model.PermissionType
import com.jalnenor.scoutingapp.extensions.ScoutingAppAccessor
import com.jalnenor.scoutingapp.extensions.asLiveData
import com.jalnenor.scoutingapp.usecase.onboarding.selectcrops.model.SelectCropArguments
import com.jalnenor.scoutingapp.usecase.poi.common.model.RecentRecognitionPreview
import com.jalnenor.scoutingapp.usecase.poi.nitrogenstatus.model.ViewMode
import com.jalnenor.scoutingapp.usecase.scouting.model.CameraTypeProvider
import com.jalnenor.scoutingapp.usecase.scouting.model.ComponentProvider
import com.jalnenor.scoutingapp.widgets.ThumbnailAnimator
import com.jalnenor.scoutingapp.widgets.TutorialAnimationListener
import component.util.emptyString
import cropdata.CropRepository
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import navigation.NavAction
import navigation.NavigationNodeSource
import navigation.NavigatorProvider
import timber.log.Timber

/**
 * View model of the camera screen (CameraScoutingFragment with fragment_scouting_2020_v2/v3): the
 * component selection drawer, the selected component and crop, the hints and tutorial, the
 * thumbnails of recent results and the shutter. The camera itself (OpenCV or AR) runs in a child
 * fragment; this model talks to it through CameraAssistanceService and the shared camera streams.
 * The constructor order is the one CameraSessionFactory passes.
 */
class ScoutingCameraViewModel(
    private val navigation: NavigatorProvider,
    private val controlViewModel: CameraControlViewModel,
    private val atomicFlag: AtomicFlag,
    private val componentTypeMapper: component.mapping.ComponentTypeMapper,
    private val recentRecognitionsProvider: RecentRecognitionsProvider,
    private val tripRepository: TripRepository,
    private val notificationCountFormatter: NotificationCountFormatter,
    private val primaryThumbnailAnimator: ThumbnailAnimator,
    private val secondaryThumbnailAnimator: ThumbnailAnimator,
    private val cameraTypeProvider: CameraTypeProvider,
    private val componentProvider: ComponentProvider,
    private val cameraAssistanceService: CameraAssistanceService,
    private val assistanceMapper: AssistanceMapper,
    private val assistanceViewModel: CameraAssistanceViewModel2,
    private val scoutingStateStore: ScoutingStateStore,
    private val navigationNodeSource: NavigationNodeSource,
    private val professionSelectionBinder: ProfessionSelectionBinderBase,
    private val userSettings: UserSettings,
    private val connectivityMonitor: ConnectivityMonitor,
    private val norvoNixEvents: BehaviorSubject<SelectCropPerComponentEvent>,
    private val booleanEvents: BehaviorSubject<Boolean>,
    private val toastService: ToastService,
    private val sizeStream: Observable<Size2>,
    private val commandQueue: PublishSubject<CameraCommand>,
    private val cropRepository: CropRepository,
    private val timeSource: TimeSource,
    private val syncCoordinator: SyncCoordinator,
    private val measureUnitsHolder: MeasureUnitsHolder,
    private val analyticsEventTracker: AnalyticsEventTracker,
    private val cameraSwitchController: CameraSwitchController,
    private val cameraHintCatalog: CameraHintCatalog,
    private val frameMetadataStream: Observable<ArFrameMetadata>,
    private val componentTutorialProvider: ComponentTutorialProvider,
    componentSelectionFactory: ComponentSelectionFactory,
    private val permissionManager: PermissionManager,
    private val modeEvents: BehaviorSubject<ApplicationMode>,
    private val resourceProvider: ResourceProvider,
    private val cropCodeResourceNames: CropCodeResourceNames,
    private val flagEvents: PublishSubject<Boolean>,
    private val permissionRequester: PermissionRequester,
    private val schedulerProvider: SchedulerProvider,
    private val argumentRegistry: ArgumentRegistry,
    private val solnoTorSettings: SolnoTorSettings,
    private val flagSubject: BehaviorSubject<Boolean>,
    private val notificationRepository: NotificationRepository,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel(), TutorialAnimationListener {

    private val navigator = navigation.createNavigator(ScoutingDestination)
    private val componentFactory: ComponentFactory = ScoutingAppAccessor.appComponent.componentFactory()
    private val disposables = CompositeDisposable()

    /** Builds the entries of the component selection drawer. */
    val displayDataProvider: ComponentSelectionFactory = componentSelectionFactory

    private var arCoreInstallationService: ArCoreInstallationService? = null
    private var previewEnabled = false
    private var endTripPossible = false
    private var recognitionViewModel: RecognitionViewModel? = null

    // Selected component

    val selectedComponent: LiveData<Component> = controlViewModel.getSelectedComponent()

    /** The availability check waits for the stored crop choices, so it runs off the main thread. */
    val availableComponentList: LiveData<List<Component>> =
        componentProvider.observeAvailableComponents().subscribeOn(schedulerProvider.io()).asLiveData()

    /**
     * Observed only to keep the control model's selection checks running; it carries no value.
     */
    val cameraNavigation: LiveData<Unit> = controlViewModel.getUpdates()

    val selectedComponentLabel: LiveData<String> =
        selectedComponent.map { assistanceMapper.bundleFor(it).label }

    val selectedComponentImageResId: LiveData<Int> =
        selectedComponent.map { assistanceMapper.bundleFor(it).icon }

    val selectedCropName: LiveData<String> = selectedComponent.switchMap { component ->
        chosenCrop(component)
            .map { it?.let { crop -> cropCodeResourceNames.resolve(crop.crop.code) } ?: String.emptyString() }
            .asLiveData()
    }

    val cropsSelectionBubbleVisible: LiveData<Boolean> = selectedCropName.map { it.isNotEmpty() }

    /** The partner label belongs to the nitrogen status analysis. */
    val yaraLabelVisible: LiveData<Boolean> =
        selectedComponent.map { it == Component.NITROGEN_STATUS }

    /** With nothing selected yet, the component selection is expanded. */
    val recognitionWarningState: LiveData<Boolean> =
        selectedComponent.map { it == Component.NONE || it == Component.UNDEFINED }

    // Drawer state

    private val mutableComponentSelectionIsActive = MutableLiveData(false)
    val componentSelectionIsActive: LiveData<Boolean> = mutableComponentSelectionIsActive

    /** Requests to expand the component selection; from the service and from back presses. */
    val tripModificationTime = EventLiveData<Any>()

    /** Requests to collapse the component selection, sent once a component was tapped. */
    val tripModifiedFlag = EventLiveData<Unit>()

    // Hints and tutorial

    private val endTripPossibleState = MutableLiveData(false)

    val collapsedDrawerHintState: LiveData<CameraHintState?> = selectedComponent.switchMap { component ->
        endTripPossibleState.map { possible ->
            if (possible) cameraHintCatalog.startAnalysisHint else cameraHintCatalog.forComponent(component)
        }
    }

    val expandedDrawerHintState: LiveData<CameraHintState?> =
        selectedComponent.map { cameraHintCatalog.tutorialHintFor(it) }

    val tutorialState: LiveData<List<CameraTutorialState>> =
        selectedComponent.map { componentTutorialProvider.tutorialsForComponent(it) }

    private val tutorialRunning = MutableLiveData(false)

    /** The top container darkens while a tutorial animation plays. */
    val tutorialBackground: LiveData<ColorDrawable> = tutorialRunning.map { running ->
        ColorDrawable(resourceProvider.getColor(if (running) R.color.camera_tutorial_background else R.color.transparent))
    }

    // Camera

    val pictureCaptureIsPossible: LiveData<Boolean?> = assistanceViewModel.cameraReady

    val progressBarVisible: LiveData<Boolean> = cameraAssistanceService.cameraBusy.asLiveData(false)

    val cameraErrorState: LiveData<CameraError> = cameraAssistanceService.cameraError.asLiveData()

    /** A photo was taken; the fragment then asks for its recognition. */
    val isRecognitionEnabled: LiveData<Boolean> = cameraAssistanceService.takePhotoEvent.asLiveData()

    private val mutableViewMode = MutableLiveData(ViewMode.NORMAL)
    val viewMode: LiveData<ViewMode> = mutableViewMode

    val navigationElementsVisible: LiveData<Boolean> = mutableViewMode.map { it != ViewMode.FOCUSED }
    val toolbarVisible: LiveData<Boolean> = navigationElementsVisible

    /** The SolnoTor (AR services) final prompt bubble. */
    private val mutableSolnoTorPrompt = MutableLiveData(false)
    val areaFocusEnabled: LiveData<Boolean> = mutableSolnoTorPrompt

    // Area measurement

    private val measuredArea: LiveData<Float?> = frameMetadataStream
        .map { Optional(it.measuredArea) }
        .asLiveData(Optional(null))
        .map { it.value }

    val areaMeasurementLabelVisible: LiveData<Boolean> = measuredArea.map { it != null }

    val localizedMeasuredSurfaceArea: LiveData<String> = measuredArea.map { area ->
        area?.let {
            // The area comes in square metres; the distance unit converts one metre.
            val unit = measureUnitsHolder.measureUnits.distance
            "%.2f %s²".format(it * unit.factor * unit.factor, unit.unit)
        } ?: String.emptyString()
    }

    // Notifications and results

    val notificationsCount: LiveData<String> =
        notificationCountFormatter.observeCountLabel().toObservable().asLiveData(String.emptyString())

    val notificationsBadgeVisible: LiveData<Boolean> = notificationsCount.map { it.isNotEmpty() }

    private val unseenCount: LiveData<Int> =
        recentRecognitionsProvider.getUnseenPoiCount().toObservable().asLiveData(0)

    val unseenRecognitionsCount: LiveData<String> = unseenCount.map {
        if (it > NotificationCountFormatter.MAX_DISPLAY_COUNT) "${NotificationCountFormatter.MAX_DISPLAY_COUNT}+" else "$it"
    }

    val unseenRecognitionsCounterVisible: LiveData<Boolean> = unseenCount.map { it > 0 }

    /** New results, shown one by one in the popup over the result thumbnail. */
    private val mutableRecentRecognition = MutableLiveData<RecentRecognitionPreview>()
    val recentRecognition: LiveData<RecentRecognitionPreview> = mutableRecentRecognition

    /** The result that the thumbnail shows: the newest, from the moment it comes (the popup leaves later). */
    private val mutableLatestRecognizedPoi = MutableLiveData<RecentRecognitionPreview>()
    val latestRecognizedPoiData: LiveData<RecentRecognitionPreview> = mutableLatestRecognizedPoi

    private val mutablePoiRecognitionInProgress = MutableLiveData(false)
    val poiRecognitionInProgress: LiveData<Boolean> = mutablePoiRecognitionInProgress

    // Photos of a multi-photo analysis

    private val mutableMultiThumbnailPhotos = MutableLiveData<List<String>>(emptyList())
    val multiThumbnailPhotos: LiveData<List<String>> = mutableMultiThumbnailPhotos

    private val mutableMultiThumbnailsMaxPhotoCount = MutableLiveData(0)
    val multiThumbnailsMaxPhotoCount: LiveData<Int> = mutableMultiThumbnailsMaxPhotoCount

    private val mutableMultiThumbnailsSize = MutableLiveData(0)
    val multiThumbnailsSize: LiveData<Int> = mutableMultiThumbnailsSize

    private val mutableMultiThumbnailAnimationStrategy = MutableLiveData(secondaryThumbnailAnimator)
    val multiThumbnailAnimationStrategy: LiveData<ThumbnailAnimator> = mutableMultiThumbnailAnimationStrategy

    private val sessionStart = timeSource.currentMillis()

    init {
        // the camera screen asks for the camera (and the location its photos carry); the answer sets the app's mode,
        // which lets the camera start
        permissionRequester.requestPermissions(PermissionScreens.SCOUTING,
            PermissionRequest(PermissionType.CAMERA, PermissionScope.USER_SESSION),
            PermissionRequest(PermissionType.LOCATION, PermissionScope.USER_SESSION))
        assistanceViewModel.subscribe(disposables)
        controlViewModel.setOnComponentSelected { onComponentDropped(it) }
        observeService()
        // a camera screen opened again (back from a result) with its component chosen takes that component's photos again
        selectedComponent.value?.takeIf { it != Component.UNDEFINED }?.let(::startRecognition)
        observeRecognitions()
        observeCropSelection()
        loadLatestRecognition()
    }

    private fun <T : Any> Observable<T>.onMain(onNext: (T) -> Unit) {
        disposables.add(observeOn(schedulerProvider.mainThread()).subscribe(onNext) { Timber.e(it) })
    }

    private fun observeService() {
        cameraAssistanceService.expandComponentsRequestEvent.onMain { tripModificationTime.emit(it) }
        cameraAssistanceService.endTripPossible.onMain {
            endTripPossible = it
            endTripPossibleState.value = it
        }
        cameraAssistanceService.selectedComponent.onMain { switchCamera(it) }
        cameraAssistanceService.recognitionViewModel.onMain {
            recognitionViewModel = it
            updateMultiThumbnails()
        }
        // the slots follow the photos the component keeps: each photo once it is in, none after a discard
        cameraAssistanceService.recognitionViewModel
            .switchMap { (it as? BaseRecognitionViewModel)?.getCropCodes() ?: Observable.empty() }
            .onMain { updateMultiThumbnails() }
        cameraAssistanceService.photoStream.onMain {
            mutablePoiRecognitionInProgress.value = it.result != null
        }
        cameraAssistanceService.changeCropPerComponent().onMain { setupSelectCropPerComponentDialog(it.useExistingConfiguration, it) }
        // the start-analysis hint ends the component's session (its photos saved into the trip), which the sync uploads;
        // its photos handed on, the screen leaves their focused view
        cameraAssistanceService.tripFinishedEvent.onMain {
            (recognitionViewModel as? BaseRecognitionViewModel)?.tryToFinishTrip({ syncCoordinator.requestSync(); updateMultiThumbnails() })
        }
        // a pest-monitoring photo: the user confirms the trap it shows, which hands the photo on (TrapSelectionViewModel)
        cameraAssistanceService.imageRecognitionResult.onMain {
            val trap = it.imageRecognitionResult.getResult().getTopResult() as? Component ?: Component.NONE
            navigator.navigate(ScoutingDestination.ShowSelectTrap(trap, argumentRegistry.register(it.imageProcessingResult)))
        }
    }

    /**
     * Each new recognition of this session loads the newest result into the popup.
     */
    private fun observeRecognitions() {
        recentRecognitionsProvider.countRecognitions(sessionStart)
            .toObservable()
            .distinctUntilChanged()
            .skip(1)
            .switchMap { recentRecognitionsProvider.observeRecentRecognitions(::openPoiDetails).toObservable() }
            // a new photo (the count going up) brings the newest result so far: only a newer one pops up
            .filter { it.recognitionResultId > (mutableLatestRecognizedPoi.value?.recognitionResultId ?: 0) }
            .onMain {
                mutablePoiRecognitionInProgress.value = false
                mutableRecentRecognition.value = it
                mutableLatestRecognizedPoi.value = it
            }
    }

    private fun loadLatestRecognition() {
        disposables.add(
            recentRecognitionsProvider.observeRecentPreviews()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe({ mutableLatestRecognizedPoi.value = it }, { Timber.d(it, "No recent recognition") })
        )
    }

    private fun observeCropSelection() {
        navigator.routeState
            .observeResult(KEY_SELECT_CROP_RESULT, navigator.getCurrentNode())
            .ofType(SelectCropPerComponentDestination.SelectCropResult.CropSelected::class.java)
            .onMain { norvoNixEvents.onNext(SelectCropPerComponentEvent(it.component, it.crop.code)) }
    }

    /**
     * Reuses the stored crop or routes to crop selection, inside viewModelScope, so the work is
     * cancelled with the view model. The crop selection gets its arguments through the registry,
     * under the id it is opened with.
     */
    private fun setupSelectCropPerComponentDialog(
        isLastCropCheckRequired: Boolean,
        component: CameraAssistanceComponent
    ) {
        viewModelScope.launch {
            if (isLastCropCheckRequired) {
                // Reuse the crop last selected for this component, otherwise ask for one
                chosenCrop(component.component).first()?.run {
                    onCropSelected(component.component, this.crop.code)
                } ?: showSelectCropDialog(component.component)
            } else {
                // With no pending event for this component the crop code passes through as null.
                val dialogArgs = norvoNixEvents.value?.takeIf { it.component == component.component }
                val selectCropDestination = argumentRegistry.register(
                    SelectCropArguments(
                        userSettings.country,
                        dialogArgs?.cropCode,
                        component.photoTaken
                    )
                )
                navigator.navigateWithKey(
                    ScoutingDestination.ShowSelectCrop(component.component, selectCropDestination),
                    KEY_SELECT_CROP_RESULT
                )
            }
        }
    }

    private fun showSelectCropDialog(component: Component) {
        val arguments = SelectCropArguments(userSettings.country, null, null)
        navigator.navigateWithKey(ScoutingDestination.ShowSelectCrop(component, argumentRegistry.register(arguments)), KEY_SELECT_CROP_RESULT)
    }

    /** A stored crop counts as chosen: the camera gets it as the dialog's result would give it. */
    private fun onCropSelected(
        component: Component,
        cropCode: String
    ) {
        norvoNixEvents.onNext(SelectCropPerComponentEvent(component, cropCode))
    }

    private fun updateMultiThumbnails() {
        val model = recognitionViewModel as? BaseRecognitionViewModel
        if (model == null) {
            mutableMultiThumbnailPhotos.value = emptyList()
            mutableMultiThumbnailsSize.value = 0
            mutableMultiThumbnailsMaxPhotoCount.value = 0
            mutableMultiThumbnailAnimationStrategy.value = secondaryThumbnailAnimator
            mutableViewMode.value = ViewMode.NORMAL
            return
        }
        // the newest first: the slots take the first as the next photo
        val photos = model.photos.map { it.photo.uri }.asReversed()
        mutableMultiThumbnailAnimationStrategy.value = model.thumbnailAnimationStrategy
        // a new count lays out new, empty slots
        if (mutableMultiThumbnailsSize.value != model.minimumRequiredPhotoCount) mutableMultiThumbnailsSize.value = model.minimumRequiredPhotoCount
        mutableMultiThumbnailsMaxPhotoCount.value = model.maximumPhotoCount
        mutableMultiThumbnailPhotos.value = photos
        // A multi-photo analysis with photos taken focuses the screen on them.
        mutableViewMode.value =
            if (model.maximumPhotoCount > 1 && photos.isNotEmpty()) ViewMode.FOCUSED else ViewMode.NORMAL
    }

    private fun switchCamera(component: Component) {
        cameraSwitchController.switchCamera(
            cameraTypeProvider.evaluateCameraType(component),
            componentTypeMapper.classify(component),
            !previewEnabled
        )
        startCamera(component)
        startRecognition(component)
    }

    /**
     * The selected component's photo step (ComponentFactory: saves the photos the camera takes into the trip): the
     * previous one stops, the new one starts and the camera service hands it the photos. A component without one
     * leaves the service's default.
     */
    private fun startRecognition(component: Component) {
        (recognitionViewModel as? BaseRecognitionViewModel)?.clearSubscriptions()
        val model = componentFactory.createComponent(component, scoutingStateStore, null, primaryThumbnailAnimator,
            secondaryThumbnailAnimator, navigation)
        if (model == null) {
            cameraAssistanceService.resetRecognitionViewModel()
        } else {
            model.start()
            cameraAssistanceService.registerRecognitionViewModel(model)
        }
        // its photos take the crop last chosen for it; none yet, and the first photo asks for one where it needs one
        viewModelScope.launch {
            val crop = chosenCrop(component).first()
            norvoNixEvents.onNext(SelectCropPerComponentEvent(component, crop?.crop?.code))
        }
    }

    /** The crop the user last chose for [component]; a crop never chosen (lastSelected 0) is none. */
    private fun chosenCrop(component: Component) =
        cropRepository.observeLastSelectedForComponent(component).map { it?.takeIf { crop -> crop.lastSelected > 0 } }

    private fun onComponentDropped(component: Component) {
        Timber.d("Component %s is no longer available", component)
    }

    private fun openPoiDetails(preview: RecentRecognitionPreview) {
        navigator.navigate(ScoutingDestination.ToPoiDetails(preview.component, preview.poiId))
    }

    // Called by the fragment

    fun setUiState(service: ArCoreInstallationService) {
        arCoreInstallationService = service
    }

    /**
     * Back press: a collapsed selection is expanded first, an expanded one leaves the screen.
     */
    fun onResume() {
        if (mutableComponentSelectionIsActive.value == true) {
            navigator.navigate(NavAction.PopBackStackAction)
        } else {
            tripModificationTime.emit(Unit)
        }
    }

    fun checkSolnoTorPrompt() {
        mutableSolnoTorPrompt.value =
            !solnoTorSettings.solnoTorAllowed && solnoTorSettings.solnoTorFinalPromptAllowedToBeDisplayed
    }

    fun dismissArPrompt() {
        solnoTorSettings.setSolnoTorFinalPromptNotAllowedToBeDisplayed()
        mutableSolnoTorPrompt.value = false
    }

    /**
     * The component selection's own preview: while it is shown, camera switches go out at once, else they wait. The
     * camera itself runs in the mode of the selected component (startCamera) whatever the selection shows, since photos
     * are taken with it collapsed; it stops and starts with the screen (OpenCvCameraConfigurationManager).
     */
    fun setPreviewEnabled(enabled: Boolean) {
        previewEnabled = enabled
        // the layout settled in the expanded (selection shown) or collapsed set, whichever way its transition ran
        mutableComponentSelectionIsActive.value = enabled
        flagSubject.onNext(enabled)
        if (enabled) {
            startCamera(selectedComponent.value ?: Component.UNDEFINED)
            cameraSwitchController.resume()
        }
    }

    fun startCamera(component: Component = selectedComponent.value ?: Component.UNDEFINED) {
        commandQueue.onNext(
            CameraCommand.StartCameraPreview(
                componentTypeMapper.classify(component),
                cameraTypeProvider.evaluateCameraType(component)
            )
        )
    }

    /**
     * A transition in progress counts as the state it goes to; null means the layout settled.
     */
    fun setTransitionState(transition: TransitionProgressData?) {
        transition ?: return
        val active = transition.to == TransitionProgressData.TransitionState.Expanded
        mutableComponentSelectionIsActive.value = active
        booleanEvents.onNext(active)
    }

    fun onRecognitionRequested() {
        mutablePoiRecognitionInProgress.value = true
    }

    /**
     * Asks the fragment to collapse the selection, which counts as collapsed from now on: the transition's own report
     * follows only once it runs (a layout that is not drawn never runs it).
     */
    private fun collapseSelection() {
        mutableComponentSelectionIsActive.value = false
        tripModifiedFlag.emit(Unit)
    }

    fun onComponentTapped(component: Component) {
        controlViewModel.selectComponent(component)
        collapseSelection()
    }

    // Called by the bindings

    fun onLearnMoreClicked() {
        selectedComponent.value?.let { navigator.navigate(ScoutingDestination.ToLearnMore(it)) }
    }

    fun onNotificationsClicked() {
        navigator.navigate(ScoutingDestination.ScoutingReportDestination)
    }

    fun onSelectedCropClicked() {
        controlViewModel.onMiniFabClicked()
    }

    /**
     * While the selection is open the shutter closes it; otherwise it takes a photo.
     */
    fun onShutterClicked() {
        if (mutableComponentSelectionIsActive.value == true) {
            collapseSelection()
        } else {
            assistanceViewModel.takePhoto()
        }
    }

    /** The clickable hint is the start-analysis hint, shown once the trip can end. */
    fun onCameraHintClicked() {
        if (endTripPossible) {
            cameraAssistanceService.finishTrip()
        }
    }

    /** The results list, the newest result at its top; the popup opens a new result. */
    fun onResultThumbnailClicked() {
        navigator.navigate(ScoutingDestination.TrapCountDestination)
    }

    fun onDiscardClicked() {
        // the photos taken leave the component's session (as the leave dialog's cancel takes them): not saved, counted or sent
        (recognitionViewModel as? BaseRecognitionViewModel)?.let { model ->
            val photos = model.extraPhotos
            AsyncTaskRunner.runAsync({ model.updatePhotos(photos) }, {})
        }
        cameraAssistanceService.clearPhoto()
        mutableMultiThumbnailPhotos.value = emptyList()
        mutableViewMode.value = ViewMode.NORMAL
    }

    fun onSolnoTorBubbleClicked() {
        solnoTorSettings.resetSolnoTorSettings()
        mutableSolnoTorPrompt.value = false
        if (arCoreInstallationService?.requestArCoreInstallation() == ArCoreInstallResult.Unavailable) {
            solnoTorSettings.setSolnoTorTemporarilyUnavailable()
            toastService.show(StyledPopupMessage(R.string.ar_update_failed))
        }
    }

    /** The popup hands on each result as it leaves; one older than the thumbnail's stays out. */
    fun updateThumbnail(preview: RecentRecognitionPreview) {
        if (preview.recognitionResultId >= (mutableLatestRecognizedPoi.value?.recognitionResultId ?: 0)) mutableLatestRecognizedPoi.value = preview
    }

    override fun onAnimationStarted() {
        tutorialRunning.value = true
    }

    override fun onAnimationFinished() {
        tutorialRunning.value = false
        userSettings.isTutorialShown = true
    }

    override fun onCleared() {
        (recognitionViewModel as? BaseRecognitionViewModel)?.clearSubscriptions()
        disposables.clear()
        controlViewModel.clear()
    }

    /** LiveData holds no null from an Rx stream, so the optional area is wrapped. */
    private class Optional(val value: Float?)

    private companion object {
        const val KEY_SELECT_CROP_RESULT = "key_dialog_result_select_crop"
    }
}
