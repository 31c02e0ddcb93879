/*
 * Supplies the AppDatabase by passing the Application, PhotoDeletionTriggers, UserPreferences and
 * UserSettings to AppModule.provideDatabase. The constructor and create() only keep the module and
 * four providers. get() resolves all four on every call and hands them to the static
 * provideDatabase, which throws on a null result. The factory stores no database, so each get()
 * calls provideDatabase again.
 */
package app.di5;

import android.app.Application;

import app.repository.UserSettings;
import app.preferences.UserPreferences;

import com.jalnenor.scoutingapp.db.AppDatabase;
import com.jalnenor.scoutingapp.db.migration.PhotoDeletionTriggers;

public final class DatabaseFactory implements dagger.internal.Factory<AppDatabase> {
  private final AppModule module;

  private final javax.inject.Provider<Application> applicationProvider;

  /**
   * Resolved on each get() together with the other inputs; provideDatabase receives it as its
   * second argument.
   */
  private final javax.inject.Provider<PhotoDeletionTriggers> photoDeletionTriggersProvider;

  private final javax.inject.Provider<UserPreferences> userPreferencesProvider;

  private final javax.inject.Provider<UserSettings> userSettingsProvider;

  public DatabaseFactory(AppModule module, javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<PhotoDeletionTriggers> photoDeletionTriggersProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider,
      javax.inject.Provider<UserSettings> userSettingsProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.photoDeletionTriggersProvider = photoDeletionTriggersProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.userSettingsProvider = userSettingsProvider;
  }

  public static DatabaseFactory create(AppModule module,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<PhotoDeletionTriggers> photoDeletionTriggersProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider,
      javax.inject.Provider<UserSettings> userSettingsProvider) {
    return new DatabaseFactory(module, applicationProvider, photoDeletionTriggersProvider, userPreferencesProvider, userSettingsProvider);
  }

  /**
   * Argument order must follow AppModule.provideDatabase: Application, PhotoDeletionTriggers,
   * UserPreferences, UserSettings.
   */
  public static AppDatabase provideDatabase(AppModule instance, Application application,
      PhotoDeletionTriggers photoDeletionTriggers, UserPreferences userPreferences,
      UserSettings userSettings) {
    // The four parameter types all differ, so a reordered argument list fails to compile rather
    // than silently passing the wrong input.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideDatabase(application, photoDeletionTriggers, userPreferences, userSettings));
  }

  @Override
  public AppDatabase get() {
    // Java evaluates arguments left to right, so the Application is resolved first and
    // UserSettings last, and any side effects of resolving them happen in that order.
    return provideDatabase(module, applicationProvider.get(), photoDeletionTriggersProvider.get(), userPreferencesProvider.get(), userSettingsProvider.get());
  }
}
