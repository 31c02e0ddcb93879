package app.di5;

import app.preferences.UserPreferences;
import app.permissions.PermissionRequestStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Yields a PermissionRequestStore from provideSessionProvider with UserPreferences. Both are
 * looked up again on each get(), so any sharing must come from the module or the provider.
 */
public final class CacheFactory implements Factory<PermissionRequestStore> {
  private final AppModule moduleInstance;

  private final Provider<UserPreferences> dependencyProvider;

  public CacheFactory(AppModule moduleInstance,
      Provider<UserPreferences> dependencyProvider) {
    this.moduleInstance = moduleInstance;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public PermissionRequestStore get() {
    return provideCache(moduleInstance, dependencyProvider.get());
  }

  public static CacheFactory create(AppModule moduleInstance,
      Provider<UserPreferences> dependencyProvider) {
    return new CacheFactory(moduleInstance, dependencyProvider);
  }

  public static PermissionRequestStore provideCache(AppModule moduleInstance,
      UserPreferences dependency) {
    return Preconditions.checkNotNullFromProvides(moduleInstance.provideSessionProvider(dependency));
  }
}
