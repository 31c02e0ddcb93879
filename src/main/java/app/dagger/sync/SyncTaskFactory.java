package app.dagger.sync;

/**
 * Builds a new PlantCreationCompletionStore on each get(); same wiring as SyncWorkerFactory minus
 * the StoreManager.
 */
public final class SyncTaskFactory implements dagger.internal.Factory<PlantCreationCompletionStore> {
  private final javax.inject.Provider<io.reactivex.Scheduler> primaryProvider;

  private final javax.inject.Provider<io.reactivex.Scheduler> secondaryProvider;

  private final javax.inject.Provider<navigation.NavigatorProvider> clientProvider;

  public SyncTaskFactory(
      javax.inject.Provider<io.reactivex.Scheduler> primaryProvider,
      javax.inject.Provider<io.reactivex.Scheduler> secondaryProvider,
      javax.inject.Provider<navigation.NavigatorProvider> clientProvider) {
    this.primaryProvider = primaryProvider;
    this.secondaryProvider = secondaryProvider;
    this.clientProvider = clientProvider;
  }

  public static SyncTaskFactory create(
      javax.inject.Provider<io.reactivex.Scheduler> primaryProvider,
      javax.inject.Provider<io.reactivex.Scheduler> secondaryProvider,
      javax.inject.Provider<navigation.NavigatorProvider> clientProvider) {
    return new SyncTaskFactory(primaryProvider, secondaryProvider, clientProvider);
  }

  /**
   * Both io.reactivex.Scheduler arguments share a type, so the compiler does not check their order.
   */
  public static PlantCreationCompletionStore newInstance(io.reactivex.Scheduler primaryScheduler,
      io.reactivex.Scheduler secondaryScheduler,
      navigation.NavigatorProvider firebaseAnalyticsRepository) {
    return new PlantCreationCompletionStore(primaryScheduler, secondaryScheduler, firebaseAnalyticsRepository);
  }

  @Override
  public PlantCreationCompletionStore get() {
    return newInstance(primaryProvider.get(), secondaryProvider.get(), clientProvider.get());
  }
}
