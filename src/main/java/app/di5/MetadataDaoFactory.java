package app.di5;

import app.notifications.NotificationDao;
import com.jalnenor.scoutingapp.db.AppDatabase;

/**
 * Supplies a NotificationDao. Each get reads the AppDatabase provider and passes that database to
 * AppModule.provideNotificationDao. A null result is turned into an exception.
 */
public final class MetadataDaoFactory implements dagger.internal.Factory<NotificationDao> {
  private final AppModule module;

  private final javax.inject.Provider<AppDatabase> databaseProvider;

  public MetadataDaoFactory(AppModule module, javax.inject.Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static MetadataDaoFactory create(AppModule module,
      javax.inject.Provider<AppDatabase> databaseProvider) {
    return new MetadataDaoFactory(module, databaseProvider);
  }

  public static NotificationDao provideMetadataDao(AppModule instance, AppDatabase database) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideNotificationDao(database));
  }

  @Override
  public NotificationDao get() {
    // The database provider is read again on every call; no DAO is cached by this factory.
    return provideMetadataDao(module, databaseProvider.get());
  }
}
