package app.camera2;

import androidx.lifecycle.SavedStateHandle;

import com.jalnenor.scouting.computervision.model.ArFrameMetadata;
import com.jalnenor.scouting.computervision.service.CameraAssistanceService;
import com.jalnenor.scouting.computervision.view.sharedcamera.SolnoTorSettings;
import com.jalnenor.scouting.computervision.vo.CameraCommand;
import com.jalnenor.scoutingapp.core.model.SelectCropPerComponentEvent;
import com.jalnenor.scoutingapp.core.permissions.model.ApplicationMode;
import com.jalnenor.scoutingapp.usecase.scouting.model.CameraTypeProvider;
import com.jalnenor.scoutingapp.usecase.scouting.model.ComponentProvider;
import com.jalnenor.scoutingapp.widgets.ThumbnailAnimator;

import app.core.resources.ResourceProvider;

import app.scouting.NotificationCountFormatter;
import app.scouting.RecentRecognitionsProvider;
import app.scouting.SyncCoordinator;

import app.repository.UserSettings;

import app.preferences.ArgumentRegistry;

import navigation.NavigationNodeSource;

import app.toast.ToastService;

import camera2.CameraSwitchController;

import io.reactivex.Observable;

/**
 * Holds one source for each dependency of ScoutingCameraViewModel and builds a view model from
 * them on every build call. The fields, the constructor parameters and the view model arguments
 * all follow one fixed order, and every one of these lists must keep it.
 */
public final class CameraSessionFactory {
    /**
     * Field names match neither their types nor the constructor parameters that fill them. Each
     * field is bound by position in the constructor, so read a field's type, not its name, to
     * learn what it supplies.
     */
    private final javax.inject.Provider<navigation.NavigatorProvider> repository;
    private final javax.inject.Provider<CameraControlViewModel> configProvider;
    private final javax.inject.Provider<app.preferences.AtomicFlag> cameraConfig;
    private final javax.inject.Provider<component.mapping.ComponentTypeMapper> analytics;
    private final javax.inject.Provider<RecentRecognitionsProvider> featureFlags;
    private final javax.inject.Provider<app.repository.TripRepository> scoutingState;
    private final javax.inject.Provider<NotificationCountFormatter> locationProvider;
    /**
     * Two sources share the ThumbnailAnimator type. The first constructor parameter of that type
     * lands here and becomes the primary animator argument. Swapping the two still compiles, but
     * it swaps the animators.
     */
    private final javax.inject.Provider<ThumbnailAnimator> primaryWidget;
    /**
     * This is filled from the ninth constructor parameter and passed as the ninth view model
     * argument.
     */
    private final javax.inject.Provider<ThumbnailAnimator> secondaryWidget;
    private final javax.inject.Provider<CameraTypeProvider> cameraTypeProvider;
    private final javax.inject.Provider<ComponentProvider> componentProvider;
    private final javax.inject.Provider<CameraAssistanceService> cameraAssistanceService;
    private final javax.inject.Provider<AssistanceMapper> sharedCameraController;
    private final javax.inject.Provider<CameraAssistanceViewModel2> sessionHelper;
    private final javax.inject.Provider<app.repository.ScoutingStateStore> sessionStore;
    private final javax.inject.Provider<NavigationNodeSource> frameSource;
    private final javax.inject.Provider<ProfessionSelectionBinderBase> cameraSettings;
    private final javax.inject.Provider<UserSettings> scoutingMonitor;
    private final javax.inject.Provider<app.connectivity.ConnectivityMonitor> captureTracker;
    private final javax.inject.Provider<io.reactivex.subjects.BehaviorSubject<SelectCropPerComponentEvent>> norvoNixEvents;
    /**
     * This has the same type as flagSubject below. It is filled from the twenty-first constructor
     * parameter and passed as the twenty-first view model argument, while flagSubject uses the
     * forty-fourth. Only position keeps them apart.
     */
    private final javax.inject.Provider<io.reactivex.subjects.BehaviorSubject<Boolean>> booleanEvents;
    private final javax.inject.Provider<ToastService> frameProcessor;
    private final javax.inject.Provider<Observable<app.geometry.Size2>> frameStream;
    private final javax.inject.Provider<io.reactivex.subjects.PublishSubject<CameraCommand>> commandQueue;
    private final javax.inject.Provider<cropdata.CropRepository> sensorData;
    private final javax.inject.Provider<app.di.holder.TimeSource> detectionResults;
    private final javax.inject.Provider<SyncCoordinator> cropModel;
    private final javax.inject.Provider<app.measureunits.MeasureUnitsHolder> mapLayer;
    private final javax.inject.Provider<analytics.events.AnalyticsEventTracker> trackingState;
    private final javax.inject.Provider<CameraSwitchController> resultProcessor;
    private final javax.inject.Provider<app.camera.components.CameraHintCatalog> arOverlay;
    private final javax.inject.Provider<Observable<ArFrameMetadata>> frameMetadataStream;
    private final javax.inject.Provider<app.camera.components.ComponentTutorialProvider> arRenderer;
    private final javax.inject.Provider<app.camera.components.ComponentSelectionFactory> arSession;
    private final javax.inject.Provider<app.permissions.PermissionManager> cropRecorder;
    private final javax.inject.Provider<io.reactivex.subjects.BehaviorSubject<ApplicationMode>> modeEvents;
    private final javax.inject.Provider<ResourceProvider> dataSource;
    private final javax.inject.Provider<app.core.tasks.CropCodeResourceNames> syncScheduler;
    /**
     * This is a PublishSubject, not a BehaviorSubject, so it cannot be confused with the two
     * Boolean behavior subjects by type. It is still bound by position, as the thirty-ninth.
     */
    private final javax.inject.Provider<io.reactivex.subjects.PublishSubject<Boolean>> flagObservable;
    private final javax.inject.Provider<app.device.PermissionRequester> fileStore;
    private final javax.inject.Provider<app.core.resources.SchedulerProvider> networkClient;
    private final javax.inject.Provider<ArgumentRegistry> cameraStore;
    private final javax.inject.Provider<SolnoTorSettings> solnoTorSettings;
    /**
     * This is the second BehaviorSubject<Boolean> source, filled from parameter forty-four and
     * passed as view model argument forty-four. Keep it apart from booleanEvents when reordering
     * anything.
     */
    private final javax.inject.Provider<io.reactivex.subjects.BehaviorSubject<Boolean>> flagSubject;
    private final javax.inject.Provider<app.factory.context.NotificationRepository> telemetry;

