package app.dagger.sync;

/**
 * Builds a new PlantCreationCompletionStore on each get(); same wiring as SyncWorkerFactory minus
 * the StoreManager.
 */
public final class SyncTaskFactory implements nu.e_2<PlantCreationCompletionStore> {
  private final yv.a_2<uu.x_2> primaryProvider;

  private final yv.a_2<uu.x_2> secondaryProvider;

  private final yv.a_2<navigation.NavigatorProvider> clientProvider;

  public SyncTaskFactory(
      yv.a_2<uu.x_2> primaryProvider,
      yv.a_2<uu.x_2> secondaryProvider,
      yv.a_2<navigation.NavigatorProvider> clientProvider) {
    this.primaryProvider = primaryProvider;
    this.secondaryProvider = secondaryProvider;
    this.clientProvider = clientProvider;
  }

  public static SyncTaskFactory create(
      yv.a_2<uu.x_2> primaryProvider,
      yv.a_2<uu.x_2> secondaryProvider,
      yv.a_2<navigation.NavigatorProvider> clientProvider) {
    return new SyncTaskFactory(primaryProvider, secondaryProvider, clientProvider);
  }

  /**
   * Both uu.x_2 arguments share a type, so the compiler does not check their order.
   */
  public static PlantCreationCompletionStore newInstance(uu.x_2 primaryScheduler,
      uu.x_2 secondaryScheduler,
      navigation.NavigatorProvider firebaseAnalyticsRepository) {
    return new PlantCreationCompletionStore(primaryScheduler, secondaryScheduler, firebaseAnalyticsRepository);
  }

  @Override
  public PlantCreationCompletionStore get() {
    return newInstance(primaryProvider.get(), secondaryProvider.get(), clientProvider.get());
  }
}
