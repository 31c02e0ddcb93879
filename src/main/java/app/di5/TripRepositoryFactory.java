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
public final class TripRepositoryFactory implements nu.e_2<TripRepository> {
  private final AppModule module;

  private final yv.a_2<AppDatabase> databaseProvider;

  private final yv.a_2<SyncCoordinator> tripApiProvider;

  private final yv.a_2<UnconfirmedPhotoRepository> mapperProvider;

  private final yv.a_2<TripsApi> cacheProvider;

  public TripRepositoryFactory(AppModule module, yv.a_2<AppDatabase> databaseProvider,
      yv.a_2<SyncCoordinator> tripApiProvider,
      yv.a_2<UnconfirmedPhotoRepository> mapperProvider,
      yv.a_2<TripsApi> cacheProvider) {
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
      yv.a_2<AppDatabase> databaseProvider,
      yv.a_2<SyncCoordinator> tripApiProvider,
      yv.a_2<UnconfirmedPhotoRepository> mapperProvider,
      yv.a_2<TripsApi> cacheProvider) {
    return new TripRepositoryFactory(module, databaseProvider, tripApiProvider, mapperProvider, cacheProvider);
  }

  public static TripRepository provideTripRepository(AppModule instance, AppDatabase db,
      SyncCoordinator tripApi,
      UnconfirmedPhotoRepository scoutingTripMapper, TripsApi cache) {
    return nu.j_2.e(instance.provideScoutingTripRepository(db, tripApi, scoutingTripMapper, cache));
  }
}
