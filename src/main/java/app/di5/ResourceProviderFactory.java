package app.di5;

import android.content.Context;

import app.core.resources.ResourceProvider;

public final class ResourceProviderFactory implements nu.e_2<ResourceProvider> {
  private final AppModule module;

  private final yv.a_2<Context> contextProvider;

  public ResourceProviderFactory(AppModule module, yv.a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ResourceProviderFactory create(AppModule module,
      yv.a_2<Context> contextProvider) {
    return new ResourceProviderFactory(module, contextProvider);
  }

  public static ResourceProvider provideResourceProvider(AppModule instance,
      Context contextProvider) {
    // The ResourceProvider is built by AppModule.provideLocationService from the given Context.
    // Whichever Context binding reaches contextProvider decides what it is built from.
    return nu.j_2.e(instance.provideLocationService(contextProvider));
  }

  @Override
  public ResourceProvider get() {
    return provideResourceProvider(module, contextProvider.get());
  }
}
