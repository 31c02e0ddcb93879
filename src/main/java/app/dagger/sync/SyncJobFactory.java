package app.dagger.sync;

/**
 * Builds a new PlantCreationReadyStore on each get() from three held sources.
 */
public final class SyncJobFactory implements nu.e_2<PlantCreationReadyStore> {
  private final yv.a_2<uu.x_2> primaryProvider;

  private final yv.a_2<uu.x_2> secondaryProvider;

  private final yv.a_2<navigation.NavigatorProvider> clientProvider;

  public SyncJobFactory(
      yv.a_2<uu.x_2> primaryProvider,
      yv.a_2<uu.x_2> secondaryProvider,
      yv.a_2<navigation.NavigatorProvider> clientProvider) {
    this.primaryProvider = primaryProvider;
    this.secondaryProvider = secondaryProvider;
    this.clientProvider = clientProvider;
  }

  public static SyncJobFactory create(
      yv.a_2<uu.x_2> primaryProvider,
      yv.a_2<uu.x_2> secondaryProvider,
      yv.a_2<navigation.NavigatorProvider> clientProvider) {
    return new SyncJobFactory(primaryProvider, secondaryProvider, clientProvider);
  }

  /**
   * The two uu.x_2 parameters are interchangeable to the compiler; primary must stay first and
   * secondary second.
   */
  public static PlantCreationReadyStore newInstance(uu.x_2 primaryScheduler,
      uu.x_2 secondaryScheduler,
      navigation.NavigatorProvider firebaseAnalyticsRepository) {
    return new PlantCreationReadyStore(primaryScheduler, secondaryScheduler, firebaseAnalyticsRepository);
  }

  @Override
  public PlantCreationReadyStore get() {
    return newInstance(primaryProvider.get(), secondaryProvider.get(), clientProvider.get());
  }
}
