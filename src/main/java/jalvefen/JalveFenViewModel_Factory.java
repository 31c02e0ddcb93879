/*
 * Wires together the JalveFenViewModel from navigation, photo storage, a results presenter, sync
 * coordination, user settings, connectivity, toasts, resources, radar markers, formatters for
 * dates, notification counts and distance headers, analytics, a user-action stream, unseen-item
 * counting, permission requests and a measure-unit stream. The constructor and create just store
 * providers, deferring every dependency until get(). get() resolves them all in one expression and
 * hands them to newInstance, which passes them unchanged to the view model constructor. Because
 * the two Rx streams also come from providers, each view model gets whatever stream its provider
 * yields at that moment.
 */
package jalvefen;

import app.core.resources.ResourceProvider;
import app.device.PermissionRequester;
import app.repository.PhotoRepository;
import app.repository.UserSettings;
import app.results.DistanceHeaderFormatter;
import app.results.JalveFenPresenter;
import app.radar3.RadarMarkersContract;
import app.connectivity.ConnectivityMonitor;
import app.scouting.NotificationCountFormatter;
import app.scouting.SyncCoordinator;
import app.scouting.UnseenPoiCounter;
import app.toast.ToastService;
import analytics.events.AnalyticsEventTracker;
import com.jalnenor.scoutingapp.core.networking.dto.MeasureUnitsDTO;
import com.jalnenor.scoutingapp.usecase.results.viewdata.model.JalveFenUserAction;
import format.ShortDateTimeFormatter;
import navigation.NavigatorProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds JalveFenViewModel from seventeen providers. Each get() creates a new view model, and
 * this class keeps none.
 */
public final class JalveFenViewModel_Factory implements Factory<JalveFenViewModel> {

    private final Provider<NavigatorProvider> navigationProvider;

    private final Provider<PhotoRepository> photoBucketsRepositoryProvider;

    /**
     * Typed as JalveFenPresenter; it reaches the view model as the third argument, under the name
     * jalveFenCellsProvider.
     */
    private final Provider<JalveFenPresenter> jalveFenCellsProviderProvider;

    /**
     * SyncCoordinator provider, resolved only in get(), so building this factory never asks for a
     * SyncCoordinator.
     */
    private final Provider<SyncCoordinator> synchronizationServiceProvider;

    /**
     * UserSettings provider, passed as the fifth argument; EmergenceAnalysisSubItemBuilder_Factory
     * also resolves this type.
     */
    private final Provider<UserSettings> userSettingsRepositoryProvider;

    private final Provider<ConnectivityMonitor> connectionDetectionServiceProvider;

    private final Provider<ToastService> toastServiceProvider;

    private final Provider<ResourceProvider> resourceProviderProvider;

    /**
     * RadarMarkersContract provider, passed on as jalveFenMapProvider. The view model sees only
     * the contract type, so any implementation bound to it fits.
     */
    private final Provider<RadarMarkersContract> jalveFenMapProviderProvider;

    /**
     * ShortDateTimeFormatter provider, used in newInstance under the name
     * lastUpdatedDateConverter.
     */
    private final Provider<ShortDateTimeFormatter> lastUpdatedDateConverterProvider;

    private final Provider<NotificationCountFormatter> notificationsCountProviderProvider;

    private final Provider<DistanceHeaderFormatter> jalveFenMapHeaderProviderProvider;

    /**
     * AnalyticsEventTracker provider, passed as the thirteenth argument under the name tracker.
     */
    private final Provider<AnalyticsEventTracker> trackerProvider;

    /**
     * Provider of an RxJava Observable of JalveFenUserAction, asked afresh on each get(). Whether
     * view models share one stream or get separate ones is decided by that provider's binding, not
     * by this class.
     */
    private final Provider<io.reactivex.Observable<JalveFenUserAction>> jalveFenUserActionStreamProvider;

    private final Provider<UnseenPoiCounter> unseenPoiManagerProvider;

    /**
     * PermissionRequester provider, the sixteenth argument, named permissionService in
     * newInstance.
     */
    private final Provider<PermissionRequester> permissionServiceProvider;

    /**
     * Provider of an RxJava Flowable of MeasureUnitsDTO, resolved per view model like the
     * user-action stream. The binding must yield a Flowable, not an Observable, to match this
     * generic type.
     */
    private final Provider<io.reactivex.Flowable<MeasureUnitsDTO>> measureUnitsStreamProvider;

    /**
     * All providers are stored as given, and none is resolved or checked here. A provider that
     * fails only does so when get() calls it.
     */
    public JalveFenViewModel_Factory(Provider<NavigatorProvider> navigationProvider,
        Provider<PhotoRepository> photoBucketsRepositoryProvider, Provider<JalveFenPresenter> jalveFenCellsProviderProvider,
        Provider<SyncCoordinator> synchronizationServiceProvider, Provider<UserSettings> userSettingsRepositoryProvider,
        Provider<ConnectivityMonitor> connectionDetectionServiceProvider, Provider<ToastService> toastServiceProvider,
        Provider<ResourceProvider> resourceProviderProvider, Provider<RadarMarkersContract> jalveFenMapProviderProvider,
        Provider<ShortDateTimeFormatter> lastUpdatedDateConverterProvider, Provider<NotificationCountFormatter> notificationsCountProviderProvider,
        Provider<DistanceHeaderFormatter> jalveFenMapHeaderProviderProvider, Provider<AnalyticsEventTracker> trackerProvider,
        Provider<io.reactivex.Observable<JalveFenUserAction>> jalveFenUserActionStreamProvider,
        Provider<UnseenPoiCounter> unseenPoiManagerProvider, Provider<PermissionRequester> permissionServiceProvider,
        Provider<io.reactivex.Flowable<MeasureUnitsDTO>> measureUnitsStreamProvider) {

        this.navigationProvider = navigationProvider;
        this.photoBucketsRepositoryProvider = photoBucketsRepositoryProvider;
        this.jalveFenCellsProviderProvider = jalveFenCellsProviderProvider;
        this.synchronizationServiceProvider = synchronizationServiceProvider;
        this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
        this.connectionDetectionServiceProvider = connectionDetectionServiceProvider;
        this.toastServiceProvider = toastServiceProvider;
        this.resourceProviderProvider = resourceProviderProvider;
        this.jalveFenMapProviderProvider = jalveFenMapProviderProvider;
        this.lastUpdatedDateConverterProvider = lastUpdatedDateConverterProvider;
        this.notificationsCountProviderProvider = notificationsCountProviderProvider;
        this.jalveFenMapHeaderProviderProvider = jalveFenMapHeaderProviderProvider;
        this.trackerProvider = trackerProvider;
        this.jalveFenUserActionStreamProvider = jalveFenUserActionStreamProvider;
        this.unseenPoiManagerProvider = unseenPoiManagerProvider;
        this.permissionServiceProvider = permissionServiceProvider;
        this.measureUnitsStreamProvider = measureUnitsStreamProvider;
    }

