/*
 * Builds ScoutingCameraViewModel objects that need one runtime value, a SavedStateHandle, on top
 * of forty-five injected dependencies. The constructor, or the static create that forwards to it,
 * only stores one javax.inject.Provider per dependency, and nothing is resolved at that point.
 * Each build call takes one value from every provider in declared order, appends the handle and
 * gives all forty-six to newInstance. newInstance calls the view model constructor with them
 * unchanged. SessionFactoryProvider wraps an instance of this class and calls build. The fields,
 * constructor, create, newInstance and build all keep one order, so an added or moved dependency
 * has to change all five together.
 */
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
 * It has no no-argument get() and does not implement dagger's Factory, unlike the other factories
 * in this package, because its product also needs a SavedStateHandle; build takes that handle as
 * its parameter.
 */
public final class CameraSessionFactory {
    /**
     * Every field below is final, is set once by the constructor and is read only in build, with
     * one get() per field per build. Field order matches the parameter order in the constructor,
     * create, newInstance and build.
     */
    private final javax.inject.Provider<navigation.NavigatorProvider> navigationProvider;
    /**
     * The second argument is itself a view model, a CameraControlViewModel, received ready-made
     * from its provider; this class only passes it along.
     */
    private final javax.inject.Provider<CameraControlViewModel> controlViewModelProvider;
    private final javax.inject.Provider<app.preferences.AtomicFlag> atomicFlagProvider;
    private final javax.inject.Provider<component.mapping.ComponentTypeMapper> componentTypeMapperProvider;
    private final javax.inject.Provider<RecentRecognitionsProvider> recentRecognitionsProviderProvider;
    private final javax.inject.Provider<app.repository.TripRepository> tripRepositoryProvider;
    private final javax.inject.Provider<NotificationCountFormatter> notificationCountFormatterProvider;
    /**
     * This is the eighth argument. It shares its type with secondaryThumbnailAnimatorProvider, so
     * the compiler cannot catch the two being swapped in the constructor, create, newInstance or
     * build. Only position decides which animator the view model gets first.
     */
    private final javax.inject.Provider<ThumbnailAnimator> primaryThumbnailAnimatorProvider;
    /**
     * This is the ninth argument, the second ThumbnailAnimator source; keep it directly after
     * primaryThumbnailAnimatorProvider in every list.
     */
    private final javax.inject.Provider<ThumbnailAnimator> secondaryThumbnailAnimatorProvider;
    private final javax.inject.Provider<CameraTypeProvider> cameraTypeProviderProvider;
    private final javax.inject.Provider<ComponentProvider> componentProviderProvider;
    private final javax.inject.Provider<CameraAssistanceService> cameraAssistanceServiceProvider;
    /**
     * Supplies the AssistanceMapper passed as argument thirteen; CameraHelperFactory in this
     * package is a Factory of that same type.
     */
    private final javax.inject.Provider<AssistanceMapper> assistanceMapperProvider;
    /**
     * CameraAssistanceViewModel2 is likewise obtained from a provider and passed as argument
     * fourteen, right after the AssistanceMapper.
     */
    private final javax.inject.Provider<CameraAssistanceViewModel2> assistanceViewModelProvider;
    private final javax.inject.Provider<app.repository.ScoutingStateStore> scoutingStateStoreProvider;
    private final javax.inject.Provider<NavigationNodeSource> navigationNodeSourceProvider;
    private final javax.inject.Provider<ProfessionSelectionBinderBase> professionSelectionBinderProvider;
    private final javax.inject.Provider<UserSettings> userSettingsProvider;
    private final javax.inject.Provider<app.connectivity.ConnectivityMonitor> connectivityMonitorProvider;
    /**
     * The value is a BehaviorSubject, which keeps the latest SelectCropPerComponentEvent and
     * replays it to each new subscriber. An event pushed before a subscriber joins is therefore
     * still seen once by that subscriber.
     */
    private final javax.inject.Provider<io.reactivex.subjects.BehaviorSubject<SelectCropPerComponentEvent>> norvoNixEventsProvider;
    /**
     * This has the same type as flagSubjectProvider below. It is filled from the twenty-first
     * constructor parameter and passed as the twenty-first view model argument, while
     * flagSubjectProvider uses the forty-fourth. Only position keeps them apart.
     */
    private final javax.inject.Provider<io.reactivex.subjects.BehaviorSubject<Boolean>> booleanEventsProvider;
    private final javax.inject.Provider<ToastService> toastServiceProvider;
    /**
     * Observable<Size2> here and Observable<ArFrameMetadata> in frameMetadataStreamProvider differ
     * in their type argument. A swap between these two fails to compile, unlike a swap within the
     * Boolean subject pair.
     */
    private final javax.inject.Provider<Observable<app.geometry.Size2>> sizeStreamProvider;
    /**
     * A PublishSubject replays nothing, so a subscriber sees only CameraCommand values pushed
     * after it subscribes, unlike the BehaviorSubject sources in this class.
     */
    private final javax.inject.Provider<io.reactivex.subjects.PublishSubject<CameraCommand>> commandQueueProvider;
    private final javax.inject.Provider<cropdata.CropRepository> cropRepositoryProvider;
    private final javax.inject.Provider<app.di.holder.TimeSource> timeSourceProvider;
    private final javax.inject.Provider<SyncCoordinator> syncCoordinatorProvider;
    private final javax.inject.Provider<app.measureunits.MeasureUnitsHolder> measureUnitsHolderProvider;
    private final javax.inject.Provider<analytics.events.AnalyticsEventTracker> analyticsEventTrackerProvider;
    private final javax.inject.Provider<CameraSwitchController> cameraSwitchControllerProvider;
    private final javax.inject.Provider<app.camera.components.CameraHintCatalog> cameraHintCatalogProvider;
    /**
     * This is the thirty-second argument; as noted at sizeStreamProvider, the two Observable
     * sources cannot be exchanged without a compile error.
     */
    private final javax.inject.Provider<Observable<ArFrameMetadata>> frameMetadataStreamProvider;
    private final javax.inject.Provider<app.camera.components.ComponentTutorialProvider> componentTutorialProviderProvider;
    private final javax.inject.Provider<app.camera.components.ComponentSelectionFactory> componentSelectionFactoryProvider;
    private final javax.inject.Provider<app.permissions.PermissionManager> permissionManagerProvider;
    /**
     * This is another BehaviorSubject, so its latest ApplicationMode is replayed to each new
     * subscriber; it is passed as argument thirty-six.
     */
    private final javax.inject.Provider<io.reactivex.subjects.BehaviorSubject<ApplicationMode>> modeEventsProvider;
    /**
     * CameraHelperFactory turns this same ResourceProvider type into an AssistanceMapper. Here it
     * goes straight to the view model as argument thirty-seven, alongside the separate
     * assistanceMapperProvider.
     */
    private final javax.inject.Provider<ResourceProvider> resourceProviderProvider;
    private final javax.inject.Provider<app.core.tasks.CropCodeResourceNames> cropCodeResourceNamesProvider;
    /**
     * This is a PublishSubject<Boolean>, not a BehaviorSubject<Boolean>, and it is argument
     * thirty-nine. Because the subject class differs, the compiler rejects it in place of
     * booleanEventsProvider or flagSubjectProvider, while those two can still stand in for each
     * other.
     */
    private final javax.inject.Provider<io.reactivex.subjects.PublishSubject<Boolean>> flagEventsProvider;
    private final javax.inject.Provider<app.device.PermissionRequester> permissionRequesterProvider;
    private final javax.inject.Provider<app.core.resources.SchedulerProvider> schedulerProviderProvider;
    private final javax.inject.Provider<ArgumentRegistry> argumentRegistryProvider;
    private final javax.inject.Provider<SolnoTorSettings> solnoTorSettingsProvider;
    /**
     * This is the second BehaviorSubject<Boolean> source, filled from parameter forty-four and
     * passed as view model argument forty-four. Keep it apart from booleanEventsProvider when
     * reordering anything.
     */
    private final javax.inject.Provider<io.reactivex.subjects.BehaviorSubject<Boolean>> flagSubjectProvider;
    /**
     * This is the last injected source, argument forty-five. The SavedStateHandle that follows it
     * in newInstance has no field, because build receives the handle from its caller.
     */
    private final javax.inject.Provider<app.factory.context.NotificationRepository> notificationRepositoryProvider;

