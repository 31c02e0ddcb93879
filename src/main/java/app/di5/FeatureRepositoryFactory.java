package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.repository.MapAreaRepository;
import app.repository.PhotoRepository;
import app.repository.TripRepository;
import app.repository.UserSettings;
import account.sync.TripMapBoundsUpdater;

/**
 * Produces a TripMapBoundsUpdater from provideOverviewUseCase, using trips, photos, map areas and
 * user settings.
 */
public final class FeatureRepositoryFactory implements Factory<TripMapBoundsUpdater> {
  private final AppModule moduleInstance;

  private final Provider<TripRepository> firstProvider;

  private final Provider<PhotoRepository> secondProvider;

  private final Provider<MapAreaRepository> thirdProvider;

  private final Provider<UserSettings> fourthProvider;

  public FeatureRepositoryFactory(AppModule moduleInstance,
      Provider<TripRepository> firstProvider,
      Provider<PhotoRepository> secondProvider,
      Provider<MapAreaRepository> thirdProvider,
      Provider<UserSettings> fourthProvider) {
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
      Provider<TripRepository> firstProvider,
      Provider<PhotoRepository> secondProvider,
      Provider<MapAreaRepository> thirdProvider,
      Provider<UserSettings> fourthProvider) {
    return new FeatureRepositoryFactory(moduleInstance, firstProvider, secondProvider, thirdProvider, fourthProvider);
  }

  /**
   * The parameters named thirdProvider and fourthProvider hold resolved values, not providers.
   */
  public static TripMapBoundsUpdater provideFeatureRepository(AppModule moduleInstance,
      TripRepository first, PhotoRepository second, MapAreaRepository thirdProvider,
      UserSettings fourthProvider) {
    return Preconditions.checkNotNullFromProvides(moduleInstance.provideOverviewUseCase(first, second, thirdProvider, fourthProvider));
  }
}
