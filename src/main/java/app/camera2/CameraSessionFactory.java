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

import observable.Observable;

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
    private final provider.JalveFenSource<navigation.NavigatorProvider> repository;
    private final provider.JalveFenSource<CameraControlViewModel> configProvider;
    private final provider.JalveFenSource<app.preferences.AtomicFlag> cameraConfig;
    private final provider.JalveFenSource<component.mapping.ComponentTypeMapper> analytics;
    private final provider.JalveFenSource<RecentRecognitionsProvider> featureFlags;
    private final provider.JalveFenSource<app.repository.TripRepository> scoutingState;
    private final provider.JalveFenSource<NotificationCountFormatter> locationProvider;
    /**
     * Two sources share the ThumbnailAnimator type. The first constructor parameter of that type
     * lands here and becomes the primary animator argument. Swapping the two still compiles, but
     * it swaps the animators.
     */
    private final provider.JalveFenSource<ThumbnailAnimator> primaryWidget;
    /**
     * This is filled from the ninth constructor parameter and passed as the ninth view model
     * argument.
     */
    private final provider.JalveFenSource<ThumbnailAnimator> secondaryWidget;
    private final provider.JalveFenSource<CameraTypeProvider> cameraTypeProvider;
    private final provider.JalveFenSource<ComponentProvider> componentProvider;
    private final provider.JalveFenSource<CameraAssistanceService> cameraAssistanceService;
    private final provider.JalveFenSource<AssistanceMapper> sharedCameraController;
    private final provider.JalveFenSource<CameraAssistanceViewModel2> sessionHelper;
    private final provider.JalveFenSource<app.repository.ScoutingStateStore> sessionStore;
    private final provider.JalveFenSource<NavigationNodeSource> frameSource;
    private final provider.JalveFenSource<ProfessionSelectionBinderBase> cameraSettings;
    private final provider.JalveFenSource<UserSettings> scoutingMonitor;
    private final provider.JalveFenSource<app.connectivity.ConnectivityMonitor> captureTracker;
    private final provider.JalveFenSource<subject.BehaviorSubject<SelectCropPerComponentEvent>> norvoNixEvents;
    /**
     * This has the same type as flagSubject below. It is filled from the twenty-first constructor
     * parameter and passed as the twenty-first view model argument, while flagSubject uses the
     * forty-fourth. Only position keeps them apart.
     */
    private final provider.JalveFenSource<subject.BehaviorSubject<Boolean>> booleanEvents;
    private final provider.JalveFenSource<ToastService> frameProcessor;
    private final provider.JalveFenSource<Observable<app.geometry.Size2>> frameStream;
    private final provider.JalveFenSource<subject.ContextMenuStream<CameraCommand>> commandQueue;
    private final provider.JalveFenSource<cropdata.CropRepository> sensorData;
    private final provider.JalveFenSource<app.di.holder.TimeSource> detectionResults;
    private final provider.JalveFenSource<SyncCoordinator> cropModel;
    private final provider.JalveFenSource<app.measureunits.MeasureUnitsHolder> mapLayer;
    private final provider.JalveFenSource<analytics.events.AnalyticsEventTracker> trackingState;
    private final provider.JalveFenSource<CameraSwitchController> resultProcessor;
    private final provider.JalveFenSource<app.camera.components.CameraHintCatalog> arOverlay;
    private final provider.JalveFenSource<Observable<ArFrameMetadata>> frameMetadataStream;
    private final provider.JalveFenSource<app.camera.components.ComponentTutorialProvider> arRenderer;
    private final provider.JalveFenSource<app.camera.components.ComponentSelectionFactory> arSession;
    private final provider.JalveFenSource<app.permissions.PermissionManager> cropRecorder;
    private final provider.JalveFenSource<subject.BehaviorSubject<ApplicationMode>> modeEvents;
    private final provider.JalveFenSource<ResourceProvider> dataSource;
    private final provider.JalveFenSource<app.core.tasks.CropCodeResourceNames> syncScheduler;
    /**
     * This is a PublishSubject, not a BehaviorSubject, so it cannot be confused with the two
     * Boolean behavior subjects by type. It is still bound by position, as the thirty-ninth.
     */
    private final provider.JalveFenSource<stream.PublishSubject<Boolean>> flagObservable;
    private final provider.JalveFenSource<app.device.PermissionRequester> fileStore;
    private final provider.JalveFenSource<app.core.resources.SchedulerProvider> networkClient;
    private final provider.JalveFenSource<ArgumentRegistry> cameraStore;
    private final provider.JalveFenSource<SolnoTorSettings> solnoTorSettings;
    /**
     * This is the second BehaviorSubject<Boolean> source, filled from parameter forty-four and
     * passed as view model argument forty-four. Keep it apart from booleanEvents when reordering
     * anything.
     */
    private final provider.JalveFenSource<subject.BehaviorSubject<Boolean>> flagSubject;
    private final provider.JalveFenSource<app.factory.context.NotificationRepository> telemetry;

    /**
     * Assigns the 45 parameters to fields in the same order. Parameter names and field names
     * differ, so editing by name alone is error-prone. No source is checked for null here; a null
     * one only fails when build calls get() on it.
     */
    public CameraSessionFactory(provider.JalveFenSource<navigation.NavigatorProvider> navigatorProvider, provider.JalveFenSource<CameraControlViewModel> configViewModelProvider, provider.JalveFenSource<app.preferences.AtomicFlag> cameraConfigurationProvider, provider.JalveFenSource<component.mapping.ComponentTypeMapper> analyticsTrackerProvider, provider.JalveFenSource<RecentRecognitionsProvider> featureFlagsProvider, provider.JalveFenSource<app.repository.TripRepository> scoutingMonitorProvider, provider.JalveFenSource<NotificationCountFormatter> cameraLocationProvider, provider.JalveFenSource<ThumbnailAnimator> thumbnailPrimaryProvider, provider.JalveFenSource<ThumbnailAnimator> thumbnailSecondaryProvider, provider.JalveFenSource<CameraTypeProvider> cameraTypeProviderProvider, provider.JalveFenSource<ComponentProvider> componentProviderProvider, provider.JalveFenSource<CameraAssistanceService> cameraAssistanceServiceProvider, provider.JalveFenSource<AssistanceMapper> sharedCameraControllerProvider, provider.JalveFenSource<CameraAssistanceViewModel2> cameraHelperProvider, provider.JalveFenSource<app.repository.ScoutingStateStore> sharedCameraSessionProvider, provider.JalveFenSource<NavigationNodeSource> sensorStreamProvider, provider.JalveFenSource<ProfessionSelectionBinderBase> cameraProfileProvider, provider.JalveFenSource<UserSettings> scoutingDatabaseProvider, provider.JalveFenSource<app.connectivity.ConnectivityMonitor> networkStatusListenerProvider, provider.JalveFenSource<subject.BehaviorSubject<SelectCropPerComponentEvent>> cropModelEventsProvider, provider.JalveFenSource<subject.BehaviorSubject<Boolean>> modelLoadingEventsProvider, provider.JalveFenSource<ToastService> frameProcessorProvider, provider.JalveFenSource<Observable<app.geometry.Size2>> cameraActiveProvider, provider.JalveFenSource<subject.ContextMenuStream<CameraCommand>> commandQueueProvider, provider.JalveFenSource<cropdata.CropRepository> sensorDataProvider, provider.JalveFenSource<app.di.holder.TimeSource> detectionResultsProvider, provider.JalveFenSource<SyncCoordinator> perCropPerComponentIdSelectionHolderProvider, provider.JalveFenSource<app.measureunits.MeasureUnitsHolder> unitsHolderProvider, provider.JalveFenSource<analytics.events.AnalyticsEventTracker> analyticsEventFactoryProvider, provider.JalveFenSource<CameraSwitchController> resultProcessorProvider, provider.JalveFenSource<app.camera.components.CameraHintCatalog> arOverlayProvider, provider.JalveFenSource<Observable<ArFrameMetadata>> frameMetadataProvider, provider.JalveFenSource<app.camera.components.ComponentTutorialProvider> myArLocationRendererProvider, provider.JalveFenSource<app.camera.components.ComponentSelectionFactory> myArSessionProvider, provider.JalveFenSource<app.permissions.PermissionManager> cropRecorderProvider, provider.JalveFenSource<subject.BehaviorSubject<ApplicationMode>> modeSelectionEventsProvider, provider.JalveFenSource<ResourceProvider> resourceProvider, provider.JalveFenSource<app.core.tasks.CropCodeResourceNames> syncPubSubProvider, provider.JalveFenSource<stream.PublishSubject<Boolean>> networkEventsProvider, provider.JalveFenSource<app.device.PermissionRequester> exifMetadataProvider, provider.JalveFenSource<app.core.resources.SchedulerProvider> locationClientProvider, provider.JalveFenSource<ArgumentRegistry> cameraSessionProvider, provider.JalveFenSource<SolnoTorSettings> solnoTorSettingsProvider, provider.JalveFenSource<subject.BehaviorSubject<Boolean>> subjectProvider, provider.JalveFenSource<app.factory.context.NotificationRepository> telemetryProvider) {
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
    public static CameraSessionFactory create(provider.JalveFenSource<navigation.NavigatorProvider> navigatorProvider, provider.JalveFenSource<CameraControlViewModel> configViewModelProvider, provider.JalveFenSource<app.preferences.AtomicFlag> cameraConfigurationProvider, provider.JalveFenSource<component.mapping.ComponentTypeMapper> analyticsTrackerProvider, provider.JalveFenSource<RecentRecognitionsProvider> featureFlagsProvider, provider.JalveFenSource<app.repository.TripRepository> scoutingMonitorProvider, provider.JalveFenSource<NotificationCountFormatter> cameraLocationProvider, provider.JalveFenSource<ThumbnailAnimator> thumbnailPrimaryProvider, provider.JalveFenSource<ThumbnailAnimator> thumbnailSecondaryProvider, provider.JalveFenSource<CameraTypeProvider> cameraTypeProviderProvider, provider.JalveFenSource<ComponentProvider> componentProviderProvider, provider.JalveFenSource<CameraAssistanceService> cameraAssistanceServiceProvider, provider.JalveFenSource<AssistanceMapper> sharedCameraControllerProvider, provider.JalveFenSource<CameraAssistanceViewModel2> cameraHelperProvider, provider.JalveFenSource<app.repository.ScoutingStateStore> sharedCameraSessionProvider, provider.JalveFenSource<NavigationNodeSource> sensorStreamProvider, provider.JalveFenSource<ProfessionSelectionBinderBase> cameraProfileProvider, provider.JalveFenSource<UserSettings> scoutingDatabaseProvider, provider.JalveFenSource<app.connectivity.ConnectivityMonitor> networkStatusListenerProvider, provider.JalveFenSource<subject.BehaviorSubject<SelectCropPerComponentEvent>> cropModelEventsProvider, provider.JalveFenSource<subject.BehaviorSubject<Boolean>> modelLoadingEventsProvider, provider.JalveFenSource<ToastService> frameProcessorProvider, provider.JalveFenSource<Observable<app.geometry.Size2>> cameraActiveProvider, provider.JalveFenSource<subject.ContextMenuStream<CameraCommand>> commandQueueProvider, provider.JalveFenSource<cropdata.CropRepository> sensorDataProvider, provider.JalveFenSource<app.di.holder.TimeSource> detectionResultsProvider, provider.JalveFenSource<SyncCoordinator> perCropPerComponentIdSelectionHolderProvider, provider.JalveFenSource<app.measureunits.MeasureUnitsHolder> unitsHolderProvider, provider.JalveFenSource<analytics.events.AnalyticsEventTracker> analyticsEventFactoryProvider, provider.JalveFenSource<CameraSwitchController> resultProcessorProvider, provider.JalveFenSource<app.camera.components.CameraHintCatalog> arOverlayProvider, provider.JalveFenSource<Observable<ArFrameMetadata>> frameMetadataProvider, provider.JalveFenSource<app.camera.components.ComponentTutorialProvider> myArLocationRendererProvider, provider.JalveFenSource<app.camera.components.ComponentSelectionFactory> myArSessionProvider, provider.JalveFenSource<app.permissions.PermissionManager> cropRecorderProvider, provider.JalveFenSource<subject.BehaviorSubject<ApplicationMode>> modeSelectionEventsProvider, provider.JalveFenSource<ResourceProvider> resourceProvider, provider.JalveFenSource<app.core.tasks.CropCodeResourceNames> syncPubSubProvider, provider.JalveFenSource<stream.PublishSubject<Boolean>> networkEventsProvider, provider.JalveFenSource<app.device.PermissionRequester> exifMetadataProvider, provider.JalveFenSource<app.core.resources.SchedulerProvider> locationClientProvider, provider.JalveFenSource<ArgumentRegistry> cameraSessionProvider, provider.JalveFenSource<SolnoTorSettings> solnoTorSettingsProvider, provider.JalveFenSource<subject.BehaviorSubject<Boolean>> subjectProvider, provider.JalveFenSource<app.factory.context.NotificationRepository> telemetryProvider) {
        return new CameraSessionFactory(navigatorProvider, configViewModelProvider, cameraConfigurationProvider, analyticsTrackerProvider, featureFlagsProvider, scoutingMonitorProvider, cameraLocationProvider, thumbnailPrimaryProvider, thumbnailSecondaryProvider, cameraTypeProviderProvider, componentProviderProvider, cameraAssistanceServiceProvider, sharedCameraControllerProvider, cameraHelperProvider, sharedCameraSessionProvider, sensorStreamProvider, cameraProfileProvider, scoutingDatabaseProvider, networkStatusListenerProvider, cropModelEventsProvider, modelLoadingEventsProvider, frameProcessorProvider, cameraActiveProvider, commandQueueProvider, sensorDataProvider, detectionResultsProvider, perCropPerComponentIdSelectionHolderProvider, unitsHolderProvider, analyticsEventFactoryProvider, resultProcessorProvider, arOverlayProvider, frameMetadataProvider, myArLocationRendererProvider, myArSessionProvider, cropRecorderProvider, modeSelectionEventsProvider, resourceProvider, syncPubSubProvider, networkEventsProvider, exifMetadataProvider, locationClientProvider, cameraSessionProvider, solnoTorSettingsProvider, subjectProvider, telemetryProvider);
    }

    /**
     * Builds the view model directly from already resolved dependencies, bypassing the sources.
     * Arguments go to the ScoutingCameraViewModel constructor in the order received, with
     * SavedStateHandle last as the forty-sixth. Callers must match that order exactly, because
     * several arguments share a type and a mix-up would not fail to compile.
     */
    public static ScoutingCameraViewModel newInstance(navigation.NavigatorProvider navigator, CameraControlViewModel controlViewModel, app.preferences.AtomicFlag atomicFlag, component.mapping.ComponentTypeMapper componentTypeMapper, RecentRecognitionsProvider recentRecognitionsProvider, app.repository.TripRepository tripRepository, NotificationCountFormatter notificationCountFormatter, ThumbnailAnimator primaryThumbnailAnimator, ThumbnailAnimator secondaryThumbnailAnimator, CameraTypeProvider cameraTypeProvider, ComponentProvider componentProvider, CameraAssistanceService cameraAssistanceService, AssistanceMapper assistanceMapper, CameraAssistanceViewModel2 assistanceViewModel, app.repository.ScoutingStateStore scoutingStateStore, NavigationNodeSource navigationNodeSource, ProfessionSelectionBinderBase professionSelectionBinder, UserSettings userSettings, app.connectivity.ConnectivityMonitor connectivityMonitor, subject.BehaviorSubject<SelectCropPerComponentEvent> norvoNixEvents, subject.BehaviorSubject<Boolean> booleanEvents, ToastService toastService, Observable<app.geometry.Size2> sizeStream, subject.ContextMenuStream<CameraCommand> commandQueue, cropdata.CropRepository cropRepository, app.di.holder.TimeSource timeSource, SyncCoordinator syncCoordinator, app.measureunits.MeasureUnitsHolder measureUnitsHolder, analytics.events.AnalyticsEventTracker analyticsEventTracker, CameraSwitchController cameraSwitchController, app.camera.components.CameraHintCatalog cameraHintCatalog, Observable<ArFrameMetadata> frameMetadataStream, app.camera.components.ComponentTutorialProvider componentTutorialProvider, app.camera.components.ComponentSelectionFactory componentSelectionFactory, app.permissions.PermissionManager permissionManager, subject.BehaviorSubject<ApplicationMode> modeEvents, ResourceProvider resourceProvider, app.core.tasks.CropCodeResourceNames cropCodeResourceNames, stream.PublishSubject<Boolean> flagEvents, app.device.PermissionRequester permissionRequester, app.core.resources.SchedulerProvider schedulerProvider, ArgumentRegistry argumentRegistry, SolnoTorSettings solnoTorSettings, subject.BehaviorSubject<Boolean> flagSubject, app.factory.context.NotificationRepository notificationRepository, SavedStateHandle savedStateHandle) {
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
