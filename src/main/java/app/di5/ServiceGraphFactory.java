package app.di5;

import com.jalnenor.scoutingapp.db.AppDatabase;
import app.scouting.SyncCoordinator;
import cropdata.CropRepository;
import app.deviceinfo.DeviceInfoCallback;
import app.preferences.RecommendationRepository;
import app.repository.UserSettings;
import app.core.resources.SchedulerProvider;
import app.sync2.AccountUpdateQueue;
import nu.e_2;
import nu.j_2;
import yv.a_2;

/**
 * Builds the AccountUpdateQueue from eight provided dependencies plus the module;
 * provideAccountSyncRepository runs again on every get().
 */
public final class ServiceGraphFactory implements e_2<AccountUpdateQueue> {
  private final AppModule moduleInstance;

  private final a_2<DeviceInfoCallback> firstProvider;

  private final a_2<UserSettings> secondProvider;

  private final a_2<RecommendationRepository> thirdProvider;

  private final a_2<AppDatabase> databaseProvider;

  private final a_2<CropRepository> fifthProvider;

  private final a_2<SyncCoordinator> sixthProvider;

  private final a_2<com.google.gson.e_2> gsonProvider;

  private final a_2<SchedulerProvider> ninthProvider;

  public ServiceGraphFactory(AppModule moduleInstance,
      a_2<DeviceInfoCallback> firstProvider,
      a_2<UserSettings> secondProvider,
      a_2<RecommendationRepository> thirdProvider,
      a_2<AppDatabase> databaseProvider,
      a_2<CropRepository> fifthProvider,
      a_2<SyncCoordinator> sixthProvider, a_2<com.google.gson.e_2> gsonProvider,
      a_2<SchedulerProvider> ninthProvider) {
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
      a_2<DeviceInfoCallback> firstProvider,
      a_2<UserSettings> secondProvider,
      a_2<RecommendationRepository> thirdProvider,
      a_2<AppDatabase> databaseProvider,
      a_2<CropRepository> fifthProvider,
      a_2<SyncCoordinator> sixthProvider, a_2<com.google.gson.e_2> gsonProvider,
      a_2<SchedulerProvider> ninthProvider) {
    return new ServiceGraphFactory(moduleInstance, firstProvider, secondProvider, thirdProvider, databaseProvider, fifthProvider, sixthProvider, gsonProvider, ninthProvider);
  }

  /**
   * Arguments match by position and type, not by name. The CropRepository from fifthProvider
   * arrives as sixthProvider, and the com.google.gson.e_2 value arrives as eighthProvider.
   */
  public static AccountUpdateQueue provideServiceGraph(AppModule moduleInstance,
      DeviceInfoCallback first, UserSettings secondProvider,
      RecommendationRepository thirdProvider, AppDatabase fourthProvider,
      CropRepository sixthProvider, SyncCoordinator seventhProvider,
      com.google.gson.e_2 eighthProvider, SchedulerProvider ninthProvider) {
    return j_2.e(moduleInstance.provideAccountSyncRepository(first, secondProvider, thirdProvider, fourthProvider, sixthProvider, seventhProvider, eighthProvider, ninthProvider));
  }
}
