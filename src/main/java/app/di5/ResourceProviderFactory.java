/*
 * Supplies a ResourceProvider by passing a Context to AppModule.provideLocationService; get()
 * resolves the Context on each call and the result is null-checked.
 */
package app.di5;

import android.content.Context;

import app.core.resources.ResourceProvider;

public final class ResourceProviderFactory implements dagger.internal.Factory<ResourceProvider> {
  private final AppModule module;

  /**
   * Queried once per get(); the Context is not stored.
   */
  private final javax.inject.Provider<Context> contextProvider;

  public ResourceProviderFactory(AppModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ResourceProviderFactory create(AppModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new ResourceProviderFactory(module, contextProvider);
  }

  public static ResourceProvider provideResourceProvider(AppModule instance,
      Context context) {
    // A null from provideLocationService throws a NullPointerException here.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideLocationService(context));
  }

  @Override
  public ResourceProvider get() {
    return provideResourceProvider(module, contextProvider.get());
  }
}
