package app.di5;

import com.jalnenor.scoutingapp.db.AppDatabase;

import app.factory.holder.TripsApi;
import app.repository.TripRepository;
import app.scouting.SyncCoordinator;
import app.scouting.photo2.UnconfirmedPhotoRepository;

/**
 * Builds the TripRepository through provideScoutingTripRepository from the database, a
 * SyncCoordinator, an UnconfirmedPhotoRepository and a TripsApi.
 */
public final class TripRepositoryFactory implements dagger.internal.Factory<TripRepository> {
  private final AppModule module;

  private final javax.inject.Provider<AppDatabase> databaseProvider;

  private final javax.inject.Provider<SyncCoordinator> tripApiProvider;

  private final javax.inject.Provider<UnconfirmedPhotoRepository> mapperProvider;

  private final javax.inject.Provider<TripsApi> cacheProvider;

  public TripRepositoryFactory(AppModule module, javax.inject.Provider<AppDatabase> databaseProvider,
      javax.inject.Provider<SyncCoordinator> tripApiProvider,
      javax.inject.Provider<UnconfirmedPhotoRepository> mapperProvider,
      javax.inject.Provider<TripsApi> cacheProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.tripApiProvider = tripApiProvider;
    this.mapperProvider = mapperProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public TripRepository get() {
    // The four providers are resolved anew on each call; the factory keeps no built repository.
    return provideTripRepository(module, databaseProvider.get(), tripApiProvider.get(), mapperProvider.get(), cacheProvider.get());
  }

  public static TripRepositoryFactory create(AppModule module,
      javax.inject.Provider<AppDatabase> databaseProvider,
      javax.inject.Provider<SyncCoordinator> tripApiProvider,
      javax.inject.Provider<UnconfirmedPhotoRepository> mapperProvider,
      javax.inject.Provider<TripsApi> cacheProvider) {
    return new TripRepositoryFactory(module, databaseProvider, tripApiProvider, mapperProvider, cacheProvider);
  }

  public static TripRepository provideTripRepository(AppModule instance, AppDatabase db,
      SyncCoordinator tripApi,
      UnconfirmedPhotoRepository scoutingTripMapper, TripsApi cache) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideScoutingTripRepository(db, tripApi, scoutingTripMapper, cache));
  }
}
