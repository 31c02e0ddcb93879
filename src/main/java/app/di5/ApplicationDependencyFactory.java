/*
 * Obtains the ForegroundTracker from AppModule.provideBackgroundService and passes it the
 * Application read from applicationProvider. The factory stores no result, so get() asks the
 * module again on every call.
 */
package app.di5;

import android.app.Application;
import app.lifecycle.ForegroundTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApplicationDependencyFactory implements Factory<ForegroundTracker> {
  private final AppModule module;
  private final Provider<Application> applicationProvider;

  public ApplicationDependencyFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static ApplicationDependencyFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new ApplicationDependencyFactory(module, applicationProvider);
  }

  /**
   * Static entry point that needs no factory instance; a null module result throws
   * NullPointerException.
   */
  public static ForegroundTracker provideInstance(AppModule module, Application application) {
    return Preconditions.checkNotNull(module.provideBackgroundService(application));
  }

  @Override
  public ForegroundTracker get() {
    return provideInstance(module, applicationProvider.get());
  }
}
