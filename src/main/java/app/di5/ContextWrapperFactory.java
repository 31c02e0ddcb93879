package app.di5;

import android.content.Context;

import locale.UkLocaleProvider;

public final class ContextWrapperFactory implements nu.e_2<Context> {
  private final AppModule module;

  private final yv.a_2<Context> contextProvider;

  private final yv.a_2<UkLocaleProvider> settingsProvider;

  public ContextWrapperFactory(AppModule module, yv.a_2<Context> contextProvider,
      yv.a_2<UkLocaleProvider> settingsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  public static ContextWrapperFactory create(AppModule module,
      yv.a_2<Context> contextProvider,
      yv.a_2<UkLocaleProvider> settingsProvider) {
    return new ContextWrapperFactory(module, contextProvider, settingsProvider);
  }

  public static Context provideContextWrapper(AppModule instance, Context contextProvider,
      UkLocaleProvider settingsProvider) {
    // Consumers receive the Context returned by applyLocale rather than the incoming one, so the
    // locale handling driven by UkLocaleProvider reaches them.
    return nu.j_2.e(instance.applyLocale(contextProvider, settingsProvider));
  }

  @Override
  public Context get() {
    // The module is fixed at construction; both providers are read anew on every get().
    return provideContextWrapper(module, contextProvider.get(), settingsProvider.get());
  }
}