    /**
     * Assigns the 45 parameters to fields in the same order. Parameter names and field names
     * differ, so editing by name alone is error-prone. No source is checked for null here; a null
     * one only fails when build calls get() on it.
     */
    public CameraSessionFactory(javax.inject.Provider<navigation.NavigatorProvider> navigatorProvider, javax.inject.Provider<CameraControlViewModel> configViewModelProvider, javax.inject.Provider<app.preferences.AtomicFlag> cameraConfigurationProvider, javax.inject.Provider<component.mapping.ComponentTypeMapper> analyticsTrackerProvider, javax.inject.Provider<RecentRecognitionsProvider> featureFlagsProvider, javax.inject.Provider<app.repository.TripRepository> scoutingMonitorProvider, javax.inject.Provider<NotificationCountFormatter> cameraLocationProvider, javax.inject.Provider<ThumbnailAnimator> thumbnailPrimaryProvider, javax.inject.Provider<ThumbnailAnimator> thumbnailSecondaryProvider, javax.inject.Provider<CameraTypeProvider> cameraTypeProviderProvider, javax.inject.Provider<ComponentProvider> componentProviderProvider, javax.inject.Provider<CameraAssistanceService> cameraAssistanceServiceProvider, javax.inject.Provider<AssistanceMapper> sharedCameraControllerProvider, javax.inject.Provider<CameraAssistanceViewModel2> cameraHelperProvider, javax.inject.Provider<app.repository.ScoutingStateStore> sharedCameraSessionProvider, javax.inject.Provider<NavigationNodeSource> sensorStreamProvider, javax.inject.Provider<ProfessionSelectionBinderBase> cameraProfileProvider, javax.inject.Provider<UserSettings> scoutingDatabaseProvider, javax.inject.Provider<app.connectivity.ConnectivityMonitor> networkStatusListenerProvider, javax.inject.Provider<io.reactivex.subjects.BehaviorSubject<SelectCropPerComponentEvent>> cropModelEventsProvider, javax.inject.Provider<io.reactivex.subjects.BehaviorSubject<Boolean>> modelLoadingEventsProvider, javax.inject.Provider<ToastService> frameProcessorProvider, javax.inject.Provider<Observable<app.geometry.Size2>> cameraActiveProvider, javax.inject.Provider<io.reactivex.subjects.PublishSubject<CameraCommand>> commandQueueProvider, javax.inject.Provider<cropdata.CropRepository> sensorDataProvider, javax.inject.Provider<app.di.holder.TimeSource> detectionResultsProvider, javax.inject.Provider<SyncCoordinator> perCropPerComponentIdSelectionHolderProvider, javax.inject.Provider<app.measureunits.MeasureUnitsHolder> unitsHolderProvider, javax.inject.Provider<analytics.events.AnalyticsEventTracker> analyticsEventFactoryProvider, javax.inject.Provider<CameraSwitchController> resultProcessorProvider, javax.inject.Provider<app.camera.components.CameraHintCatalog> arOverlayProvider, javax.inject.Provider<Observable<ArFrameMetadata>> frameMetadataProvider, javax.inject.Provider<app.camera.components.ComponentTutorialProvider> myArLocationRendererProvider, javax.inject.Provider<app.camera.components.ComponentSelectionFactory> myArSessionProvider, javax.inject.Provider<app.permissions.PermissionManager> cropRecorderProvider, javax.inject.Provider<io.reactivex.subjects.BehaviorSubject<ApplicationMode>> modeSelectionEventsProvider, javax.inject.Provider<ResourceProvider> resourceProvider, javax.inject.Provider<app.core.tasks.CropCodeResourceNames> syncPubSubProvider, javax.inject.Provider<io.reactivex.subjects.PublishSubject<Boolean>> networkEventsProvider, javax.inject.Provider<app.device.PermissionRequester> exifMetadataProvider, javax.inject.Provider<app.core.resources.SchedulerProvider> locationClientProvider, javax.inject.Provider<ArgumentRegistry> cameraSessionProvider, javax.inject.Provider<SolnoTorSettings> solnoTorSettingsProvider, javax.inject.Provider<io.reactivex.subjects.BehaviorSubject<Boolean>> subjectProvider, javax.inject.Provider<app.factory.context.NotificationRepository> telemetryProvider) {
        this.repository = navigatorProvider;
        this.configProvider = configViewModelProvider;
        this.cameraConfig = cameraConfigurationProvider;
        this.analytics = analyticsTrackerProvider;
        this.featureFlags = featureFlagsProvider;
        this.scoutingState = scoutingMonitorProvider;
        this.locationProvider = cameraLocationProvider;
        this.primaryWidget = thumbnailPrimaryProvider;
        this.secondaryWidget = thumbnailSecondaryProvider;
        this.cameraTypeProvider = cameraTypeProviderProvider;
        this.componentProvider = componentProviderProvider;
        this.cameraAssistanceService = cameraAssistanceServiceProvider;
        this.sharedCameraController = sharedCameraControllerProvider;
        this.sessionHelper = cameraHelperProvider;
        this.sessionStore = sharedCameraSessionProvider;
        this.frameSource = sensorStreamProvider;
        this.cameraSettings = cameraProfileProvider;
        this.scoutingMonitor = scoutingDatabaseProvider;
        this.captureTracker = networkStatusListenerProvider;
        this.norvoNixEvents = cropModelEventsProvider;
        this.booleanEvents = modelLoadingEventsProvider;
        this.frameProcessor = frameProcessorProvider;
        this.frameStream = cameraActiveProvider;
        this.commandQueue = commandQueueProvider;
        this.sensorData = sensorDataProvider;
        this.detectionResults = detectionResultsProvider;
        this.cropModel = perCropPerComponentIdSelectionHolderProvider;
        this.mapLayer = unitsHolderProvider;
        this.trackingState = analyticsEventFactoryProvider;
        this.resultProcessor = resultProcessorProvider;
        this.arOverlay = arOverlayProvider;
        this.frameMetadataStream = frameMetadataProvider;
        this.arRenderer = myArLocationRendererProvider;
        this.arSession = myArSessionProvider;
        this.cropRecorder = cropRecorderProvider;
        this.modeEvents = modeSelectionEventsProvider;
        this.dataSource = resourceProvider;
        this.syncScheduler = syncPubSubProvider;
        this.flagObservable = networkEventsProvider;
        this.fileStore = exifMetadataProvider;
        this.networkClient = locationClientProvider;
        this.cameraStore = cameraSessionProvider;
        this.solnoTorSettings = solnoTorSettingsProvider;
        this.flagSubject = subjectProvider;
        this.telemetry = telemetryProvider;
    }

