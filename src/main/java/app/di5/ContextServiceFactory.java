/*
 * Supplies UserPreferences to Dagger. Each get() fetches a Context and calls
 * AppModule.provideLocationSettings, which builds a new SignOutPreferences rather than a
 * SharedPreferencesStore. A null result is rejected by checkNotNullFromProvides.
 */
package app.di5;

import android.content.Context;

import app.preferences.UserPreferences;

public final class ContextServiceFactory implements dagger.internal.Factory<UserPreferences> {
  private final AppModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public ContextServiceFactory(AppModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserPreferences get() {
    return provideContextService(module, contextProvider.get());
  }

  public static ContextServiceFactory create(AppModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new ContextServiceFactory(module, contextProvider);
  }

  public static UserPreferences provideContextService(AppModule instance, Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideLocationSettings(context));
  }
}
