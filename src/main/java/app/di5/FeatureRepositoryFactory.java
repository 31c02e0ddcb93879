/*
 * Dagger factory that produces a TripMapBoundsUpdater from AppModule.provideOverviewUseCase, fed
 * with a TripRepository, PhotoRepository, MapAreaRepository and UserSettings. get() resolves the
 * four providers in the order trip, photo, map, settings and passes them to the static
 * provideFeatureRepository, which null-checks the result. Nothing is cached, so each get() builds
 * through the module again.
 */
package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.repository.MapAreaRepository;
import app.repository.PhotoRepository;
import app.repository.TripRepository;
import app.repository.UserSettings;
import account.sync.TripMapBoundsUpdater;

public final class FeatureRepositoryFactory implements Factory<TripMapBoundsUpdater> {
  private final AppModule moduleInstance;

  private final Provider<TripRepository> tripRepositoryProvider;

  private final Provider<PhotoRepository> photoRepositoryProvider;

  private final Provider<MapAreaRepository> mapRepositoryProvider;

  private final Provider<UserSettings> userSettingsProvider;

  public FeatureRepositoryFactory(AppModule moduleInstance,
      Provider<TripRepository> tripRepositoryProvider,
      Provider<PhotoRepository> photoRepositoryProvider,
      Provider<MapAreaRepository> mapRepositoryProvider,
      Provider<UserSettings> userSettingsProvider) {
    this.moduleInstance = moduleInstance;
    this.tripRepositoryProvider = tripRepositoryProvider;
    this.photoRepositoryProvider = photoRepositoryProvider;
    this.mapRepositoryProvider = mapRepositoryProvider;
    this.userSettingsProvider = userSettingsProvider;
  }

  @Override
  public TripMapBoundsUpdater get() {
    // Arguments go positionally in the order of provideOverviewUseCase's parameters; a provider
    // that throws stops the ones after it from being resolved.
    return provideFeatureRepository(moduleInstance, tripRepositoryProvider.get(), photoRepositoryProvider.get(), mapRepositoryProvider.get(), userSettingsProvider.get());
  }

  public static FeatureRepositoryFactory create(AppModule moduleInstance,
      Provider<TripRepository> tripRepositoryProvider,
      Provider<PhotoRepository> photoRepositoryProvider,
      Provider<MapAreaRepository> mapRepositoryProvider,
      Provider<UserSettings> userSettingsProvider) {
    return new FeatureRepositoryFactory(moduleInstance, tripRepositoryProvider, photoRepositoryProvider, mapRepositoryProvider, userSettingsProvider);
  }

  public static TripMapBoundsUpdater provideFeatureRepository(AppModule moduleInstance,
      TripRepository tripRepository, PhotoRepository photoRepository, MapAreaRepository mapRepository,
      UserSettings userSettings) {
    // A null from provideOverviewUseCase triggers NullPointerException here instead of being
    // returned to the caller.
    return Preconditions.checkNotNullFromProvides(moduleInstance.provideOverviewUseCase(tripRepository, photoRepository, mapRepository, userSettings));
  }
}
