/*
 * Factory that obtains UserPreferences from a Context. get() fetches the Context and passes it
 * with the stored AppModule to providePreferences, which calls AppModule.provideLocationSettings
 * and throws if it returns null.
 */
package app.di5;

import app.preferences.UserPreferences;
import android.content.Context;

public final class PreferencesProvider implements dagger.internal.Factory<UserPreferences> {
  private final AppModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public PreferencesProvider(AppModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserPreferences get() {
    // The Context is looked up on every call, while the module reference stays fixed from
    // construction.
    return providePreferences(module, contextProvider.get());
  }

  public static PreferencesProvider create(AppModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new PreferencesProvider(module, contextProvider);
  }

  public static UserPreferences providePreferences(AppModule instance, Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideLocationSettings(context));
  }
}
