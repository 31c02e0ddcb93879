package app.di5;

import android.app.Application;

import app.repository.UserSettings;
import app.preferences.UserPreferences;

import com.jalnenor.scoutingapp.db.AppDatabase;
import com.jalnenor.scoutingapp.db.migration.PhotoDeletionTriggers;

public final class DatabaseFactory implements dagger.internal.Factory<AppDatabase> {
  private final AppModule module;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<PhotoDeletionTriggers> triggersProvider;

  private final javax.inject.Provider<UserPreferences> migrationProvider;

  private final javax.inject.Provider<UserSettings> settingsProvider;

  public DatabaseFactory(AppModule module, javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<PhotoDeletionTriggers> triggersProvider,
      javax.inject.Provider<UserPreferences> migrationProvider,
      javax.inject.Provider<UserSettings> settingsProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.triggersProvider = triggersProvider;
    this.migrationProvider = migrationProvider;
    this.settingsProvider = settingsProvider;
  }

  public static DatabaseFactory create(AppModule module,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<PhotoDeletionTriggers> triggersProvider,
      javax.inject.Provider<UserPreferences> migrationProvider,
      javax.inject.Provider<UserSettings> settingsProvider) {
    return new DatabaseFactory(module, applicationProvider, triggersProvider, migrationProvider, settingsProvider);
  }

  /**
   * Argument order must follow AppModule.provideDatabase: Application, PhotoDeletionTriggers,
   * UserPreferences, UserSettings. The field named migrationProvider supplies the UserPreferences.
   */
  public static AppDatabase provideDatabase(AppModule instance, Application applicationProvider,
      PhotoDeletionTriggers triggersProvider, UserPreferences migrationProvider,
      UserSettings settingsProvider) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideDatabase(applicationProvider, triggersProvider, migrationProvider, settingsProvider));
  }

  @Override
  public AppDatabase get() {
    // Each get() calls provideDatabase again with freshly resolved values. Nothing is cached here,
    // so keeping one shared AppDatabase relies on how this factory is scoped.
    return provideDatabase(module, applicationProvider.get(), triggersProvider.get(), migrationProvider.get(), settingsProvider.get());
  }
}
