package app.di5;

import com.jalnenor.scoutingapp.db.AppDatabase;
import com.jalnenor.scoutingapp.db.dao.TripsOverviewDao;

/**
 * Supplies TripsOverviewDao from AppModule.provideTripsOverviewDao. The AppDatabase comes from the
 * database source on each get(), with no caching here.
 */
public final class TripsDaoProvider implements dagger.internal.Factory<TripsOverviewDao> {
  private final AppModule module;

  private final javax.inject.Provider<AppDatabase> database;

  public TripsDaoProvider(AppModule module, javax.inject.Provider<AppDatabase> database) {
    this.module = module;
    this.database = database;
  }

  @Override
  public TripsOverviewDao get() {
    return provideTripsOverviewDao(module, database.get());
  }

  public static TripsDaoProvider create(AppModule module,
      javax.inject.Provider<AppDatabase> database) {
    return new TripsDaoProvider(module, database);
  }

  public static TripsOverviewDao provideTripsOverviewDao(AppModule instance,
      AppDatabase database) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideTripsOverviewDao(database));
  }
}
