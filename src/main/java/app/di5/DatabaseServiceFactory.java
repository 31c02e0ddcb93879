/*
 * Dagger factory yielding an EventStore by passing the AppDatabase to
 * AppModule.provideUseCaseEventDao, with get() delegating to the static provideDatabaseService.
 */
package app.di5;

import com.jalnenor.scoutingapp.db.AppDatabase;
import app.events.data.EventStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DatabaseServiceFactory implements Factory<EventStore> {
  private final AppModule moduleInstance;

  private final Provider<AppDatabase> databaseProvider;

  public DatabaseServiceFactory(AppModule moduleInstance,
      Provider<AppDatabase> databaseProvider) {
    this.moduleInstance = moduleInstance;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public EventStore get() {
    // The database is requested on each get() and no EventStore is kept here, so every call runs
    // provideUseCaseEventDao again; a null result throws NullPointerException.
    return provideDatabaseService(moduleInstance, databaseProvider.get());
  }

  public static DatabaseServiceFactory create(AppModule moduleInstance,
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseServiceFactory(moduleInstance, databaseProvider);
  }

  public static EventStore provideDatabaseService(AppModule moduleInstance, AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(moduleInstance.provideUseCaseEventDao(database));
  }
}
