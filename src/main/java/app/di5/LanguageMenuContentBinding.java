package app.di5;

import android.content.Context;

public final class LanguageMenuContentBinding implements nu.e_2<ru.i_2> {
  private final AppModule module;

  private final yv.a_2<Context> contextProvider;

  public LanguageMenuContentBinding(AppModule module,
      yv.a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static LanguageMenuContentBinding create(AppModule module,
      yv.a_2<Context> contextProvider) {
    return new LanguageMenuContentBinding(module, contextProvider);
  }

  public static ru.i_2 provideRuntimeInfo(AppModule instance, Context contextProvider) {
    // Delegates to AppModule.provideRuntimeInfo with the Context. The static form lets callers
    // pass a Context directly, without wrapping it in a provider.
    return nu.j_2.e(instance.provideRuntimeInfo(contextProvider));
  }

  @Override
  public ru.i_2 get() {
    return provideRuntimeInfo(module, contextProvider.get());
  }
}
