package app.di5;

import com.jalnenor.scoutingapp.db.AppDatabase;
import com.jalnenor.scoutingapp.db.dao.SyncQueueDao;

/**
 * Supplies a SyncQueueDao. Each get reads the AppDatabase provider and passes the database to
 * AppModule.provideSyncQueueDao. A null result from the module causes an exception.
 */
public final class SyncQueueDaoFactory implements dagger.internal.Factory<SyncQueueDao> {
  private final AppModule module;

  private final javax.inject.Provider<AppDatabase> databaseProvider;

  public SyncQueueDaoFactory(AppModule module, javax.inject.Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static SyncQueueDaoFactory create(AppModule module,
      javax.inject.Provider<AppDatabase> databaseProvider) {
    return new SyncQueueDaoFactory(module, databaseProvider);
  }

  public static SyncQueueDao provideSyncQueueDao(AppModule instance, AppDatabase database) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideSyncQueueDao(database));
  }

  @Override
  public SyncQueueDao get() {
    // Nothing is cached, so every call asks the database provider and the module again.
    return provideSyncQueueDao(module, databaseProvider.get());
  }
}
