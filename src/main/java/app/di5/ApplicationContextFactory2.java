package app.di5;

import android.app.Application;
import android.content.Context;

public final class ApplicationContextFactory2 implements nu.e_2<Context> {
  private final AppModule module;

  private final yv.a_2<Application> applicationProvider;

  public ApplicationContextFactory2(AppModule module,
      yv.a_2<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static ApplicationContextFactory2 create(AppModule module,
      yv.a_2<Application> applicationProvider) {
    return new ApplicationContextFactory2(module, applicationProvider);
  }

  /**
   * Both this class and ContextWrapperFactory supply a Context. This one takes it from
   * AppModule.provideAppContext with the Application and has no locale step.
   */
  public static Context provideContext(AppModule instance, Application applicationProvider) {
    return nu.j_2.e(instance.provideAppContext(applicationProvider));
  }

  @Override
  public Context get() {
    return provideContext(module, applicationProvider.get());
  }
}
