package app.di5;

import android.content.Context;

import app.preferences.UserPreferences;

/**
 * Goes through provideLocationSettings, so the UserPreferences it gives is a SignOutPreferences,
 * not the SharedPreferencesStore binding.
 */
public final class ContextServiceFactory implements nu.e_2<UserPreferences> {
  private final AppModule module;

  private final yv.a_2<Context> contextProvider;

  public ContextServiceFactory(AppModule module, yv.a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserPreferences get() {
    return provideContextService(module, contextProvider.get());
  }

  public static ContextServiceFactory create(AppModule module,
      yv.a_2<Context> contextProvider) {
    return new ContextServiceFactory(module, contextProvider);
  }

  public static UserPreferences provideContextService(AppModule instance, Context context) {
    return nu.j_2.e(instance.provideLocationSettings(context));
  }
}
