package app.dagger.sync;

/**
 * Builds a new PlantCreationReadyStore on each get() from three held sources.
 */
public final class SyncJobFactory implements dagger.internal.Factory<PlantCreationReadyStore> {
  private final javax.inject.Provider<io.reactivex.Scheduler> primaryProvider;

  private final javax.inject.Provider<io.reactivex.Scheduler> secondaryProvider;

  private final javax.inject.Provider<navigation.NavigatorProvider> clientProvider;

  public SyncJobFactory(
      javax.inject.Provider<io.reactivex.Scheduler> primaryProvider,
      javax.inject.Provider<io.reactivex.Scheduler> secondaryProvider,
      javax.inject.Provider<navigation.NavigatorProvider> clientProvider) {
    this.primaryProvider = primaryProvider;
    this.secondaryProvider = secondaryProvider;
    this.clientProvider = clientProvider;
  }

  public static SyncJobFactory create(
      javax.inject.Provider<io.reactivex.Scheduler> primaryProvider,
      javax.inject.Provider<io.reactivex.Scheduler> secondaryProvider,
      javax.inject.Provider<navigation.NavigatorProvider> clientProvider) {
    return new SyncJobFactory(primaryProvider, secondaryProvider, clientProvider);
  }

  /**
   * The two io.reactivex.Scheduler parameters are interchangeable to the compiler; primary must stay first and
   * secondary second.
   */
  public static PlantCreationReadyStore newInstance(io.reactivex.Scheduler primaryScheduler,
      io.reactivex.Scheduler secondaryScheduler,
      navigation.NavigatorProvider firebaseAnalyticsRepository) {
    return new PlantCreationReadyStore(primaryScheduler, secondaryScheduler, firebaseAnalyticsRepository);
  }

  @Override
  public PlantCreationReadyStore get() {
    return newInstance(primaryProvider.get(), secondaryProvider.get(), clientProvider.get());
  }
}
