package app.di5;

import android.app.Application;
import app.core.resources.SchedulerProvider;
import app.core.tasks.PermissionAnalyticsListener;
import app.di.holder.TimeSource;
import app.permissions.PermissionManager;
import app.permissions.PermissionRequestStore;
import com.jalnenor.scoutingapp.core.permissions.model.Permission;

/**
 * Supplies a PermissionManager built by AppModule.provideSessionManager from the Application and
 * five further dependencies.
 */
public final class PermissionRequesterFactory implements nu.e_2<PermissionManager> {
  private final AppModule module;

  private final yv.a_2<Application> applicationProvider;

  private final yv.a_2<wv.a_2<Permission>> permissionsProvider;

  private final yv.a_2<TimeSource> settingsProvider;

  private final yv.a_2<PermissionRequestStore> preferencesProvider;

  private final yv.a_2<PermissionAnalyticsListener> sessionProvider;

  private final yv.a_2<SchedulerProvider> configProvider;

  public PermissionRequesterFactory(AppModule module,
      yv.a_2<Application> applicationProvider,
      yv.a_2<wv.a_2<Permission>> permissionsProvider,
      yv.a_2<TimeSource> settingsProvider,
      yv.a_2<PermissionRequestStore> preferencesProvider,
      yv.a_2<PermissionAnalyticsListener> sessionProvider,
      yv.a_2<SchedulerProvider> configProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.permissionsProvider = permissionsProvider;
    this.settingsProvider = settingsProvider;
    this.preferencesProvider = preferencesProvider;
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
  }

  public static PermissionRequesterFactory create(AppModule module,
      yv.a_2<Application> applicationProvider,
      yv.a_2<wv.a_2<Permission>> permissionsProvider,
      yv.a_2<TimeSource> settingsProvider,
      yv.a_2<PermissionRequestStore> preferencesProvider,
      yv.a_2<PermissionAnalyticsListener> sessionProvider,
      yv.a_2<SchedulerProvider> configProvider) {
    return new PermissionRequesterFactory(module, applicationProvider, permissionsProvider, settingsProvider, preferencesProvider, sessionProvider, configProvider);
  }

  /**
   * Forwards all six arguments to provideSessionManager in the order received. Match them by type
   * and position rather than by parameter name, and reorder both lists together.
   */
  public static PermissionManager providePermissionRequester(AppModule instance,
      Application stateManager, wv.a_2<Permission> context,
      TimeSource regionManager, PermissionRequestStore versionChecker,
      PermissionAnalyticsListener flagManager, SchedulerProvider networkInfoProvider) {
    return nu.j_2.e(instance.provideSessionManager(stateManager, context, regionManager, versionChecker, flagManager, networkInfoProvider));
  }

  /**
   * The six providers are read left to right on every call, from the Application first to the
   * SchedulerProvider last, before the module is asked again.
   */
  @Override
  public PermissionManager get() {
    return providePermissionRequester(module, applicationProvider.get(), permissionsProvider.get(), settingsProvider.get(), preferencesProvider.get(), sessionProvider.get(), configProvider.get());
  }
}
