/*
 * Supplies a Context by handing the Application from its provider to AppModule.provideAppContext
 * on each get(); checkNotNullFromProvides rejects a null result.
 */
package app.di5;

import android.app.Application;
import android.content.Context;

public final class ApplicationContextFactory2 implements dagger.internal.Factory<Context> {
  private final AppModule module;

  /**
   * Queried on every get(), so the factory never holds an Application of its own between calls.
   */
  private final javax.inject.Provider<Application> applicationProvider;

  public ApplicationContextFactory2(AppModule module,
      javax.inject.Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static ApplicationContextFactory2 create(AppModule module,
      javax.inject.Provider<Application> applicationProvider) {
    return new ApplicationContextFactory2(module, applicationProvider);
  }

  public static Context provideContext(AppModule instance, Application application) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideAppContext(application));
  }

  @Override
  public Context get() {
    return provideContext(module, applicationProvider.get());
  }
}
