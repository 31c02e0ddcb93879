package app.di5;

import android.content.Context;

public final class ContextProvider implements dagger.internal.Factory<Context> {
  private final AppModule module;

  private final javax.inject.Provider<Context> provider;

  public ContextProvider(AppModule module, javax.inject.Provider<Context> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Context get() {
    return provideContext(module, provider.get());
  }

  public static ContextProvider create(AppModule module, javax.inject.Provider<Context> provider) {
    return new ContextProvider(module, provider);
  }

  /**
   * Returns the Context from provideLocalizedWrapper. Callers should not assume it is the same
   * object as the injected Context.
   */
  public static Context provideContext(AppModule instance, Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideLocalizedContext(context));
  }
}
