/*
 * Factory that obtains a RecognitionDao from an AppDatabase. get() resolves the database and calls
 * provideRecognitionDao, which asks the stored AppModule for the DAO and throws if it is null.
 */
package app.di5;

import com.jalnenor.scoutingapp.db.AppDatabase;
import com.jalnenor.scoutingapp.db.dao.RecognitionDao;

public final class RecognitionDaoProvider implements dagger.internal.Factory<RecognitionDao> {
  private final AppModule module;

  private final javax.inject.Provider<AppDatabase> databaseProvider;

  public RecognitionDaoProvider(AppModule module, javax.inject.Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RecognitionDao get() {
    // The database is requested anew on each call; whether it is one shared instance depends on
    // how databaseProvider is bound.
    return provideRecognitionDao(module, databaseProvider.get());
  }

  public static RecognitionDaoProvider create(
      AppModule module, javax.inject.Provider<AppDatabase> databaseProvider) {
    return new RecognitionDaoProvider(module, databaseProvider);
  }

  public static RecognitionDao provideRecognitionDao(AppModule instance, AppDatabase database) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideRecognitionDao(database));
  }
}
