/*
 * Supplies a PermissionRequester. Each get reads a LifecycleAwarePermissionService from its
 * provider and hands it to AppModule.providePermissionService. The module's result is checked for
 * null before it is returned.
 */
package app.di5;

import app.device.PermissionRequester;
import com.jalnenor.scoutingapp.usecase.permission.LifecycleAwarePermissionService;

public final class PermissionServiceFactory implements dagger.internal.Factory<PermissionRequester> {
  private final AppModule module;

  /**
   * Yields the LifecycleAwarePermissionService that the module turns into the PermissionRequester
   * binding.
   */
  private final javax.inject.Provider<LifecycleAwarePermissionService> lifecycleAwarePermissionServiceProvider;

  public PermissionServiceFactory(AppModule module,
      javax.inject.Provider<LifecycleAwarePermissionService> lifecycleAwarePermissionServiceProvider) {
    this.module = module;
    this.lifecycleAwarePermissionServiceProvider = lifecycleAwarePermissionServiceProvider;
  }

  public static PermissionServiceFactory create(AppModule module,
      javax.inject.Provider<LifecycleAwarePermissionService> lifecycleAwarePermissionServiceProvider) {
    return new PermissionServiceFactory(module, lifecycleAwarePermissionServiceProvider);
  }

  public static PermissionRequester providePermissionService(AppModule instance,
      LifecycleAwarePermissionService lifecycleAwarePermissionService) {
    // A null return from providePermissionService makes checkNotNullFromProvides throw instead of
    // injecting null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePermissionService(lifecycleAwarePermissionService));
  }

  @Override
  public PermissionRequester get() {
    // The service provider is read on every call, so reuse of the service depends on that
    // provider's scoping, not on this factory.
    return providePermissionService(module, lifecycleAwarePermissionServiceProvider.get());
  }
}
