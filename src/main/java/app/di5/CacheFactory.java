package app.di5;

import app.settings.UserPreferences;
import app.permissions.PermissionRequestStore;
import nu.e_2;
import nu.j_2;
import yv.a_2;

/**
 * Yields a PermissionRequestStore from provideSessionProvider with UserPreferences. Both are
 * looked up again on each get(), so any sharing must come from the module or the provider.
 */
public final class CacheFactory implements e_2<PermissionRequestStore> {
  private final AppModule moduleInstance;

  private final a_2<UserPreferences> dependencyProvider;

  public CacheFactory(AppModule moduleInstance,
      a_2<UserPreferences> dependencyProvider) {
    this.moduleInstance = moduleInstance;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public PermissionRequestStore get() {
    return provideCache(moduleInstance, dependencyProvider.get());
  }

  public static CacheFactory create(AppModule moduleInstance,
      a_2<UserPreferences> dependencyProvider) {
    return new CacheFactory(moduleInstance, dependencyProvider);
  }

  public static PermissionRequestStore provideCache(AppModule moduleInstance,
      UserPreferences dependency) {
    return j_2.e(moduleInstance.provideSessionProvider(dependency));
  }
}
