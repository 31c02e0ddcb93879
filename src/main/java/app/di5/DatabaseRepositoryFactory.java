/*
 * Dagger factory yielding a MapAreaRepository by passing the AppDatabase to
 * AppModule.provideMapDao; get() resolves the database, then delegates to the static
 * provideDatabaseRepository.
 */
package app.di5;

import com.jalnenor.scoutingapp.db.AppDatabase;
import app.repository.MapAreaRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DatabaseRepositoryFactory implements Factory<MapAreaRepository> {
  private final AppModule moduleInstance;

  private final Provider<AppDatabase> databaseProvider;

  public DatabaseRepositoryFactory(AppModule moduleInstance,
      Provider<AppDatabase> databaseProvider) {
    this.moduleInstance = moduleInstance;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MapAreaRepository get() {
    return provideDatabaseRepository(moduleInstance, databaseProvider.get());
  }

  public static DatabaseRepositoryFactory create(AppModule moduleInstance,
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseRepositoryFactory(moduleInstance, databaseProvider);
  }

  public static MapAreaRepository provideDatabaseRepository(AppModule moduleInstance,
      AppDatabase database) {
    // checkNotNullFromProvides throws NullPointerException when provideMapDao returns null, so
    // this factory never hands out a null repository.
    return Preconditions.checkNotNullFromProvides(moduleInstance.provideMapDao(database));
  }
}
