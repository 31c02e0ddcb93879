/*
 * Supplies a Context for injection. Each get reads the injected Context provider and passes that
 * value to AppModule.provideBaseContext. If the module returns null, the call throws instead of
 * injecting it.
 */
package app.di5;

import android.content.Context;

public final class ApplicationContextFactory implements dagger.internal.Factory<Context> {
  private final AppModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public ApplicationContextFactory(AppModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ApplicationContextFactory create(AppModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new ApplicationContextFactory(module, contextProvider);
  }

  public static Context provideContext(AppModule instance, Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideBaseContext(context));
  }

  @Override
  public Context get() {
    // Nothing is cached here, so both the provider and the module are asked again on every call.
    return provideContext(module, contextProvider.get());
  }
}
