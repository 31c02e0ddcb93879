package app.di5;

import nu.e_2;
import nu.j_2;
import yv.a_2;
import app.repository.MapAreaRepository;
import app.repository.PhotoRepository;
import app.repository.TripRepository;
import app.repository.UserSettings;
import account.sync.TripMapBoundsUpdater;

/**
 * Produces a TripMapBoundsUpdater from provideOverviewUseCase, using trips, photos, map areas and
 * user settings.
 */
public final class FeatureRepositoryFactory implements e_2<TripMapBoundsUpdater> {
  private final AppModule moduleInstance;

  private final a_2<TripRepository> firstProvider;

  private final a_2<PhotoRepository> secondProvider;

  private final a_2<MapAreaRepository> thirdProvider;

  private final a_2<UserSettings> fourthProvider;

  public FeatureRepositoryFactory(AppModule moduleInstance,
      a_2<TripRepository> firstProvider,
      a_2<PhotoRepository> secondProvider,
      a_2<MapAreaRepository> thirdProvider,
      a_2<UserSettings> fourthProvider) {
    this.moduleInstance = moduleInstance;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
  }

  @Override
  public TripMapBoundsUpdater get() {
    // All four providers are asked again on every call, in the order the module method takes them:
    // trips, photos, map areas, settings.
    return provideFeatureRepository(moduleInstance, firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get());
  }

  public static FeatureRepositoryFactory create(AppModule moduleInstance,
      a_2<TripRepository> firstProvider,
      a_2<PhotoRepository> secondProvider,
      a_2<MapAreaRepository> thirdProvider,
      a_2<UserSettings> fourthProvider) {
    return new FeatureRepositoryFactory(moduleInstance, firstProvider, secondProvider, thirdProvider, fourthProvider);
  }

  /**
   * The parameters named thirdProvider and fourthProvider hold resolved values, not providers.
   */
  public static TripMapBoundsUpdater provideFeatureRepository(AppModule moduleInstance,
      TripRepository first, PhotoRepository second, MapAreaRepository thirdProvider,
      UserSettings fourthProvider) {
    return j_2.e(moduleInstance.provideOverviewUseCase(first, second, thirdProvider, fourthProvider));
  }
}
