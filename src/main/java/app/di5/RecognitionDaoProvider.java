package app.di5;

import com.jalnenor.scoutingapp.db.AppDatabase;
import com.jalnenor.scoutingapp.db.dao.RecognitionDao;

/**
 * Supplies RecognitionDao from AppModule.provideRecognitionDao. The AppDatabase is fetched on
 * every call, so this class adds no caching.
 */
public final class RecognitionDaoProvider implements dagger.internal.Factory<RecognitionDao> {
  private final AppModule module;

  private final javax.inject.Provider<AppDatabase> database;

  public RecognitionDaoProvider(AppModule module, javax.inject.Provider<AppDatabase> database) {
    this.module = module;
    this.database = database;
  }

  @Override
  public RecognitionDao get() {
    return provideRecognitionDao(module, database.get());
  }

  public static RecognitionDaoProvider create(
      AppModule module, javax.inject.Provider<AppDatabase> database) {
    return new RecognitionDaoProvider(module, database);
  }

  public static RecognitionDao provideRecognitionDao(AppModule instance, AppDatabase database) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideRecognitionDao(database));
  }
}
