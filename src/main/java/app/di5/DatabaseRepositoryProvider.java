/*
 * Factory that builds a RecognitionRepository from an AppDatabase. get() pulls the database from
 * databaseProvider and hands it with the stored AppModule to provideDatabaseRepository, which
 * calls provideRecognitionRepository and throws on null.
 */
package app.di5;

import com.jalnenor.scoutingapp.db.AppDatabase;
import app.repository.RecognitionRepository;

public final class DatabaseRepositoryProvider implements dagger.internal.Factory<RecognitionRepository> {
  private final AppModule module;

  private final javax.inject.Provider<AppDatabase> databaseProvider;

  public DatabaseRepositoryProvider(AppModule module, javax.inject.Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RecognitionRepository get() {
    return provideDatabaseRepository(module, databaseProvider.get());
  }

  public static DatabaseRepositoryProvider create(
      AppModule module, javax.inject.Provider<AppDatabase> databaseProvider) {
    return new DatabaseRepositoryProvider(module, databaseProvider);
  }

  /**
   * Static, so a caller that already holds a module and a database can build the repository
   * without constructing this factory.
   */
  public static RecognitionRepository provideDatabaseRepository(AppModule instance,
      AppDatabase database) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideRecognitionRepository(database));
  }
}
