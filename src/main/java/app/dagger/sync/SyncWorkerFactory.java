package app.dagger.sync;

public final class SyncWorkerFactory implements nu.e_2<PlantCreationProgressStore> {
  /**
   * Two sources share type uu.x_2; only their position tells them apart.
   */
  private final yv.a_2<uu.x_2> primaryProvider;

  private final yv.a_2<uu.x_2> secondaryProvider;

  private final yv.a_2<navigation.NavigatorProvider> clientProvider;

  private final yv.a_2<mvi.store.StoreManager> settingsProvider;

  public SyncWorkerFactory(
      yv.a_2<uu.x_2> primaryProvider,
      yv.a_2<uu.x_2> secondaryProvider,
      yv.a_2<navigation.NavigatorProvider> clientProvider,
      yv.a_2<mvi.store.StoreManager> settingsProvider) {
    this.primaryProvider = primaryProvider;
    this.secondaryProvider = secondaryProvider;
    this.clientProvider = clientProvider;
    this.settingsProvider = settingsProvider;
  }

  public static SyncWorkerFactory create(
      yv.a_2<uu.x_2> primaryProvider,
      yv.a_2<uu.x_2> secondaryProvider,
      yv.a_2<navigation.NavigatorProvider> clientProvider,
      yv.a_2<mvi.store.StoreManager> settingsProvider) {
    return new SyncWorkerFactory(primaryProvider, secondaryProvider, clientProvider, settingsProvider);
  }

  /**
   * primaryScheduler and secondaryScheduler have the same type, so swapping them still compiles
   * and silently exchanges what PlantCreationProgressStore receives.
   */
  public static PlantCreationProgressStore newInstance(
      uu.x_2 primaryScheduler, uu.x_2 secondaryScheduler,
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