    /**
     * The constructor only stores references and calls no get(), so no dependency is created or
     * checked here. Nothing is checked for null: a null provider is stored as is and throws a
     * NullPointerException only when build calls get() on it. Parameters eight and nine, and
     * parameters twenty-one and forty-four, share types, so argument position is the only guard
     * for those pairs.
     */
    public CameraSessionFactory(javax.inject.Provider<navigation.NavigatorProvider> navigationProvider, javax.inject.Provider<CameraControlViewModel> controlViewModelProvider, javax.inject.Provider<app.preferences.AtomicFlag> atomicFlagProvider, javax.inject.Provider<component.mapping.ComponentTypeMapper> componentTypeMapperProvider, javax.inject.Provider<RecentRecognitionsProvider> recentRecognitionsProviderProvider, javax.inject.Provider<app.repository.TripRepository> tripRepositoryProvider, javax.inject.Provider<NotificationCountFormatter> notificationCountFormatterProvider, javax.inject.Provider<ThumbnailAnimator> primaryThumbnailAnimatorProvider, javax.inject.Provider<ThumbnailAnimator> secondaryThumbnailAnimatorProvider, javax.inject.Provider<CameraTypeProvider> cameraTypeProviderProvider, javax.inject.Provider<ComponentProvider> componentProviderProvider, javax.inject.Provider<CameraAssistanceService> cameraAssistanceServiceProvider, javax.inject.Provider<AssistanceMapper> assistanceMapperProvider, javax.inject.Provider<CameraAssistanceViewModel2> assistanceViewModelProvider, javax.inject.Provider<app.repository.ScoutingStateStore> scoutingStateStoreProvider, javax.inject.Provider<NavigationNodeSource> navigationNodeSourceProvider, javax.inject.Provider<ProfessionSelectionBinderBase> professionSelectionBinderProvider, javax.inject.Provider<UserSettings> userSettingsProvider, javax.inject.Provider<app.connectivity.ConnectivityMonitor> connectivityMonitorProvider, javax.inject.Provider<io.reactivex.subjects.BehaviorSubject<SelectCropPerComponentEvent>> norvoNixEventsProvider, javax.inject.Provider<io.reactivex.subjects.BehaviorSubject<Boolean>> booleanEventsProvider, javax.inject.Provider<ToastService> toastServiceProvider, javax.inject.Provider<Observable<app.geometry.Size2>> sizeStreamProvider, javax.inject.Provider<io.reactivex.subjects.PublishSubject<CameraCommand>> commandQueueProvider, javax.inject.Provider<cropdata.CropRepository> cropRepositoryProvider, javax.inject.Provider<app.di.holder.TimeSource> timeSourceProvider, javax.inject.Provider<SyncCoordinator> syncCoordinatorProvider, javax.inject.Provider<app.measureunits.MeasureUnitsHolder> measureUnitsHolderProvider, javax.inject.Provider<analytics.events.AnalyticsEventTracker> analyticsEventTrackerProvider, javax.inject.Provider<CameraSwitchController> cameraSwitchControllerProvider, javax.inject.Provider<app.camera.components.CameraHintCatalog> cameraHintCatalogProvider, javax.inject.Provider<Observable<ArFrameMetadata>> frameMetadataStreamProvider, javax.inject.Provider<app.camera.components.ComponentTutorialProvider> componentTutorialProviderProvider, javax.inject.Provider<app.camera.components.ComponentSelectionFactory> componentSelectionFactoryProvider, javax.inject.Provider<app.permissions.PermissionManager> permissionManagerProvider, javax.inject.Provider<io.reactivex.subjects.BehaviorSubject<ApplicationMode>> modeEventsProvider, javax.inject.Provider<ResourceProvider> resourceProviderProvider, javax.inject.Provider<app.core.tasks.CropCodeResourceNames> cropCodeResourceNamesProvider, javax.inject.Provider<io.reactivex.subjects.PublishSubject<Boolean>> flagEventsProvider, javax.inject.Provider<app.device.PermissionRequester> permissionRequesterProvider, javax.inject.Provider<app.core.resources.SchedulerProvider> schedulerProviderProvider, javax.inject.Provider<ArgumentRegistry> argumentRegistryProvider, javax.inject.Provider<SolnoTorSettings> solnoTorSettingsProvider, javax.inject.Provider<io.reactivex.subjects.BehaviorSubject<Boolean>> flagSubjectProvider, javax.inject.Provider<app.factory.context.NotificationRepository> notificationRepositoryProvider) {
        // Each assignment copies one parameter into the field of the same name. Because the fields
        // are final, the set of providers is fixed for the life of this factory, and every later
        // build draws from these same providers.
        this.navigationProvider = navigationProvider;
        this.controlViewModelProvider = controlViewModelProvider;
        this.atomicFlagProvider = atomicFlagProvider;
        this.componentTypeMapperProvider = componentTypeMapperProvider;
        this.recentRecognitionsProviderProvider = recentRecognitionsProviderProvider;
        this.tripRepositoryProvider = tripRepositoryProvider;
        this.notificationCountFormatterProvider = notificationCountFormatterProvider;
        // Parameter eight goes to the primary field and parameter nine on the next line goes to
        // the secondary one; swapping these two lines would still compile.
        this.primaryThumbnailAnimatorProvider = primaryThumbnailAnimatorProvider;
        this.secondaryThumbnailAnimatorProvider = secondaryThumbnailAnimatorProvider;
        this.cameraTypeProviderProvider = cameraTypeProviderProvider;
        this.componentProviderProvider = componentProviderProvider;
        this.cameraAssistanceServiceProvider = cameraAssistanceServiceProvider;
        this.assistanceMapperProvider = assistanceMapperProvider;
        this.assistanceViewModelProvider = assistanceViewModelProvider;
        this.scoutingStateStoreProvider = scoutingStateStoreProvider;
        this.navigationNodeSourceProvider = navigationNodeSourceProvider;
        this.professionSelectionBinderProvider = professionSelectionBinderProvider;
        this.userSettingsProvider = userSettingsProvider;
        this.connectivityMonitorProvider = connectivityMonitorProvider;
        this.norvoNixEventsProvider = norvoNixEventsProvider;
        this.booleanEventsProvider = booleanEventsProvider;
        this.toastServiceProvider = toastServiceProvider;
        this.sizeStreamProvider = sizeStreamProvider;
        this.commandQueueProvider = commandQueueProvider;
        this.cropRepositoryProvider = cropRepositoryProvider;
        this.timeSourceProvider = timeSourceProvider;
        this.syncCoordinatorProvider = syncCoordinatorProvider;
        this.measureUnitsHolderProvider = measureUnitsHolderProvider;
        this.analyticsEventTrackerProvider = analyticsEventTrackerProvider;
        this.cameraSwitchControllerProvider = cameraSwitchControllerProvider;
        this.cameraHintCatalogProvider = cameraHintCatalogProvider;
        this.frameMetadataStreamProvider = frameMetadataStreamProvider;
        this.componentTutorialProviderProvider = componentTutorialProviderProvider;
        this.componentSelectionFactoryProvider = componentSelectionFactoryProvider;
        this.permissionManagerProvider = permissionManagerProvider;
        this.modeEventsProvider = modeEventsProvider;
        this.resourceProviderProvider = resourceProviderProvider;
        this.cropCodeResourceNamesProvider = cropCodeResourceNamesProvider;
        this.flagEventsProvider = flagEventsProvider;
        this.permissionRequesterProvider = permissionRequesterProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
        this.argumentRegistryProvider = argumentRegistryProvider;
        this.solnoTorSettingsProvider = solnoTorSettingsProvider;
        this.flagSubjectProvider = flagSubjectProvider;
        this.notificationRepositoryProvider = notificationRepositoryProvider;
    }

