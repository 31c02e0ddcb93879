/*
 * Factory that derives one Context from another. get() fetches the input from contextProvider and
 * passes it to AppModule.provideLocalizedContext via provideContext, throwing if that returns
 * null.
 */
package app.di5;

import android.content.Context;

public final class ContextProvider implements dagger.internal.Factory<Context> {
  private final AppModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public ContextProvider(AppModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Context get() {
    // The source Context is fetched anew on each call before the module adapts it.
    return provideContext(module, contextProvider.get());
  }

  public static ContextProvider create(AppModule module, javax.inject.Provider<Context> contextProvider) {
    return new ContextProvider(module, contextProvider);
  }

  public static Context provideContext(AppModule instance, Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideLocalizedContext(context));
  }
}