    /**
     * Static counterpart of the constructor, with the same argument order; it adds no checks and
     * no caching.
     */
    public static JalveFenViewModel_Factory create(Provider<NavigatorProvider> navigationProvider,
        Provider<PhotoRepository> photoBucketsRepositoryProvider, Provider<JalveFenPresenter> jalveFenCellsProviderProvider,
        Provider<SyncCoordinator> synchronizationServiceProvider, Provider<UserSettings> userSettingsRepositoryProvider,
        Provider<ConnectivityMonitor> connectionDetectionServiceProvider, Provider<ToastService> toastServiceProvider,
        Provider<ResourceProvider> resourceProviderProvider, Provider<RadarMarkersContract> jalveFenMapProviderProvider,
        Provider<ShortDateTimeFormatter> lastUpdatedDateConverterProvider, Provider<NotificationCountFormatter> notificationsCountProviderProvider,
        Provider<DistanceHeaderFormatter> jalveFenMapHeaderProviderProvider, Provider<AnalyticsEventTracker> trackerProvider,
        Provider<io.reactivex.Observable<JalveFenUserAction>> jalveFenUserActionStreamProvider,
        Provider<UnseenPoiCounter> unseenPoiManagerProvider, Provider<PermissionRequester> permissionServiceProvider,
        Provider<io.reactivex.Flowable<MeasureUnitsDTO>> measureUnitsStreamProvider) {

        return new JalveFenViewModel_Factory(navigationProvider, photoBucketsRepositoryProvider, jalveFenCellsProviderProvider,
            synchronizationServiceProvider, userSettingsRepositoryProvider, connectionDetectionServiceProvider, toastServiceProvider, resourceProviderProvider, jalveFenMapProviderProvider,
            lastUpdatedDateConverterProvider, notificationsCountProviderProvider, jalveFenMapHeaderProviderProvider, trackerProvider, jalveFenUserActionStreamProvider, unseenPoiManagerProvider,
            permissionServiceProvider, measureUnitsStreamProvider);
    }

    /**
     * Lets code that already holds the seventeen objects build a view model without providers.
     * get() routes through here, so both paths pass the arguments in the same order.
     */
    public static JalveFenViewModel newInstance(NavigatorProvider navigation,
        PhotoRepository photoBucketsRepository, JalveFenPresenter jalveFenCellsProvider,
        SyncCoordinator synchronizationService, UserSettings userSettingsRepository,
        ConnectivityMonitor connectionDetectionService, ToastService toastService,
        ResourceProvider resourceProvider, RadarMarkersContract jalveFenMapProvider,
        ShortDateTimeFormatter lastUpdatedDateConverter, NotificationCountFormatter notificationsCountProvider,
        DistanceHeaderFormatter jalveFenMapHeaderProvider, AnalyticsEventTracker tracker,
        io.reactivex.Observable<JalveFenUserAction> jalveFenUserActionStream, UnseenPoiCounter unseenPoiManager,
        PermissionRequester permissionService, io.reactivex.Flowable<MeasureUnitsDTO> measureUnitsStream) {

        return new JalveFenViewModel(navigation, photoBucketsRepository, jalveFenCellsProvider, synchronizationService,
            userSettingsRepository, connectionDetectionService, toastService, resourceProvider, jalveFenMapProvider, lastUpdatedDateConverter,
            notificationsCountProvider, jalveFenMapHeaderProvider, tracker, jalveFenUserActionStream, unseenPoiManager, permissionService,
            measureUnitsStream);
    }

    @Override
    public JalveFenViewModel get() {

        // Providers are resolved left to right in newInstance's parameter order. Every parameter
        // type differs, so swapping two get() results fails to compile. If one provider throws,
        // none after it are asked and no view model is made.
        return newInstance(navigationProvider.get(), photoBucketsRepositoryProvider.get(), jalveFenCellsProviderProvider.get(),
            synchronizationServiceProvider.get(), userSettingsRepositoryProvider.get(), connectionDetectionServiceProvider.get(), toastServiceProvider.get(),
            resourceProviderProvider.get(), jalveFenMapProviderProvider.get(), lastUpdatedDateConverterProvider.get(), notificationsCountProviderProvider.get(),
            jalveFenMapHeaderProviderProvider.get(), trackerProvider.get(), jalveFenUserActionStreamProvider.get(), unseenPoiManagerProvider.get(),
            permissionServiceProvider.get(), measureUnitsStreamProvider.get());
    }
}
