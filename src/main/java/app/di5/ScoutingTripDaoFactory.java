package app.di5;

import com.jalnenor.scoutingapp.db.AppDatabase;
import com.jalnenor.scoutingapp.db.dao.ScoutingTripDao;

/**
 * Gives a ScoutingTripDao from the module for the database the provider returns.
 */
public final class ScoutingTripDaoFactory implements nu.e_2<ScoutingTripDao> {
  private final AppModule module;

  private final yv.a_2<AppDatabase> databaseProvider;

  public ScoutingTripDaoFactory(AppModule module, yv.a_2<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ScoutingTripDao get() {
    // Each get() re-resolves the database and repeats the module call.
    return provideScoutingTripDao(module, databaseProvider.get());
  }

  public static ScoutingTripDaoFactory create(AppModule module,
      yv.a_2<AppDatabase> databaseProvider) {
    return new ScoutingTripDaoFactory(module, databaseProvider);
  }

  public static ScoutingTripDao provideScoutingTripDao(AppModule instance, AppDatabase db) {
    return nu.j_2.e(instance.provideScoutingTripDao(db));
  }
}
