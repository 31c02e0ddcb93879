package app.di5;

import com.jalnenor.scoutingapp.db.AppDatabase;
import app.events.data.EventStore;
import nu.e_2;
import nu.j_2;
import yv.a_2;

/**
 * Yields an EventStore from provideUseCaseEventDao, using the database from databaseProvider; both
 * are resolved afresh on every get().
 */
public final class DatabaseServiceFactory implements e_2<EventStore> {
  private final AppModule moduleInstance;

  private final a_2<AppDatabase> databaseProvider;

  public DatabaseServiceFactory(AppModule moduleInstance,
      a_2<AppDatabase> databaseProvider) {
    this.moduleInstance = moduleInstance;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public EventStore get() {
    return provideDatabaseService(moduleInstance, databaseProvider.get());
  }

  public static DatabaseServiceFactory create(AppModule moduleInstance,
      a_2<AppDatabase> databaseProvider) {
    return new DatabaseServiceFactory(moduleInstance, databaseProvider);
  }

  public static EventStore provideDatabaseService(AppModule moduleInstance, AppDatabase database) {
    return j_2.e(moduleInstance.provideUseCaseEventDao(database));
  }
}