    /**
     * Static entry point taking the same 45 sources in the same order as the constructor. It does
     * nothing beyond calling it.
     */
    public static CameraSessionFactory create(javax.inject.Provider<navigation.NavigatorProvider> navigatorProvider, javax.inject.Provider<CameraControlViewModel> configViewModelProvider, javax.inject.Provider<app.preferences.AtomicFlag> cameraConfigurationProvider, javax.inject.Provider<component.mapping.ComponentTypeMapper> analyticsTrackerProvider, javax.inject.Provider<RecentRecognitionsProvider> featureFlagsProvider, javax.inject.Provider<app.repository.TripRepository> scoutingMonitorProvider, javax.inject.Provider<NotificationCountFormatter> cameraLocationProvider, javax.inject.Provider<ThumbnailAnimator> thumbnailPrimaryProvider, javax.inject.Provider<ThumbnailAnimator> thumbnailSecondaryProvider, javax.inject.Provider<CameraTypeProvider> cameraTypeProviderProvider, javax.inject.Provider<ComponentProvider> componentProviderProvider, javax.inject.Provider<CameraAssistanceService> cameraAssistanceServiceProvider, javax.inject.Provider<AssistanceMapper> sharedCameraControllerProvider, javax.inject.Provider<CameraAssistanceViewModel2> cameraHelperProvider, javax.inject.Provider<app.repository.ScoutingStateStore> sharedCameraSessionProvider, javax.inject.Provider<NavigationNodeSource> sensorStreamProvider, javax.inject.Provider<ProfessionSelectionBinderBase> cameraProfileProvider, javax.inject.Provider<UserSettings> scoutingDatabaseProvider, javax.inject.Provider<app.connectivity.ConnectivityMonitor> networkStatusListenerProvider, javax.inject.Provider<io.reactivex.subjects.BehaviorSubject<SelectCropPerComponentEvent>> cropModelEventsProvider, javax.inject.Provider<io.reactivex.subjects.BehaviorSubject<Boolean>> modelLoadingEventsProvider, javax.inject.Provider<ToastService> frameProcessorProvider, javax.inject.Provider<Observable<app.geometry.Size2>> cameraActiveProvider, javax.inject.Provider<io.reactivex.subjects.PublishSubject<CameraCommand>> commandQueueProvider, javax.inject.Provider<cropdata.CropRepository> sensorDataProvider, javax.inject.Provider<app.di.holder.TimeSource> detectionResultsProvider, javax.inject.Provider<SyncCoordinator> perCropPerComponentIdSelectionHolderProvider, javax.inject.Provider<app.measureunits.MeasureUnitsHolder> unitsHolderProvider, javax.inject.Provider<analytics.events.AnalyticsEventTracker> analyticsEventFactoryProvider, javax.inject.Provider<CameraSwitchController> resultProcessorProvider, javax.inject.Provider<app.camera.components.CameraHintCatalog> arOverlayProvider, javax.inject.Provider<Observable<ArFrameMetadata>> frameMetadataProvider, javax.inject.Provider<app.camera.components.ComponentTutorialProvider> myArLocationRendererProvider, javax.inject.Provider<app.camera.components.ComponentSelectionFactory> myArSessionProvider, javax.inject.Provider<app.permissions.PermissionManager> cropRecorderProvider, javax.inject.Provider<io.reactivex.subjects.BehaviorSubject<ApplicationMode>> modeSelectionEventsProvider, javax.inject.Provider<ResourceProvider> resourceProvider, javax.inject.Provider<app.core.tasks.CropCodeResourceNames> syncPubSubProvider, javax.inject.Provider<io.reactivex.subjects.PublishSubject<Boolean>> networkEventsProvider, javax.inject.Provider<app.device.PermissionRequester> exifMetadataProvider, javax.inject.Provider<app.core.resources.SchedulerProvider> locationClientProvider, javax.inject.Provider<ArgumentRegistry> cameraSessionProvider, javax.inject.Provider<SolnoTorSettings> solnoTorSettingsProvider, javax.inject.Provider<io.reactivex.subjects.BehaviorSubject<Boolean>> subjectProvider, javax.inject.Provider<app.factory.context.NotificationRepository> telemetryProvider) {
        return new CameraSessionFactory(navigatorProvider, configViewModelProvider, cameraConfigurationProvider, analyticsTrackerProvider, featureFlagsProvider, scoutingMonitorProvider, cameraLocationProvider, thumbnailPrimaryProvider, thumbnailSecondaryProvider, cameraTypeProviderProvider, componentProviderProvider, cameraAssistanceServiceProvider, sharedCameraControllerProvider, cameraHelperProvider, sharedCameraSessionProvider, sensorStreamProvider, cameraProfileProvider, scoutingDatabaseProvider, networkStatusListenerProvider, cropModelEventsProvider, modelLoadingEventsProvider, frameProcessorProvider, cameraActiveProvider, commandQueueProvider, sensorDataProvider, detectionResultsProvider, perCropPerComponentIdSelectionHolderProvider, unitsHolderProvider, analyticsEventFactoryProvider, resultProcessorProvider, arOverlayProvider, frameMetadataProvider, myArLocationRendererProvider, myArSessionProvider, cropRecorderProvider, modeSelectionEventsProvider, resourceProvider, syncPubSubProvider, networkEventsProvider, exifMetadataProvider, locationClientProvider, cameraSessionProvider, solnoTorSettingsProvider, subjectProvider, telemetryProvider);
    }

