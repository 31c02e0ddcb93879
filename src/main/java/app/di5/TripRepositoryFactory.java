/*
 * Dagger factory for TripRepository. get() resolves an AppDatabase, SyncCoordinator,
 * UnconfirmedPhotoRepository and TripsApi and passes them, with the AppModule, to the module's
 * provideScoutingTripRepository. The repository receives the whole AppDatabase rather than a
 * single DAO.
 */
package app.di5;

import com.jalnenor.scoutingapp.db.AppDatabase;

import app.factory.holder.TripsApi;
import app.repository.TripRepository;
import app.scouting.SyncCoordinator;
import app.scouting.photo2.UnconfirmedPhotoRepository;

public final class TripRepositoryFactory implements dagger.internal.Factory<TripRepository> {
  private final AppModule module;

  private final javax.inject.Provider<AppDatabase> appDatabaseProvider;

  private final javax.inject.Provider<SyncCoordinator> syncCoordinatorProvider;

  private final javax.inject.Provider<UnconfirmedPhotoRepository> unconfirmedPhotoRepositoryProvider;

  private final javax.inject.Provider<TripsApi> tripsApiProvider;

  public TripRepositoryFactory(AppModule module, javax.inject.Provider<AppDatabase> appDatabaseProvider,
      javax.inject.Provider<SyncCoordinator> syncCoordinatorProvider,
      javax.inject.Provider<UnconfirmedPhotoRepository> unconfirmedPhotoRepositoryProvider,
      javax.inject.Provider<TripsApi> tripsApiProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.unconfirmedPhotoRepositoryProvider = unconfirmedPhotoRepositoryProvider;
    this.tripsApiProvider = tripsApiProvider;
  }

  @Override
  public TripRepository get() {
    // All four providers are resolved on every call, in constructor order. An exception from any
    // of them stops the build before the module is called.
    return provideTripRepository(module, appDatabaseProvider.get(), syncCoordinatorProvider.get(), unconfirmedPhotoRepositoryProvider.get(), tripsApiProvider.get());
  }

  public static TripRepositoryFactory create(AppModule module,
      javax.inject.Provider<AppDatabase> appDatabaseProvider,
      javax.inject.Provider<SyncCoordinator> syncCoordinatorProvider,
      javax.inject.Provider<UnconfirmedPhotoRepository> unconfirmedPhotoRepositoryProvider,
      javax.inject.Provider<TripsApi> tripsApiProvider) {
    return new TripRepositoryFactory(module, appDatabaseProvider, syncCoordinatorProvider, unconfirmedPhotoRepositoryProvider, tripsApiProvider);
  }

  public static TripRepository provideTripRepository(AppModule instance, AppDatabase appDatabase,
      SyncCoordinator syncCoordinator,
      UnconfirmedPhotoRepository unconfirmedPhotoRepository, TripsApi tripsApi) {
    // The static method's name differs from the module method it calls. checkNotNullFromProvides
    // rejects a null return instead of letting it reach injection sites.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideScoutingTripRepository(appDatabase, syncCoordinator, unconfirmedPhotoRepository, tripsApi));
  }
}
