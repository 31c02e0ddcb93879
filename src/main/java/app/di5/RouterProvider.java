package app.di5;

import app.core.tasks.ComponentTitleProvider;
import app.core.tasks.ComponentTitleResolver;

/**
 * Supplies the ComponentTitleResolver that AppModule.provideSyncBinding builds from a
 * ComponentTitleProvider. In provideRouter that argument is named resultsBinding.
 */
public final class RouterProvider implements dagger.internal.Factory<ComponentTitleResolver> {
  private final AppModule module;

  private final javax.inject.Provider<ComponentTitleProvider> provider;

  public RouterProvider(AppModule module, javax.inject.Provider<ComponentTitleProvider> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ComponentTitleResolver get() {
    return provideRouter(module, provider.get());
  }

  public static RouterProvider create(AppModule module,
      javax.inject.Provider<ComponentTitleProvider> provider) {
    return new RouterProvider(module, provider);
  }

  public static ComponentTitleResolver provideRouter(AppModule instance,
      ComponentTitleProvider resultsBinding) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideSyncBinding(resultsBinding));
  }
}
