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

/**
 * Builds the AccountUpdateQueue from eight provided dependencies plus the module;
 * provideAccountSyncRepository runs again on every get().
 */
public final class ServiceGraphFactory implements Factory<AccountUpdateQueue> {
  private final AppModule moduleInstance;

  private final Provider<DeviceInfoCallback> firstProvider;

  private final Provider<UserSettings> secondProvider;

  private final Provider<RecommendationRepository> thirdProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<CropRepository> fifthProvider;

  private final Provider<SyncCoordinator> sixthProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<SchedulerProvider> ninthProvider;

  public ServiceGraphFactory(AppModule moduleInstance,
      Provider<DeviceInfoCallback> firstProvider,
      Provider<UserSettings> secondProvider,
      Provider<RecommendationRepository> thirdProvider,
      Provider<AppDatabase> databaseProvider,
      Provider<CropRepository> fifthProvider,
      Provider<SyncCoordinator> sixthProvider, Provider<com.google.gson.Gson> gsonProvider,
      Provider<SchedulerProvider> ninthProvider) {
    this.moduleInstance = moduleInstance;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.databaseProvider = databaseProvider;
    this.fifthProvider = fifthProvider;
    this.sixthProvider = sixthProvider;
    this.gsonProvider = gsonProvider;
    this.ninthProvider = ninthProvider;
  }

  @Override
  public AccountUpdateQueue get() {
    // Every provider is read on each call, left to right in declaration order. If one throws, the
    // later providers and the module method are never reached.
    return provideServiceGraph(moduleInstance, firstProvider.get(), secondProvider.get(), thirdProvider.get(), databaseProvider.get(), fifthProvider.get(), sixthProvider.get(), gsonProvider.get(), ninthProvider.get());
  }

  public static ServiceGraphFactory create(AppModule moduleInstance,
      Provider<DeviceInfoCallback> firstProvider,
      Provider<UserSettings> secondProvider,
      Provider<RecommendationRepository> thirdProvider,
      Provider<AppDatabase> databaseProvider,
      Provider<CropRepository> fifthProvider,
      Provider<SyncCoordinator> sixthProvider, Provider<com.google.gson.Gson> gsonProvider,
      Provider<SchedulerProvider> ninthProvider) {
    return new ServiceGraphFactory(moduleInstance, firstProvider, secondProvider, thirdProvider, databaseProvider, fifthProvider, sixthProvider, gsonProvider, ninthProvider);
  }

  /**
   * Arguments match by position and type, not by name. The CropRepository from fifthProvider
   * arrives as sixthProvider, and the com.google.gson.Gson value arrives as eighthProvider.
   */
  public static AccountUpdateQueue provideServiceGraph(AppModule moduleInstance,
      DeviceInfoCallback first, UserSettings secondProvider,
      RecommendationRepository thirdProvider, AppDatabase fourthProvider,
      CropRepository sixthProvider, SyncCoordinator seventhProvider,
      com.google.gson.Gson eighthProvider, SchedulerProvider ninthProvider) {
    return Preconditions.checkNotNullFromProvides(moduleInstance.provideAccountSyncRepository(first, secondProvider, thirdProvider, fourthProvider, sixthProvider, seventhProvider, eighthProvider, ninthProvider));
  }
}
