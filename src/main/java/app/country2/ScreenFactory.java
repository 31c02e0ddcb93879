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
public final class ScreenFactory implements dagger.internal.Factory<CountryManager> {
    private final javax.inject.Provider<CropRepository> dataSourceProvider;

    private final javax.inject.Provider<AppDataApi> mapperProvider;

    private final javax.inject.Provider<UserSettings> locationProvider;

    private final javax.inject.Provider<RecommendationRepository> settingsProvider;

    private final javax.inject.Provider<DeviceInfoCallback> analyticsProvider;

    private final javax.inject.Provider<SchedulerSource> configProvider;

    private final javax.inject.Provider<AccountUpdateQueueImpl> networkProvider;

    /**
     * Unlike the other nine, this provider is never called here; only its wrapped form reaches
     * CountryManager.
     */
    private final javax.inject.Provider<CountryAndCropsChanger> stateProvider;

    /**
     * helperProvider supplies the SyncCoordinator and cacheProvider the CountryMigrationManager;
     * the names don't follow the types.
     */
    private final javax.inject.Provider<SyncCoordinator> helperProvider;

    private final javax.inject.Provider<CountryMigrationManager> cacheProvider;

    public ScreenFactory(javax.inject.Provider<CropRepository> dataSourceProvider,
            javax.inject.Provider<AppDataApi> mapperProvider,
            javax.inject.Provider<UserSettings> locationProvider,
            javax.inject.Provider<RecommendationRepository> settingsProvider,
            javax.inject.Provider<DeviceInfoCallback> analyticsProvider,
            javax.inject.Provider<SchedulerSource> configProvider,
            javax.inject.Provider<AccountUpdateQueueImpl> networkProvider,
            javax.inject.Provider<CountryAndCropsChanger> stateProvider,
            javax.inject.Provider<SyncCoordinator> helperProvider,
            javax.inject.Provider<CountryMigrationManager> cacheProvider) {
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

    public static ScreenFactory create(javax.inject.Provider<CropRepository> dataSourceProvider,
            javax.inject.Provider<AppDataApi> mapperProvider,
            javax.inject.Provider<UserSettings> locationProvider,
            javax.inject.Provider<RecommendationRepository> settingsProvider,
            javax.inject.Provider<DeviceInfoCallback> analyticsProvider,
            javax.inject.Provider<SchedulerSource> configProvider,
            javax.inject.Provider<AccountUpdateQueueImpl> networkProvider,
            javax.inject.Provider<CountryAndCropsChanger> stateProvider,
            javax.inject.Provider<SyncCoordinator> helperProvider,
            javax.inject.Provider<CountryMigrationManager> cacheProvider) {
        return new ScreenFactory(dataSourceProvider, mapperProvider, locationProvider, settingsProvider, analyticsProvider, configProvider, networkProvider, stateProvider, helperProvider, cacheProvider);
    }

    /**
     * The changer arrives as a dagger.Lazy rather than an instance, so direct callers of this method
     * must supply that type.
     */
    public static CountryManager newScreen(CropRepository cropRepository, AppDataApi appDataApi,
            UserSettings userSettings, RecommendationRepository recommendationRepository,
            DeviceInfoCallback deviceInfoCallback, SchedulerSource schedulerSource,
            AccountUpdateQueueImpl accountUpdateQueueImpl,
            dagger.Lazy<CountryAndCropsChanger> countryAndCropsChangerProvider,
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
        return newScreen(dataSourceProvider.get(), mapperProvider.get(), locationProvider.get(), settingsProvider.get(), analyticsProvider.get(), configProvider.get(), networkProvider.get(), dagger.internal.DoubleCheck.lazy(stateProvider), helperProvider.get(), cacheProvider.get());
    }
}