    /**
     * This static entry takes the same forty-five parameters in the same order and forwards them
     * unchanged to the constructor. It adds no checks, so it behaves exactly like the constructor.
     */
    public static CameraSessionFactory create(javax.inject.Provider<navigation.NavigatorProvider> navigationProvider, javax.inject.Provider<CameraControlViewModel> controlViewModelProvider, javax.inject.Provider<app.preferences.AtomicFlag> atomicFlagProvider, javax.inject.Provider<component.mapping.ComponentTypeMapper> componentTypeMapperProvider, javax.inject.Provider<RecentRecognitionsProvider> recentRecognitionsProviderProvider, javax.inject.Provider<app.repository.TripRepository> tripRepositoryProvider, javax.inject.Provider<NotificationCountFormatter> notificationCountFormatterProvider, javax.inject.Provider<ThumbnailAnimator> primaryThumbnailAnimatorProvider, javax.inject.Provider<ThumbnailAnimator> secondaryThumbnailAnimatorProvider, javax.inject.Provider<CameraTypeProvider> cameraTypeProviderProvider, javax.inject.Provider<ComponentProvider> componentProviderProvider, javax.inject.Provider<CameraAssistanceService> cameraAssistanceServiceProvider, javax.inject.Provider<AssistanceMapper> assistanceMapperProvider, javax.inject.Provider<CameraAssistanceViewModel2> assistanceViewModelProvider, javax.inject.Provider<app.repository.ScoutingStateStore> scoutingStateStoreProvider, javax.inject.Provider<NavigationNodeSource> navigationNodeSourceProvider, javax.inject.Provider<ProfessionSelectionBinderBase> professionSelectionBinderProvider, javax.inject.Provider<UserSettings> userSettingsProvider, javax.inject.Provider<app.connectivity.ConnectivityMonitor> connectivityMonitorProvider, javax.inject.Provider<io.reactivex.subjects.BehaviorSubject<SelectCropPerComponentEvent>> norvoNixEventsProvider, javax.inject.Provider<io.reactivex.subjects.BehaviorSubject<Boolean>> booleanEventsProvider, javax.inject.Provider<ToastService> toastServiceProvider, javax.inject.Provider<Observable<app.geometry.Size2>> sizeStreamProvider, javax.inject.Provider<io.reactivex.subjects.PublishSubject<CameraCommand>> commandQueueProvider, javax.inject.Provider<cropdata.CropRepository> cropRepositoryProvider, javax.inject.Provider<app.di.holder.TimeSource> timeSourceProvider, javax.inject.Provider<SyncCoordinator> syncCoordinatorProvider, javax.inject.Provider<app.measureunits.MeasureUnitsHolder> measureUnitsHolderProvider, javax.inject.Provider<analytics.events.AnalyticsEventTracker> analyticsEventTrackerProvider, javax.inject.Provider<CameraSwitchController> cameraSwitchControllerProvider, javax.inject.Provider<app.camera.components.CameraHintCatalog> cameraHintCatalogProvider, javax.inject.Provider<Observable<ArFrameMetadata>> frameMetadataStreamProvider, javax.inject.Provider<app.camera.components.ComponentTutorialProvider> componentTutorialProviderProvider, javax.inject.Provider<app.camera.components.ComponentSelectionFactory> componentSelectionFactoryProvider, javax.inject.Provider<app.permissions.PermissionManager> permissionManagerProvider, javax.inject.Provider<io.reactivex.subjects.BehaviorSubject<ApplicationMode>> modeEventsProvider, javax.inject.Provider<ResourceProvider> resourceProviderProvider, javax.inject.Provider<app.core.tasks.CropCodeResourceNames> cropCodeResourceNamesProvider, javax.inject.Provider<io.reactivex.subjects.PublishSubject<Boolean>> flagEventsProvider, javax.inject.Provider<app.device.PermissionRequester> permissionRequesterProvider, javax.inject.Provider<app.core.resources.SchedulerProvider> schedulerProviderProvider, javax.inject.Provider<ArgumentRegistry> argumentRegistryProvider, javax.inject.Provider<SolnoTorSettings> solnoTorSettingsProvider, javax.inject.Provider<io.reactivex.subjects.BehaviorSubject<Boolean>> flagSubjectProvider, javax.inject.Provider<app.factory.context.NotificationRepository> notificationRepositoryProvider) {
        return new CameraSessionFactory(navigationProvider, controlViewModelProvider, atomicFlagProvider, componentTypeMapperProvider, recentRecognitionsProviderProvider, tripRepositoryProvider, notificationCountFormatterProvider, primaryThumbnailAnimatorProvider, secondaryThumbnailAnimatorProvider, cameraTypeProviderProvider, componentProviderProvider, cameraAssistanceServiceProvider, assistanceMapperProvider, assistanceViewModelProvider, scoutingStateStoreProvider, navigationNodeSourceProvider, professionSelectionBinderProvider, userSettingsProvider, connectivityMonitorProvider, norvoNixEventsProvider, booleanEventsProvider, toastServiceProvider, sizeStreamProvider, commandQueueProvider, cropRepositoryProvider, timeSourceProvider, syncCoordinatorProvider, measureUnitsHolderProvider, analyticsEventTrackerProvider, cameraSwitchControllerProvider, cameraHintCatalogProvider, frameMetadataStreamProvider, componentTutorialProviderProvider, componentSelectionFactoryProvider, permissionManagerProvider, modeEventsProvider, resourceProviderProvider, cropCodeResourceNamesProvider, flagEventsProvider, permissionRequesterProvider, schedulerProviderProvider, argumentRegistryProvider, solnoTorSettingsProvider, flagSubjectProvider, notificationRepositoryProvider);
    }

