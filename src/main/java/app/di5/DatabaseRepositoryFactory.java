package app.di5;

import com.jalnenor.scoutingapp.db.AppDatabase;
import app.repository.MapAreaRepository;
import nu.e_2;
import nu.j_2;
import yv.a_2;

/**
 * Yields a MapAreaRepository from provideMapDao, using the database from databaseProvider. The
 * database is fetched on every get() and nothing is stored here.
 */
public final class DatabaseRepositoryFactory implements e_2<MapAreaRepository> {
  private final AppModule moduleInstance;

  private final a_2<AppDatabase> databaseProvider;

  public DatabaseRepositoryFactory(AppModule moduleInstance,
      a_2<AppDatabase> databaseProvider) {
    this.moduleInstance = moduleInstance;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MapAreaRepository get() {
    return provideDatabaseRepository(moduleInstance, databaseProvider.get());
  }

  public static DatabaseRepositoryFactory create(AppModule moduleInstance,
      a_2<AppDatabase> databaseProvider) {
    return new DatabaseRepositoryFactory(moduleInstance, databaseProvider);
  }

  public static MapAreaRepository provideDatabaseRepository(AppModule moduleInstance,
      AppDatabase database) {
    return j_2.e(moduleInstance.provideMapDao(database));
  }
}