    /**
     * Builds the view model directly from already resolved dependencies, bypassing the sources.
     * Arguments go to the ScoutingCameraViewModel constructor in the order received, with
     * SavedStateHandle last as the forty-sixth. Callers must match that order exactly, because
     * several arguments share a type and a mix-up would not fail to compile.
     */
    public static ScoutingCameraViewModel newInstance(navigation.NavigatorProvider navigator, CameraControlViewModel controlViewModel, app.preferences.AtomicFlag atomicFlag, component.mapping.ComponentTypeMapper componentTypeMapper, RecentRecognitionsProvider recentRecognitionsProvider, app.repository.TripRepository tripRepository, NotificationCountFormatter notificationCountFormatter, ThumbnailAnimator primaryThumbnailAnimator, ThumbnailAnimator secondaryThumbnailAnimator, CameraTypeProvider cameraTypeProvider, ComponentProvider componentProvider, CameraAssistanceService cameraAssistanceService, AssistanceMapper assistanceMapper, CameraAssistanceViewModel2 assistanceViewModel, app.repository.ScoutingStateStore scoutingStateStore, NavigationNodeSource navigationNodeSource, ProfessionSelectionBinderBase professionSelectionBinder, UserSettings userSettings, app.connectivity.ConnectivityMonitor connectivityMonitor, io.reactivex.subjects.BehaviorSubject<SelectCropPerComponentEvent> norvoNixEvents, io.reactivex.subjects.BehaviorSubject<Boolean> booleanEvents, ToastService toastService, Observable<app.geometry.Size2> sizeStream, io.reactivex.subjects.PublishSubject<CameraCommand> commandQueue, cropdata.CropRepository cropRepository, app.di.holder.TimeSource timeSource, SyncCoordinator syncCoordinator, app.measureunits.MeasureUnitsHolder measureUnitsHolder, analytics.events.AnalyticsEventTracker analyticsEventTracker, CameraSwitchController cameraSwitchController, app.camera.components.CameraHintCatalog cameraHintCatalog, Observable<ArFrameMetadata> frameMetadataStream, app.camera.components.ComponentTutorialProvider componentTutorialProvider, app.camera.components.ComponentSelectionFactory componentSelectionFactory, app.permissions.PermissionManager permissionManager, io.reactivex.subjects.BehaviorSubject<ApplicationMode> modeEvents, ResourceProvider resourceProvider, app.core.tasks.CropCodeResourceNames cropCodeResourceNames, io.reactivex.subjects.PublishSubject<Boolean> flagEvents, app.device.PermissionRequester permissionRequester, app.core.resources.SchedulerProvider schedulerProvider, ArgumentRegistry argumentRegistry, SolnoTorSettings solnoTorSettings, io.reactivex.subjects.BehaviorSubject<Boolean> flagSubject, app.factory.context.NotificationRepository notificationRepository, SavedStateHandle savedStateHandle) {
        return new ScoutingCameraViewModel(navigator, controlViewModel, atomicFlag, componentTypeMapper, recentRecognitionsProvider, tripRepository, notificationCountFormatter, primaryThumbnailAnimator, secondaryThumbnailAnimator, cameraTypeProvider, componentProvider, cameraAssistanceService, assistanceMapper, assistanceViewModel, scoutingStateStore, navigationNodeSource, professionSelectionBinder, userSettings, connectivityMonitor, norvoNixEvents, booleanEvents, toastService, sizeStream, commandQueue, cropRepository, timeSource, syncCoordinator, measureUnitsHolder, analyticsEventTracker, cameraSwitchController, cameraHintCatalog, frameMetadataStream, componentTutorialProvider, componentSelectionFactory, permissionManager, modeEvents, resourceProvider, cropCodeResourceNames, flagEvents, permissionRequester, schedulerProvider, argumentRegistry, solnoTorSettings, flagSubject, notificationRepository, savedStateHandle);
    }

