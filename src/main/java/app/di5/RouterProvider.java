package app.di5;

import app.core.tasks.ComponentTitleProvider;
import app.core.tasks.ComponentTitleResolver;

/**
 * Supplies the ComponentTitleResolver that AppModule.provideSyncBinding builds from a
 * ComponentTitleProvider. In provideRouter that argument is named resultsBinding.
 */
public final class RouterProvider implements nu.e_2<ComponentTitleResolver> {
  private final AppModule module;

  private final yv.a_2<ComponentTitleProvider> provider;

  public RouterProvider(AppModule module, yv.a_2<ComponentTitleProvider> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ComponentTitleResolver get() {
    return provideRouter(module, provider.get());
  }

  public static RouterProvider create(AppModule module,
      yv.a_2<ComponentTitleProvider> provider) {
    return new RouterProvider(module, provider);
  }

  public static ComponentTitleResolver provideRouter(AppModule instance,
      ComponentTitleProvider resultsBinding) {
    return nu.j_2.e(instance.provideSyncBinding(resultsBinding));
  }
}
