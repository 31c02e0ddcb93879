package app.di5;

import android.app.Application;

import app.repository.UserSettings;
import app.settings.UserPreferences;

import com.jalnenor.scoutingapp.db.AppDatabase;
import com.jalnenor.scoutingapp.db.migration.PhotoDeletionTriggers;

public final class DatabaseFactory implements nu.e_2<AppDatabase> {
  private final AppModule module;

  private final yv.a_2<Application> applicationProvider;

  private final yv.a_2<PhotoDeletionTriggers> triggersProvider;

  private final yv.a_2<UserPreferences> migrationProvider;

  private final yv.a_2<UserSettings> settingsProvider;

  public DatabaseFactory(AppModule module, yv.a_2<Application> applicationProvider,
      yv.a_2<PhotoDeletionTriggers> triggersProvider,
      yv.a_2<UserPreferences> migrationProvider,
      yv.a_2<UserSettings> settingsProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.triggersProvider = triggersProvider;
    this.migrationProvider = migrationProvider;
    this.settingsProvider = settingsProvider;
  }

  public static DatabaseFactory create(AppModule module,
      yv.a_2<Application> applicationProvider,
      yv.a_2<PhotoDeletionTriggers> triggersProvider,
      yv.a_2<UserPreferences> migrationProvider,
      yv.a_2<UserSettings> settingsProvider) {
    return new DatabaseFactory(module, applicationProvider, triggersProvider, migrationProvider, settingsProvider);
  }

  /**
   * Argument order must follow AppModule.provideDatabase: Application, PhotoDeletionTriggers,
   * UserPreferences, UserSettings. The field named migrationProvider supplies the UserPreferences.
   */
  public static AppDatabase provideDatabase(AppModule instance, Application applicationProvider,
      PhotoDeletionTriggers triggersProvider, UserPreferences migrationProvider,
      UserSettings settingsProvider) {
    return nu.j_2.e(instance.provideDatabase(applicationProvider, triggersProvider, migrationProvider, settingsProvider));
  }

  @Override
  public AppDatabase get() {
    // Each get() calls provideDatabase again with freshly resolved values. Nothing is cached here,
    // so keeping one shared AppDatabase relies on how this factory is scoped.
    return provideDatabase(module, applicationProvider.get(), triggersProvider.get(), migrationProvider.get(), settingsProvider.get());
  }
}
