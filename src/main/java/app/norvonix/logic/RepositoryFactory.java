/*
 * Creates a CellHeaderFactory from a ResourceProvider. create stores the provider, and each get
 * queries it and builds a fresh CellHeaderFactory. Callers that already hold a ResourceProvider
 * can use newInstance and skip the provider.
 */
package app.norvonix.logic;

import app.core.resources.ResourceProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RepositoryFactory implements Factory<CellHeaderFactory> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  public RepositoryFactory(Provider<ResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  public static RepositoryFactory create(Provider<ResourceProvider> resourceProviderProvider) {
    return new RepositoryFactory(resourceProviderProvider);
  }

  public static CellHeaderFactory newInstance(ResourceProvider resourceProvider) {
    return new CellHeaderFactory(resourceProvider);
  }

  @Override
  public CellHeaderFactory get() {
    return newInstance(resourceProviderProvider.get());
  }
}
