/*
 * Dagger factory that builds a ResourceProvider by handing the application Context, another
 * ResourceProvider and an EmptyResourceProvider to AppModule.provideLocationChain. get() resolves
 * all three providers and delegates to the static provideContextDependent, which null-checks the
 * module's result with checkNotNullFromProvides.
 */
package app.di5;

import android.content.Context;
import app.core.resources.ResourceProvider;
import app.resources.EmptyResourceProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextDependentFactory implements Factory<ResourceProvider> {
  private final AppModule moduleInstance;

  private final Provider<Context> appContextProvider;

  /**
   * Supplies an input of the same ResourceProvider type this factory returns; if it resolved back
   * to this factory, get() would recurse without end.
   */
  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<EmptyResourceProvider> emptyResourceProviderProvider;

  public ContextDependentFactory(AppModule moduleInstance,
      Provider<Context> appContextProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<EmptyResourceProvider> emptyResourceProviderProvider) {
    this.moduleInstance = moduleInstance;
    this.appContextProvider = appContextProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.emptyResourceProviderProvider = emptyResourceProviderProvider;
  }

  @Override
  public ResourceProvider get() {
    // Each dependency is fetched anew per call, and the three get() calls run before the module
    // method, so a failure in any of them means provideLocationChain is never invoked.
    return provideContextDependent(moduleInstance, appContextProvider.get(), resourceProviderProvider.get(), emptyResourceProviderProvider.get());
  }

  public static ContextDependentFactory create(AppModule moduleInstance,
      Provider<Context> appContextProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<EmptyResourceProvider> emptyResourceProviderProvider) {
    return new ContextDependentFactory(moduleInstance, appContextProvider, resourceProviderProvider, emptyResourceProviderProvider);
  }

  public static ResourceProvider provideContextDependent(AppModule moduleInstance, Context appContext,
      ResourceProvider resourceProvider, EmptyResourceProvider emptyResourceProvider) {
    return Preconditions.checkNotNullFromProvides(moduleInstance.provideLocationChain(appContext, resourceProvider, emptyResourceProvider));
  }
}
