/*
 * Dagger factory that builds a new DistanceHeaderFormatter from a ResourceProvider on every get(),
 * and the static newInstance does the same for a caller that already holds a ResourceProvider.
 */
package app.results;

import app.core.resources.ResourceProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RepositoryFactory implements Factory<DistanceHeaderFormatter> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  public RepositoryFactory(Provider<ResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  /**
   * Nothing is cached: two get() calls return two separate formatters.
   */
  @Override
  public DistanceHeaderFormatter get() {
    return newInstance(resourceProviderProvider.get());
  }

  public static RepositoryFactory create(Provider<ResourceProvider> resourceProviderProvider) {
    return new RepositoryFactory(resourceProviderProvider);
  }

  public static DistanceHeaderFormatter newInstance(ResourceProvider resourceProvider) {
    return new DistanceHeaderFormatter(resourceProvider);
  }
}
