package app.dagger.sync;

public final class SyncWorkerFactory implements dagger.internal.Factory<PlantCreationProgressStore> {
  /**
   * Two sources share type io.reactivex.Scheduler; only their position tells them apart.
   */
  private final javax.inject.Provider<io.reactivex.Scheduler> primaryProvider;

  private final javax.inject.Provider<io.reactivex.Scheduler> secondaryProvider;

  private final javax.inject.Provider<navigation.NavigatorProvider> clientProvider;

  private final javax.inject.Provider<mvi.store.StoreManager> settingsProvider;

  public SyncWorkerFactory(
      javax.inject.Provider<io.reactivex.Scheduler> primaryProvider,
      javax.inject.Provider<io.reactivex.Scheduler> secondaryProvider,
      javax.inject.Provider<navigation.NavigatorProvider> clientProvider,
      javax.inject.Provider<mvi.store.StoreManager> settingsProvider) {
    this.primaryProvider = primaryProvider;
    this.secondaryProvider = secondaryProvider;
    this.clientProvider = clientProvider;
    this.settingsProvider = settingsProvider;
  }

  public static SyncWorkerFactory create(
      javax.inject.Provider<io.reactivex.Scheduler> primaryProvider,
      javax.inject.Provider<io.reactivex.Scheduler> secondaryProvider,
      javax.inject.Provider<navigation.NavigatorProvider> clientProvider,
      javax.inject.Provider<mvi.store.StoreManager> settingsProvider) {
    return new SyncWorkerFactory(primaryProvider, secondaryProvider, clientProvider, settingsProvider);
  }

  /**
   * primaryScheduler and secondaryScheduler have the same type, so swapping them still compiles
   * and silently exchanges what PlantCreationProgressStore receives.
   */
  public static PlantCreationProgressStore newInstance(
      io.reactivex.Scheduler primaryScheduler, io.reactivex.Scheduler secondaryScheduler,
      navigation.NavigatorProvider firebaseAnalyticsRepository,
      mvi.store.StoreManager plantCreationSettings) {
    return new PlantCreationProgressStore(primaryScheduler, secondaryScheduler, firebaseAnalyticsRepository, plantCreationSettings);
  }

  @Override
  public PlantCreationProgressStore get() {
    // primaryProvider must feed the first argument and secondaryProvider the second.
    return newInstance(primaryProvider.get(), secondaryProvider.get(), clientProvider.get(), settingsProvider.get());
  }
}
