package app.di5;

import com.jalnenor.scoutingapp.db.AppDatabase;
import app.repository.RecognitionRepository;

/**
 * Supplies the RecognitionRepository from AppModule.provideRecognitionRepository, and
 * InteractorProvider takes this type. The AppDatabase is fetched on every get() call.
 */
public final class DatabaseRepositoryProvider implements dagger.internal.Factory<RecognitionRepository> {
  private final AppModule module;

  private final javax.inject.Provider<AppDatabase> database;

  public DatabaseRepositoryProvider(AppModule module, javax.inject.Provider<AppDatabase> database) {
    this.module = module;
    this.database = database;
  }

  @Override
  public RecognitionRepository get() {
    return provideDatabaseRepository(module, database.get());
  }

  public static DatabaseRepositoryProvider create(
      AppModule module, javax.inject.Provider<AppDatabase> database) {
    return new DatabaseRepositoryProvider(module, database);
  }

  public static RecognitionRepository provideDatabaseRepository(AppModule instance,
      AppDatabase database) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideRecognitionRepository(database));
  }
}
