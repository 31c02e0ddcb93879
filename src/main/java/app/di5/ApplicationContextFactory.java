package app.di5;

import android.content.Context;

public final class ApplicationContextFactory implements nu.e_2<Context> {
  private final AppModule module;

  private final yv.a_2<Context> contextProvider;

  public ApplicationContextFactory(AppModule module, yv.a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ApplicationContextFactory create(AppModule module,
      yv.a_2<Context> contextProvider) {
    return new ApplicationContextFactory(module, contextProvider);
  }

  /**
   * Returns what AppModule.provideBaseContext makes of the given Context, rather than that Context
   * itself.
   */
  public static Context provideContext(AppModule instance, Context context) {
    return nu.j_2.e(instance.provideBaseContext(context));
  }

  /**
   * The Context provider is read on every call.
   */
  @Override
  public Context get() {
    return provideContext(module, contextProvider.get());
  }
}
