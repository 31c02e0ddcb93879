/*
 * Builds CountryManager objects for the dependency graph. The ten providers are only stored; each
 * get() pulls a value from nine of them at that moment. The tenth, the CountryAndCropsChanger
 * provider, is wrapped in a caching lazy handle instead. get() then passes all ten in fixed order
 * to newScreen, which calls the CountryManager constructor. create is a static twin of the
 * constructor. No CountryManager or dependency is kept between get() calls here, so whether two
 * managers share a dependency depends only on how each provider is bound.
 */
package app.country2;

import app.sync2.AccountUpdateQueueImpl;

import app.core.resources.SchedulerSource;

import app.factory.holder.AppDataApi;

import app.deviceinfo.DeviceInfoCallback;

import app.sync.CountryMigrationManager;

import app.preferences.RecommendationRepository;

import app.repository.UserSettings;

import cropdata.CropRepository;

public final class ScreenFactory implements dagger.internal.Factory<CountryManager> {
    private final javax.inject.Provider<CropRepository> cropRepositoryProvider;

    private final javax.inject.Provider<AppDataApi> settingsClientProvider;

    private final javax.inject.Provider<UserSettings> userSettingsRepositoryProvider;

    private final javax.inject.Provider<RecommendationRepository> recommendationRepositoryProvider;

    /**
     * Yields the DeviceInfoCallback that reaches CountryManager as its fifth argument.
     */
    private final javax.inject.Provider<DeviceInfoCallback> deviceInfoServiceProvider;

    /**
     * Supplies the SchedulerSource passed sixth; it is read anew on every get().
     */
    private final javax.inject.Provider<SchedulerSource> dispatcherProviderProvider;

    /**
     * Supplies the AccountUpdateQueueImpl given to CountryManager in the seventh slot.
     */
    private final javax.inject.Provider<AccountUpdateQueueImpl> uploadableSettingsRepositoryProvider;

    /**
     * Read only through DoubleCheck.lazy in get(), never through its own get() here. Each get()
     * builds a fresh lazy handle. The first call to that handle asks this provider and caches the
     * result, so later calls on the same handle return that same changer.
     */
    private final javax.inject.Provider<CountryAndCropsChanger> countryAndCropsChangerProvider;

    /**
     * Resolved eagerly in get(), unlike the changer provider, and asked exactly once per get().
     */
    private final javax.inject.Provider<SyncCoordinator> countrySynchronizationCoordinatorProvider;

    /**
     * Supplies the CountryMigrationManager, the last constructor argument, resolved on each get().
     */
    private final javax.inject.Provider<CountryMigrationManager> countryMigrationManagerProvider;

    /**
     * Stores the providers without calling any of them, so building the factory creates no
     * dependency. A null provider surfaces as a NullPointerException only once get() runs.
     */
    public ScreenFactory(javax.inject.Provider<CropRepository> cropRepositoryProvider,
            javax.inject.Provider<AppDataApi> settingsClientProvider,
            javax.inject.Provider<UserSettings> userSettingsRepositoryProvider,
            javax.inject.Provider<RecommendationRepository> recommendationRepositoryProvider,
            javax.inject.Provider<DeviceInfoCallback> deviceInfoServiceProvider,
            javax.inject.Provider<SchedulerSource> dispatcherProviderProvider,
            javax.inject.Provider<AccountUpdateQueueImpl> uploadableSettingsRepositoryProvider,
            javax.inject.Provider<CountryAndCropsChanger> countryAndCropsChangerProvider,
            javax.inject.Provider<SyncCoordinator> countrySynchronizationCoordinatorProvider,
            javax.inject.Provider<CountryMigrationManager> countryMigrationManagerProvider) {
        this.cropRepositoryProvider = cropRepositoryProvider;
        this.settingsClientProvider = settingsClientProvider;
        this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
        this.recommendationRepositoryProvider = recommendationRepositoryProvider;
        this.deviceInfoServiceProvider = deviceInfoServiceProvider;
        this.dispatcherProviderProvider = dispatcherProviderProvider;
        this.uploadableSettingsRepositoryProvider = uploadableSettingsRepositoryProvider;
        this.countryAndCropsChangerProvider = countryAndCropsChangerProvider;
        this.countrySynchronizationCoordinatorProvider = countrySynchronizationCoordinatorProvider;
        this.countryMigrationManagerProvider = countryMigrationManagerProvider;
    }

    /**
     * Static counterpart of the constructor with identical parameter order; each call returns a
     * new factory, not a shared one.
     */
    public static ScreenFactory create(javax.inject.Provider<CropRepository> cropRepositoryProvider,
            javax.inject.Provider<AppDataApi> settingsClientProvider,
            javax.inject.Provider<UserSettings> userSettingsRepositoryProvider,
            javax.inject.Provider<RecommendationRepository> recommendationRepositoryProvider,
            javax.inject.Provider<DeviceInfoCallback> deviceInfoServiceProvider,
            javax.inject.Provider<SchedulerSource> dispatcherProviderProvider,
            javax.inject.Provider<AccountUpdateQueueImpl> uploadableSettingsRepositoryProvider,
            javax.inject.Provider<CountryAndCropsChanger> countryAndCropsChangerProvider,
            javax.inject.Provider<SyncCoordinator> countrySynchronizationCoordinatorProvider,
            javax.inject.Provider<CountryMigrationManager> countryMigrationManagerProvider) {
        return new ScreenFactory(cropRepositoryProvider, settingsClientProvider, userSettingsRepositoryProvider, recommendationRepositoryProvider, deviceInfoServiceProvider, dispatcherProviderProvider, uploadableSettingsRepositoryProvider, countryAndCropsChangerProvider, countrySynchronizationCoordinatorProvider, countryMigrationManagerProvider);
    }

    /**
     * The changer arrives as a dagger.Lazy rather than an instance, so direct callers of this method
     * must supply that type.
     */
    public static CountryManager newScreen(CropRepository cropRepository, AppDataApi appDataApi,
            UserSettings userSettings, RecommendationRepository recommendationRepository,
            DeviceInfoCallback deviceInfoCallback, SchedulerSource schedulerSource,
            AccountUpdateQueueImpl accountUpdateQueueImpl,
            dagger.Lazy<CountryAndCropsChanger> countryAndCropsChanger,
            SyncCoordinator syncCoordinator, CountryMigrationManager countryMigrationManager) {
        // Passes the lazy handle straight through, so CountryManager decides if and when the
        // changer is built. Calling this method directly bypasses every provider and any caching
        // they do.
        return new CountryManager(cropRepository, appDataApi, userSettings, recommendationRepository, deviceInfoCallback, schedulerSource, accountUpdateQueueImpl, countryAndCropsChanger, syncCoordinator, countryMigrationManager);
    }

    /**
     * Every parameter type differs, so misordered arguments fail to compile. StateFactory hands
     * out a new SyncCoordinator per call; if countrySynchronizationCoordinatorProvider resolves
     * through it, this one is distinct from the changer's.
     */
    @Override
    public CountryManager get() {
        // the changer is handed over lazily instead of being created right away
        return newScreen(cropRepositoryProvider.get(), settingsClientProvider.get(), userSettingsRepositoryProvider.get(), recommendationRepositoryProvider.get(), deviceInfoServiceProvider.get(), dispatcherProviderProvider.get(), uploadableSettingsRepositoryProvider.get(), dagger.internal.DoubleCheck.lazy(countryAndCropsChangerProvider), countrySynchronizationCoordinatorProvider.get(), countryMigrationManagerProvider.get());
    }
}
