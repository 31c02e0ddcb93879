/*
 * Wraps a base Context with a UkLocaleProvider through AppModule.applyLocale and supplies the
 * result as a Context. Both inputs are resolved from their providers on each get(), base first,
 * and a null result from applyLocale throws a NullPointerException.
 */
package app.di5;

import android.content.Context;

import locale.UkLocaleProvider;

public final class ContextWrapperFactory implements dagger.internal.Factory<Context> {
  private final AppModule module;

  private final javax.inject.Provider<Context> baseProvider;

  private final javax.inject.Provider<UkLocaleProvider> localeWrapperProvider;

  public ContextWrapperFactory(AppModule module, javax.inject.Provider<Context> baseProvider,
      javax.inject.Provider<UkLocaleProvider> localeWrapperProvider) {
    this.module = module;
    this.baseProvider = baseProvider;
    this.localeWrapperProvider = localeWrapperProvider;
  }

  public static ContextWrapperFactory create(AppModule module,
      javax.inject.Provider<Context> baseProvider,
      javax.inject.Provider<UkLocaleProvider> localeWrapperProvider) {
    return new ContextWrapperFactory(module, baseProvider, localeWrapperProvider);
  }

  public static Context provideContextWrapper(AppModule instance, Context base,
      UkLocaleProvider localeWrapper) {
    // The base context goes first and the locale source second, matching the parameter order of
    // applyLocale.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.applyLocale(base, localeWrapper));
  }

  @Override
  public Context get() {
    return provideContextWrapper(module, baseProvider.get(), localeWrapperProvider.get());
  }
}
