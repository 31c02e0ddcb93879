package app.di5;

import app.preferences.UserPreferences;
import app.preferences.MeasureUnitsPreferences;
import app.preferences.SettingsStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import json.JsonConverter;

/**
 * Builds a SettingsStore from measure-unit preferences, user preferences and a JsonConverter,
 * resolving all three providers on each get().
 */
public final class SynchronizationManagerFactory implements Factory<SettingsStore> {
  private final AppModule module;
  private final Provider<MeasureUnitsPreferences> statusProvider;
  private final Provider<UserPreferences> dispatcherProvider;
  private final Provider<JsonConverter> repositoryProvider;

  public SynchronizationManagerFactory(AppModule module,
      Provider<MeasureUnitsPreferences> statusProvider,
      Provider<UserPreferences> dispatcherProvider,
      Provider<JsonConverter> repositoryProvider) {
    this.module = module;
    this.statusProvider = statusProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static SynchronizationManagerFactory create(AppModule module,
      Provider<MeasureUnitsPreferences> statusProvider,
      Provider<UserPreferences> dispatcherProvider,
      Provider<JsonConverter> repositoryProvider) {
    return new SynchronizationManagerFactory(module, statusProvider, dispatcherProvider, repositoryProvider);
  }

  public static SettingsStore provideInstance(AppModule module,
      MeasureUnitsPreferences statusPreferences, UserPreferences dispatcher,
      JsonConverter repository) {
    // Arguments are passed by position to provideLocalRepository, so go by the declared types, not
    // the field names, when editing. A null result throws NullPointerException.
    return Preconditions.checkNotNull(module.provideLocalRepository(statusPreferences, dispatcher, repository));
  }

  @Override
  public SettingsStore get() {
    return provideInstance(module, statusProvider.get(), dispatcherProvider.get(), repositoryProvider.get());
  }
}
