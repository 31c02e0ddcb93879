package app.di5;

import com.jalnenor.scoutingapp.db.AppDatabase;
import com.jalnenor.scoutingapp.db.dao.TripsOverviewDao;

/**
 * Supplies TripsOverviewDao from AppModule.provideTripsOverviewDao. The AppDatabase comes from the
 * database source on each get(), with no caching here.
 */
public final class TripsDaoProvider implements nu.e_2<TripsOverviewDao> {
  private final AppModule module;

  private final yv.a_2<AppDatabase> database;

  public TripsDaoProvider(AppModule module, yv.a_2<AppDatabase> database) {
    this.module = module;
    this.database = database;
  }

  @Override
  public TripsOverviewDao get() {
    return provideTripsOverviewDao(module, database.get());
  }

  public static TripsDaoProvider create(AppModule module,
      yv.a_2<AppDatabase> database) {
    return new TripsDaoProvider(module, database);
  }

  public static TripsOverviewDao provideTripsOverviewDao(AppModule instance,
      AppDatabase database) {
    return nu.j_2.e(instance.provideTripsOverviewDao(database));
  }
}
