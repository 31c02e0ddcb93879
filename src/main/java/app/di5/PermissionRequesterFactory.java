/*
 * Builds a PermissionManager from six injected collaborators plus the AppModule. The constructor
 * keeps one provider per collaborator. Each get reads them all and passes the values to
 * AppModule.provideSessionManager. No value is cached, so every get asks each provider again, and
 * a null from the module ends in an exception rather than an injected null.
 */
package app.di5;

import android.app.Application;
import app.core.resources.SchedulerProvider;
import app.core.tasks.PermissionAnalyticsListener;
import app.di.holder.TimeSource;
import app.permissions.PermissionManager;
import app.permissions.PermissionRequestStore;
import com.jalnenor.scoutingapp.core.permissions.model.Permission;

public final class PermissionRequesterFactory implements dagger.internal.Factory<PermissionManager> {
  private final AppModule module;

  /**
   * Supplies the Application, the first collaborator forwarded to the module.
   */
  private final javax.inject.Provider<Application> applicationProvider;

  /**
   * Supplies the BehaviorSubject of Permission values handed to the module. A BehaviorSubject
   * replays its latest item to each new subscriber.
   */
  private final javax.inject.Provider<io.reactivex.subjects.BehaviorSubject<Permission>> permissionStreamProvider;

  /**
   * Supplies the TimeSource, passed third to the module.
   */
  private final javax.inject.Provider<TimeSource> timeSourceProvider;

  private final javax.inject.Provider<PermissionRequestStore> permissionRequestStoreProvider;

  /**
   * Supplies the PermissionAnalyticsListener, fifth in the forwarded list.
   */
  private final javax.inject.Provider<PermissionAnalyticsListener> permissionAnalyticsListenerProvider;

  /**
   * The name repeats Provider because the injected type is itself SchedulerProvider; this field is
   * the provider of that provider.
   */
  private final javax.inject.Provider<SchedulerProvider> schedulerProviderProvider;

  public PermissionRequesterFactory(AppModule module,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<io.reactivex.subjects.BehaviorSubject<Permission>> permissionStreamProvider,
      javax.inject.Provider<TimeSource> timeSourceProvider,
      javax.inject.Provider<PermissionRequestStore> permissionRequestStoreProvider,
      javax.inject.Provider<PermissionAnalyticsListener> permissionAnalyticsListenerProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.permissionStreamProvider = permissionStreamProvider;
    this.timeSourceProvider = timeSourceProvider;
    this.permissionRequestStoreProvider = permissionRequestStoreProvider;
    this.permissionAnalyticsListenerProvider = permissionAnalyticsListenerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  public static PermissionRequesterFactory create(AppModule module,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<io.reactivex.subjects.BehaviorSubject<Permission>> permissionStreamProvider,
      javax.inject.Provider<TimeSource> timeSourceProvider,
      javax.inject.Provider<PermissionRequestStore> permissionRequestStoreProvider,
      javax.inject.Provider<PermissionAnalyticsListener> permissionAnalyticsListenerProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProviderProvider) {
    // create only forwards to the constructor, keeping all seven arguments in the same order.
    return new PermissionRequesterFactory(module, applicationProvider, permissionStreamProvider, timeSourceProvider, permissionRequestStoreProvider, permissionAnalyticsListenerProvider, schedulerProviderProvider);
  }

  /**
   * Forwards all six arguments to provideSessionManager in the order received. Reorder both lists
   * together.
   */
  public static PermissionManager providePermissionRequester(AppModule instance,
      Application application, io.reactivex.subjects.BehaviorSubject<Permission> permissionStream,
      TimeSource timeSource, PermissionRequestStore permissionRequestStore,
      PermissionAnalyticsListener permissionAnalyticsListener, SchedulerProvider schedulerProvider) {
    // checkNotNullFromProvides throws a NullPointerException if provideSessionManager returns
    // null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideSessionManager(application, permissionStream, timeSource, permissionRequestStore, permissionAnalyticsListener, schedulerProvider));
  }

  @Override
  public PermissionManager get() {
    // Arguments are evaluated left to right, so the Application provider is read first and the
    // SchedulerProvider provider last on every call.
    return providePermissionRequester(module, applicationProvider.get(), permissionStreamProvider.get(), timeSourceProvider.get(), permissionRequestStoreProvider.get(), permissionAnalyticsListenerProvider.get(), schedulerProviderProvider.get());
  }
}
