/*
 * Dagger factory that assembles an AccountUpdateQueue through
 * AppModule.provideAccountSyncRepository from eight dependencies: a DeviceInfoCallback,
 * UserSettings, a RecommendationRepository, the AppDatabase, a CropRepository, a SyncCoordinator,
 * a Gson instance and a SchedulerProvider. The constructor stores one provider per dependency;
 * get() resolves each in that fixed order and passes the values to the static provideServiceGraph,
 * which null-checks the module's result. No value is cached, so each get() resolves all eight
 * providers again.
 */
package app.di5;

import com.jalnenor.scoutingapp.db.AppDatabase;
import app.scouting.SyncCoordinator;
import cropdata.CropRepository;
import app.deviceinfo.DeviceInfoCallback;
import app.preferences.RecommendationRepository;
import app.repository.UserSettings;
import app.core.resources.SchedulerProvider;
import app.sync2.AccountUpdateQueue;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServiceGraphFactory implements Factory<AccountUpdateQueue> {
  private final AppModule moduleInstance;

  private final Provider<DeviceInfoCallback> deviceInfoCallbackProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<RecommendationRepository> recommendationRepositoryProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<CropRepository> cropRepositoryProvider;

  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  /**
   * Gson is the JSON serializer from the Gson library, written fully qualified because it is not
   * among the imports.
   */
  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public ServiceGraphFactory(AppModule moduleInstance,
      Provider<DeviceInfoCallback> deviceInfoCallbackProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<RecommendationRepository> recommendationRepositoryProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<CropRepository> cropRepositoryProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider, Provider<com.google.gson.Gson> gsonProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    // The module is kept alongside the providers because provideAccountSyncRepository is called on
    // the AppModule instance.
    this.moduleInstance = moduleInstance;
    this.deviceInfoCallbackProvider = deviceInfoCallbackProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.recommendationRepositoryProvider = recommendationRepositoryProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.cropRepositoryProvider = cropRepositoryProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.gsonProvider = gsonProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public AccountUpdateQueue get() {
    // Arguments are evaluated left to right, so a provider that throws stops the later ones and
    // the module is never reached; for example, if appDatabaseProvider fails,
    // cropRepositoryProvider, syncCoordinatorProvider, gsonProvider and schedulerProviderProvider
    // are not called.
    return provideServiceGraph(moduleInstance, deviceInfoCallbackProvider.get(), userSettingsProvider.get(), recommendationRepositoryProvider.get(), appDatabaseProvider.get(), cropRepositoryProvider.get(), syncCoordinatorProvider.get(), gsonProvider.get(), schedulerProviderProvider.get());
  }

  public static ServiceGraphFactory create(AppModule moduleInstance,
      Provider<DeviceInfoCallback> deviceInfoCallbackProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<RecommendationRepository> recommendationRepositoryProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<CropRepository> cropRepositoryProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider, Provider<com.google.gson.Gson> gsonProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    return new ServiceGraphFactory(moduleInstance, deviceInfoCallbackProvider, userSettingsProvider, recommendationRepositoryProvider, appDatabaseProvider, cropRepositoryProvider, syncCoordinatorProvider, gsonProvider, schedulerProviderProvider);
  }

  public static AccountUpdateQueue provideServiceGraph(AppModule moduleInstance,
      DeviceInfoCallback deviceInfoCallback, UserSettings userSettings,
      RecommendationRepository recommendationRepository, AppDatabase appDatabase,
      CropRepository cropRepository, SyncCoordinator syncCoordinator,
      com.google.gson.Gson gson, SchedulerProvider schedulerProvider) {
    // The eight arguments follow the parameter order of provideAccountSyncRepository; a null
    // return raises NullPointerException via checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(moduleInstance.provideAccountSyncRepository(deviceInfoCallback, userSettings, recommendationRepository, appDatabase, cropRepository, syncCoordinator, gson, schedulerProvider));
  }
}