    /**
     * Creates a view model for one SavedStateHandle. The handle is the only input not taken from a
     * source, so the caller supplies it on each call.
     */
    public ScoutingCameraViewModel build(SavedStateHandle savedStateHandle) {
        // Calls get() on every source each time, in field order, so the view model receives
        // whatever each source returns at that moment. This factory keeps nothing between builds.
        // If any get() throws, no view model is made and later sources are not asked.
        return newInstance(repository.get(), configProvider.get(), cameraConfig.get(), analytics.get(), featureFlags.get(), scoutingState.get(), locationProvider.get(), primaryWidget.get(), secondaryWidget.get(), cameraTypeProvider.get(), componentProvider.get(), cameraAssistanceService.get(), sharedCameraController.get(), sessionHelper.get(), sessionStore.get(), frameSource.get(), cameraSettings.get(), scoutingMonitor.get(), captureTracker.get(), norvoNixEvents.get(), booleanEvents.get(), frameProcessor.get(), frameStream.get(), commandQueue.get(), sensorData.get(), detectionResults.get(), cropModel.get(), mapLayer.get(), trackingState.get(), resultProcessor.get(), arOverlay.get(), frameMetadataStream.get(), arRenderer.get(), arSession.get(), cropRecorder.get(), modeEvents.get(), dataSource.get(), syncScheduler.get(), flagObservable.get(), fileStore.get(), networkClient.get(), cameraStore.get(), solnoTorSettings.get(), flagSubject.get(), telemetry.get(), savedStateHandle);
    }
}