    /**
     * Builds the view model from ready instances without touching any provider. The first
     * forty-five parameters follow the field order, and the forty-sixth, the SavedStateHandle,
     * comes last. All are passed on unchanged and in the same order, with no null checks, so the
     * new ScoutingCameraViewModel gets exactly the objects given here.
     */
    public static ScoutingCameraViewModel newInstance(navigation.NavigatorProvider navigator, CameraControlViewModel controlViewModel, app.preferences.AtomicFlag atomicFlag, component.mapping.ComponentTypeMapper componentTypeMapper, RecentRecognitionsProvider recentRecognitionsProvider, app.repository.TripRepository tripRepository, NotificationCountFormatter notificationCountFormatter, ThumbnailAnimator primaryThumbnailAnimator, ThumbnailAnimator secondaryThumbnailAnimator, CameraTypeProvider cameraTypeProvider, ComponentProvider componentProvider, CameraAssistanceService cameraAssistanceService, AssistanceMapper assistanceMapper, CameraAssistanceViewModel2 assistanceViewModel, app.repository.ScoutingStateStore scoutingStateStore, NavigationNodeSource navigationNodeSource, ProfessionSelectionBinderBase professionSelectionBinder, UserSettings userSettings, app.connectivity.ConnectivityMonitor connectivityMonitor, io.reactivex.subjects.BehaviorSubject<SelectCropPerComponentEvent> norvoNixEvents, io.reactivex.subjects.BehaviorSubject<Boolean> booleanEvents, ToastService toastService, Observable<app.geometry.Size2> sizeStream, io.reactivex.subjects.PublishSubject<CameraCommand> commandQueue, cropdata.CropRepository cropRepository, app.di.holder.TimeSource timeSource, SyncCoordinator syncCoordinator, app.measureunits.MeasureUnitsHolder measureUnitsHolder, analytics.events.AnalyticsEventTracker analyticsEventTracker, CameraSwitchController cameraSwitchController, app.camera.components.CameraHintCatalog cameraHintCatalog, Observable<ArFrameMetadata> frameMetadataStream, app.camera.components.ComponentTutorialProvider componentTutorialProvider, app.camera.components.ComponentSelectionFactory componentSelectionFactory, app.permissions.PermissionManager permissionManager, io.reactivex.subjects.BehaviorSubject<ApplicationMode> modeEvents, ResourceProvider resourceProvider, app.core.tasks.CropCodeResourceNames cropCodeResourceNames, io.reactivex.subjects.PublishSubject<Boolean> flagEvents, app.device.PermissionRequester permissionRequester, app.core.resources.SchedulerProvider schedulerProvider, ArgumentRegistry argumentRegistry, SolnoTorSettings solnoTorSettings, io.reactivex.subjects.BehaviorSubject<Boolean> flagSubject, app.factory.context.NotificationRepository notificationRepository, SavedStateHandle savedStateHandle) {
        // The argument order here has to match the ScoutingCameraViewModel constructor. For the
        // ThumbnailAnimator pair and the BehaviorSubject<Boolean> pair the compiler checks types
        // only, so a misplaced argument would compile and run with the two values exchanged.
        return new ScoutingCameraViewModel(navigator, controlViewModel, atomicFlag, componentTypeMapper, recentRecognitionsProvider, tripRepository, notificationCountFormatter, primaryThumbnailAnimator, secondaryThumbnailAnimator, cameraTypeProvider, componentProvider, cameraAssistanceService, assistanceMapper, assistanceViewModel, scoutingStateStore, navigationNodeSource, professionSelectionBinder, userSettings, connectivityMonitor, norvoNixEvents, booleanEvents, toastService, sizeStream, commandQueue, cropRepository, timeSource, syncCoordinator, measureUnitsHolder, analyticsEventTracker, cameraSwitchController, cameraHintCatalog, frameMetadataStream, componentTutorialProvider, componentSelectionFactory, permissionManager, modeEvents, resourceProvider, cropCodeResourceNames, flagEvents, permissionRequester, schedulerProvider, argumentRegistry, solnoTorSettings, flagSubject, notificationRepository, savedStateHandle);
    }

