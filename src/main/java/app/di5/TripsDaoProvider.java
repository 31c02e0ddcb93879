/*
 * Factory that obtains a TripsOverviewDao from an AppDatabase. get() resolves the database and
 * passes it with the stored AppModule to provideTripsOverviewDao, which calls the module method of
 * the same name and throws if it returns null.
 */
package app.di5;

import com.jalnenor.scoutingapp.db.AppDatabase;
import com.jalnenor.scoutingapp.db.dao.TripsOverviewDao;

public final class TripsDaoProvider implements dagger.internal.Factory<TripsOverviewDao> {
  private final AppModule module;

  private final javax.inject.Provider<AppDatabase> databaseProvider;

  public TripsDaoProvider(AppModule module, javax.inject.Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TripsOverviewDao get() {
    // The database lookup happens on every call, so sharing depends on how databaseProvider is
    // scoped.
    return provideTripsOverviewDao(module, databaseProvider.get());
  }

  public static TripsDaoProvider create(AppModule module,
      javax.inject.Provider<AppDatabase> databaseProvider) {
    return new TripsDaoProvider(module, databaseProvider);
  }

  public static TripsOverviewDao provideTripsOverviewDao(AppModule instance,
      AppDatabase database) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideTripsOverviewDao(database));
  }
}
