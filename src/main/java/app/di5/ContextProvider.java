package app.di5;

import android.content.Context;

public final class ContextProvider implements nu.e_2<Context> {
  private final AppModule module;

  private final yv.a_2<Context> provider;

  public ContextProvider(AppModule module, yv.a_2<Context> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Context get() {
    return provideContext(module, provider.get());
  }

  public static ContextProvider create(AppModule module, yv.a_2<Context> provider) {
    return new ContextProvider(module, provider);
  }

  /**
   * Returns the Context from provideLocalizedWrapper. Callers should not assume it is the same
   * object as the injected Context.
   */
  public static Context provideContext(AppModule instance, Context context) {
    return nu.j_2.e(instance.provideLocalizedWrapper(context));
  }
}
