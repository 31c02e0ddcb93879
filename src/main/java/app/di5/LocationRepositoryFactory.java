/*
 * Yields the ScoutingTripDao2 by passing the AppDatabase from databaseProvider to
 * AppModule.provideThreatSuggestionDao.
 */
package app.di5;

import app.database.threat.ScoutingTripDao2;
import com.jalnenor.scoutingapp.db.AppDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocationRepositoryFactory implements Factory<ScoutingTripDao2> {
  private final AppModule module;
  /**
   * Resolved only inside get(), so the database is requested when the DAO is needed and not when
   * the factory is built.
   */
  private final Provider<AppDatabase> databaseProvider;

  public LocationRepositoryFactory(AppModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static LocationRepositoryFactory create(AppModule module,
      Provider<AppDatabase> databaseProvider) {
    return new LocationRepositoryFactory(module, databaseProvider);
  }

  /**
   * Static path for callers that already hold the database; get() routes through here after it
   * resolves the provider. A null DAO throws NullPointerException.
   */
  public static ScoutingTripDao2 provideInstance(AppModule module, AppDatabase db) {
    return Preconditions.checkNotNull(module.provideThreatSuggestionDao(db));
  }

  @Override
  public ScoutingTripDao2 get() {
    return provideInstance(module, databaseProvider.get());
  }
}
