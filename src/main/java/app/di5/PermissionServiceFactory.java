package app.di5;

import app.device.PermissionRequester;
import com.jalnenor.scoutingapp.usecase.permission.LifecycleAwarePermissionService;

public final class PermissionServiceFactory implements nu.e_2<PermissionRequester> {
  private final AppModule module;

  private final yv.a_2<LifecycleAwarePermissionService> permissionProvider;

  public PermissionServiceFactory(AppModule module,
      yv.a_2<LifecycleAwarePermissionService> permissionProvider) {
    this.module = module;
    this.permissionProvider = permissionProvider;
  }

  public static PermissionServiceFactory create(AppModule module,
      yv.a_2<LifecycleAwarePermissionService> permissionProvider) {
    return new PermissionServiceFactory(module, permissionProvider);
  }

  /**
   * Hands the LifecycleAwarePermissionService to AppModule.providePermissionService and returns
   * that method's PermissionRequester.
   */
  public static PermissionRequester providePermissionService(AppModule instance,
      LifecycleAwarePermissionService source) {
    return nu.j_2.e(instance.providePermissionService(source));
  }

  /**
   * The service provider is read on every call. The module stays fixed from construction.
   */
  @Override
  public PermissionRequester get() {
    return providePermissionService(module, permissionProvider.get());
  }
}
