/*
 * Each get() pulls a ComponentTitleProvider from its provider and passes it with the stored
 * AppModule to the static provideRouter. The result of provideRouter's call to provideSyncBinding
 * is null-checked, so a null result throws instead of being injected.
 */
package app.di5;

import app.core.tasks.ComponentTitleProvider;
import app.core.tasks.ComponentTitleResolver;

/**
 * Supplies the ComponentTitleResolver that AppModule.provideSyncBinding builds from a
 * ComponentTitleProvider.
 */
public final class RouterProvider implements dagger.internal.Factory<ComponentTitleResolver> {
  private final AppModule module;

  /**
   * This provider is consulted on every get(), so the resolver is built from whatever title
   * provider it returns at that moment.
   */
  private final javax.inject.Provider<ComponentTitleProvider> componentTitleProviderProvider;

  public RouterProvider(AppModule module, javax.inject.Provider<ComponentTitleProvider> componentTitleProviderProvider) {
    this.module = module;
    this.componentTitleProviderProvider = componentTitleProviderProvider;
  }

  @Override
  public ComponentTitleResolver get() {
    return provideRouter(module, componentTitleProviderProvider.get());
  }

  public static RouterProvider create(AppModule module,
      javax.inject.Provider<ComponentTitleProvider> componentTitleProviderProvider) {
    return new RouterProvider(module, componentTitleProviderProvider);
  }

  public static ComponentTitleResolver provideRouter(AppModule instance,
      ComponentTitleProvider componentTitleProvider) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideSyncBinding(componentTitleProvider));
  }
}