    /**
     * Resolves one value from each provider per call and returns a new view model. Calling it
     * twice queries every provider twice; whether the two view models then share an object depends
     * on how that provider is scoped. The handle is not kept, so each call can take a different
     * SavedStateHandle.
     */
    public ScoutingCameraViewModel build(SavedStateHandle savedStateHandle) {
        // Java evaluates these arguments left to right, so the providers are queried in field
        // order, from navigationProvider to notificationRepositoryProvider. If one get() throws,
        // the providers after it are not queried and no view model is built.
        return newInstance(navigationProvider.get(), controlViewModelProvider.get(), atomicFlagProvider.get(), componentTypeMapperProvider.get(), recentRecognitionsProviderProvider.get(), tripRepositoryProvider.get(), notificationCountFormatterProvider.get(), primaryThumbnailAnimatorProvider.get(), secondaryThumbnailAnimatorProvider.get(), cameraTypeProviderProvider.get(), componentProviderProvider.get(), cameraAssistanceServiceProvider.get(), assistanceMapperProvider.get(), assistanceViewModelProvider.get(), scoutingStateStoreProvider.get(), navigationNodeSourceProvider.get(), professionSelectionBinderProvider.get(), userSettingsProvider.get(), connectivityMonitorProvider.get(), norvoNixEventsProvider.get(), booleanEventsProvider.get(), toastServiceProvider.get(), sizeStreamProvider.get(), commandQueueProvider.get(), cropRepositoryProvider.get(), timeSourceProvider.get(), syncCoordinatorProvider.get(), measureUnitsHolderProvider.get(), analyticsEventTrackerProvider.get(), cameraSwitchControllerProvider.get(), cameraHintCatalogProvider.get(), frameMetadataStreamProvider.get(), componentTutorialProviderProvider.get(), componentSelectionFactoryProvider.get(), permissionManagerProvider.get(), modeEventsProvider.get(), resourceProviderProvider.get(), cropCodeResourceNamesProvider.get(), flagEventsProvider.get(), permissionRequesterProvider.get(), schedulerProviderProvider.get(), argumentRegistryProvider.get(), solnoTorSettingsProvider.get(), flagSubjectProvider.get(), notificationRepositoryProvider.get(), savedStateHandle);
    }
}
