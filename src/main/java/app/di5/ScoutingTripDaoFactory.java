/*
 * Dagger factory for ScoutingTripDao: each get() takes an AppDatabase from its provider and passes
 * it to AppModule.provideScoutingTripDao.
 */
package app.di5;

import com.jalnenor.scoutingapp.db.AppDatabase;
import com.jalnenor.scoutingapp.db.dao.ScoutingTripDao;

public final class ScoutingTripDaoFactory implements dagger.internal.Factory<ScoutingTripDao> {
  private final AppModule module;

  private final javax.inject.Provider<AppDatabase> databaseProvider;

  public ScoutingTripDaoFactory(AppModule module, javax.inject.Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ScoutingTripDao get() {
    // The database provider is asked again on every call, so sharing one AppDatabase depends on
    // that provider's scope.
    return provideScoutingTripDao(module, databaseProvider.get());
  }

  public static ScoutingTripDaoFactory create(AppModule module,
      javax.inject.Provider<AppDatabase> databaseProvider) {
    return new ScoutingTripDaoFactory(module, databaseProvider);
  }

  public static ScoutingTripDao provideScoutingTripDao(AppModule instance, AppDatabase db) {
    // A null from the module throws here at provision time.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideScoutingTripDao(db));
  }
}
