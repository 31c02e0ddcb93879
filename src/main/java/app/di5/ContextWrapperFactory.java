package app.di5;

import android.content.Context;

import locale.UkLocaleProvider;

public final class ContextWrapperFactory implements dagger.internal.Factory<Context> {
  private final AppModule module;

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<UkLocaleProvider> settingsProvider;

  public ContextWrapperFactory(AppModule module, javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<UkLocaleProvider> settingsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  public static ContextWrapperFactory create(AppModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<UkLocaleProvider> settingsProvider) {
    return new ContextWrapperFactory(module, contextProvider, settingsProvider);
  }

  public static Context provideContextWrapper(AppModule instance, Context contextProvider,
      UkLocaleProvider settingsProvider) {
    // Consumers receive the Context returned by applyLocale rather than the incoming one, so the
    // locale handling driven by UkLocaleProvider reaches them.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.applyLocale(contextProvider, settingsProvider));
  }

  @Override
  public Context get() {
    // The module is fixed at construction; both providers are read anew on every get().
    return provideContextWrapper(module, contextProvider.get(), settingsProvider.get());
  }
}
