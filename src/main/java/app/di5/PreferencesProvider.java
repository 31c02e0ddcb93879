package app.di5;

import app.preferences.UserPreferences;
import android.content.Context;

/**
 * Supplies UserPreferences from AppModule.provideLocationSettings, using a Context fetched on each
 * get(). ScreenModelProvider takes the same type.
 */
public final class PreferencesProvider implements nu.e_2<UserPreferences> {
  private final AppModule module;

  private final yv.a_2<Context> provider;

  public PreferencesProvider(AppModule module, yv.a_2<Context> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public UserPreferences get() {
    return providePreferences(module, provider.get());
  }

  public static PreferencesProvider create(AppModule module,
      yv.a_2<Context> provider) {
    return new PreferencesProvider(module, provider);
  }

  public static UserPreferences providePreferences(AppModule instance, Context context) {
    return nu.j_2.e(instance.provideLocationSettings(context));
  }
}
