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
public final class PermissionRequesterFactory implements dagger.internal.Factory<PermissionManager> {
  private final AppModule module;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<io.reactivex.subjects.BehaviorSubject<Permission>> permissionsProvider;

  private final javax.inject.Provider<TimeSource> settingsProvider;

  private final javax.inject.Provider<PermissionRequestStore> preferencesProvider;

  private final javax.inject.Provider<PermissionAnalyticsListener> sessionProvider;

  private final javax.inject.Provider<SchedulerProvider> configProvider;

  public PermissionRequesterFactory(AppModule module,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<io.reactivex.subjects.BehaviorSubject<Permission>> permissionsProvider,
      javax.inject.Provider<TimeSource> settingsProvider,
      javax.inject.Provider<PermissionRequestStore> preferencesProvider,
      javax.inject.Provider<PermissionAnalyticsListener> sessionProvider,
      javax.inject.Provider<SchedulerProvider> configProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.permissionsProvider = permissionsProvider;
    this.settingsProvider = settingsProvider;
    this.preferencesProvider = preferencesProvider;
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
  }

  public static PermissionRequesterFactory create(AppModule module,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<io.reactivex.subjects.BehaviorSubject<Permission>> permissionsProvider,
      javax.inject.Provider<TimeSource> settingsProvider,
      javax.inject.Provider<PermissionRequestStore> preferencesProvider,
      javax.inject.Provider<PermissionAnalyticsListener> sessionProvider,
      javax.inject.Provider<SchedulerProvider> configProvider) {
    return new PermissionRequesterFactory(module, applicationProvider, permissionsProvider, settingsProvider, preferencesProvider, sessionProvider, configProvider);
  }

  /**
   * Forwards all six arguments to provideSessionManager in the order received. Match them by type
   * and position rather than by parameter name, and reorder both lists together.
   */
  public static PermissionManager providePermissionRequester(AppModule instance,
      Application stateManager, io.reactivex.subjects.BehaviorSubject<Permission> context,
      TimeSource regionManager, PermissionRequestStore versionChecker,
      PermissionAnalyticsListener flagManager, SchedulerProvider networkInfoProvider) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideSessionManager(stateManager, context, regionManager, versionChecker, flagManager, networkInfoProvider));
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
