package app.country2;

import app.sync2.AccountUpdateQueueImpl;

import app.core.resources.SchedulerSource;

import app.factory.holder.AppDataApi;

import app.deviceinfo.DeviceInfoCallback;

import app.sync.CountryMigrationManager;

import app.preferences.RecommendationRepository;

import app.repository.UserSettings;

import cropdata.CropRepository;

/**
 * Assembles a new CountryManager on each get() from ten dependencies, nine of them resolved on the
 * spot.
 */
public final class ScreenFactory implements nu.e_2<CountryManager> {
    private final yv.a_2<CropRepository> dataSourceProvider;

    private final yv.a_2<AppDataApi> mapperProvider;

    private final yv.a_2<UserSettings> locationProvider;

    private final yv.a_2<RecommendationRepository> settingsProvider;

    private final yv.a_2<DeviceInfoCallback> analyticsProvider;

    private final yv.a_2<SchedulerSource> configProvider;

    private final yv.a_2<AccountUpdateQueueImpl> networkProvider;

    /**
     * Unlike the other nine, this provider is never called here; only its wrapped form reaches
     * CountryManager.
     */
    private final yv.a_2<CountryAndCropsChanger> stateProvider;

    /**
     * helperProvider supplies the SyncCoordinator and cacheProvider the CountryMigrationManager;
     * the names don't follow the types.
     */
    private final yv.a_2<SyncCoordinator> helperProvider;

    private final yv.a_2<CountryMigrationManager> cacheProvider;

    public ScreenFactory(yv.a_2<CropRepository> dataSourceProvider,
            yv.a_2<AppDataApi> mapperProvider,
            yv.a_2<UserSettings> locationProvider,
            yv.a_2<RecommendationRepository> settingsProvider,
            yv.a_2<DeviceInfoCallback> analyticsProvider,
            yv.a_2<SchedulerSource> configProvider,
            yv.a_2<AccountUpdateQueueImpl> networkProvider,
            yv.a_2<CountryAndCropsChanger> stateProvider,
            yv.a_2<SyncCoordinator> helperProvider,
            yv.a_2<CountryMigrationManager> cacheProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.mapperProvider = mapperProvider;
        this.locationProvider = locationProvider;
        this.settingsProvider = settingsProvider;
        this.analyticsProvider = analyticsProvider;
        this.configProvider = configProvider;
        this.networkProvider = networkProvider;
        this.stateProvider = stateProvider;
        this.helperProvider = helperProvider;
        this.cacheProvider = cacheProvider;
    }

    public static ScreenFactory create(yv.a_2<CropRepository> dataSourceProvider,
            yv.a_2<AppDataApi> mapperProvider,
            yv.a_2<UserSettings> locationProvider,
            yv.a_2<RecommendationRepository> settingsProvider,
            yv.a_2<DeviceInfoCallback> analyticsProvider,
            yv.a_2<SchedulerSource> configProvider,
            yv.a_2<AccountUpdateQueueImpl> networkProvider,
            yv.a_2<CountryAndCropsChanger> stateProvider,
            yv.a_2<SyncCoordinator> helperProvider,
            yv.a_2<CountryMigrationManager> cacheProvider) {
        return new ScreenFactory(dataSourceProvider, mapperProvider, locationProvider, settingsProvider, analyticsProvider, configProvider, networkProvider, stateProvider, helperProvider, cacheProvider);
    }

    /**
     * The changer arrives as a ku.a_2 rather than an instance, so direct callers of this method
     * must supply that type.
     */
    public static CountryManager newScreen(CropRepository cropRepository, AppDataApi appDataApi,
            UserSettings userSettings, RecommendationRepository recommendationRepository,
            DeviceInfoCallback deviceInfoCallback, SchedulerSource schedulerSource,
            AccountUpdateQueueImpl accountUpdateQueueImpl,
            ku.a_2<CountryAndCropsChanger> countryAndCropsChangerProvider,
            SyncCoordinator syncCoordinator, CountryMigrationManager countryMigrationManager) {
        return new CountryManager(cropRepository, appDataApi, userSettings, recommendationRepository, deviceInfoCallback, schedulerSource, accountUpdateQueueImpl, countryAndCropsChangerProvider, syncCoordinator, countryMigrationManager);
    }

    /**
     * Every parameter type differs, so misordered arguments fail to compile. StateFactory hands
     * out a new SyncCoordinator per call; if helperProvider resolves through it, this one is
     * distinct from the changer's.
     */
    @Override
    public CountryManager get() {
        // the changer is handed over lazily instead of being created right away
        return newScreen(dataSourceProvider.get(), mapperProvider.get(), locationProvider.get(), settingsProvider.get(), analyticsProvider.get(), configProvider.get(), networkProvider.get(), nu.d_2.a(stateProvider), helperProvider.get(), cacheProvider.get());
    }
}
