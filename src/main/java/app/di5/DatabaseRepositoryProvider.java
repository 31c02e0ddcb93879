package app.di5;

import com.jalnenor.scoutingapp.db.AppDatabase;
import app.repository.RecognitionRepository;

/**
 * Supplies the RecognitionRepository from AppModule.provideRecognitionRepository, and
 * InteractorProvider takes this type. The AppDatabase is fetched on every get() call.
 */
public final class DatabaseRepositoryProvider implements nu.e_2<RecognitionRepository> {
  private final AppModule module;

  private final yv.a_2<AppDatabase> database;

  public DatabaseRepositoryProvider(AppModule module, yv.a_2<AppDatabase> database) {
    this.module = module;
    this.database = database;
  }

  @Override
  public RecognitionRepository get() {
    return provideDatabaseRepository(module, database.get());
  }

  public static DatabaseRepositoryProvider create(
      AppModule module, yv.a_2<AppDatabase> database) {
    return new DatabaseRepositoryProvider(module, database);
  }

  public static RecognitionRepository provideDatabaseRepository(AppModule instance,
      AppDatabase database) {
    return nu.j_2.e(instance.provideRecognitionRepository(database));
  }
}
