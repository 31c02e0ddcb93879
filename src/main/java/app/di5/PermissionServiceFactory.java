package app.di5;

import app.device.PermissionRequester;
import com.jalnenor.scoutingapp.usecase.permission.LifecycleAwarePermissionService;

public final class PermissionServiceFactory implements dagger.internal.Factory<PermissionRequester> {
  private final AppModule module;

  private final javax.inject.Provider<LifecycleAwarePermissionService> permissionProvider;

  public PermissionServiceFactory(AppModule module,
      javax.inject.Provider<LifecycleAwarePermissionService> permissionProvider) {
    this.module = module;
    this.permissionProvider = permissionProvider;
  }

  public static PermissionServiceFactory create(AppModule module,
      javax.inject.Provider<LifecycleAwarePermissionService> permissionProvider) {
    return new PermissionServiceFactory(module, permissionProvider);
  }

  /**
   * Hands the LifecycleAwarePermissionService to AppModule.providePermissionService and returns
   * that method's PermissionRequester.
   */
  public static PermissionRequester providePermissionService(AppModule instance,
      LifecycleAwarePermissionService source) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePermissionService(source));
  }

  /**
   * The service provider is read on every call. The module stays fixed from construction.
   */
  @Override
  public PermissionRequester get() {
    return providePermissionService(module, permissionProvider.get());
  }
}
