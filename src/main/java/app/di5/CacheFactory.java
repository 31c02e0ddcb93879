/*
 * Dagger factory that supplies a PermissionRequestStore by handing the current UserPreferences to
 * AppModule.provideSessionProvider; get() resolves the preferences and delegates to the static
 * provideCache.
 */
package app.di5;

import app.preferences.UserPreferences;
import app.permissions.PermissionRequestStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CacheFactory implements Factory<PermissionRequestStore> {
  private final AppModule moduleInstance;

  private final Provider<UserPreferences> userPreferencesProvider;

  public CacheFactory(AppModule moduleInstance,
      Provider<UserPreferences> userPreferencesProvider) {
    this.moduleInstance = moduleInstance;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public PermissionRequestStore get() {
    // The preferences provider is queried on every call, so reuse of UserPreferences depends on
    // that provider's scope, not on this factory.
    return provideCache(moduleInstance, userPreferencesProvider.get());
  }

  public static CacheFactory create(AppModule moduleInstance,
      Provider<UserPreferences> userPreferencesProvider) {
    return new CacheFactory(moduleInstance, userPreferencesProvider);
  }

  public static PermissionRequestStore provideCache(AppModule moduleInstance,
      UserPreferences userPreferences) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(moduleInstance.provideSessionProvider(userPreferences));
  }
}
