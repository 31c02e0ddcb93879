/*
 * Dagger factory for ConsentsDao: each get() asks the database provider for an AppDatabase and
 * hands it to AppModule.provideConsentsDao.
 */
package app.di5;

import com.jalnenor.scoutingapp.db.AppDatabase;
import com.jalnenor.scoutingapp.db.dao.ConsentsDao;

public final class ConsentsDaoFactory implements dagger.internal.Factory<ConsentsDao> {
  private final AppModule module;

  private final javax.inject.Provider<AppDatabase> databaseProvider;

  public ConsentsDaoFactory(AppModule module, javax.inject.Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ConsentsDao get() {
    // The database is fetched on every get() call, so whether the same AppDatabase is reused
    // depends on that provider's scoping, not on this class.
    return provideConsentsDao(module, databaseProvider.get());
  }

  public static ConsentsDaoFactory create(AppModule module,
      javax.inject.Provider<AppDatabase> databaseProvider) {
    return new ConsentsDaoFactory(module, databaseProvider);
  }

  public static ConsentsDao provideConsentsDao(AppModule instance, AppDatabase db) {
    // A null from the module throws here rather than being injected.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideConsentsDao(db));
  }
}
