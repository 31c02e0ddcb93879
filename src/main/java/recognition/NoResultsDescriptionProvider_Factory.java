/*
 * Supplies NoResultsDescriptionProvider from a ResourceProvider that is resolved on each get call.
 * create and the constructor only keep the provider.
 */
package recognition;

import app.core.resources.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoResultsDescriptionProvider_Factory implements Factory<NoResultsDescriptionProvider> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  public NoResultsDescriptionProvider_Factory(Provider<ResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  public static NoResultsDescriptionProvider_Factory create(
      Provider<ResourceProvider> resourceProviderProvider) {
    return new NoResultsDescriptionProvider_Factory(resourceProviderProvider);
  }

  /**
   * The ResourceProvider is the only dependency.
   */
  public static NoResultsDescriptionProvider newInstance(ResourceProvider resourceProvider) {
    return new NoResultsDescriptionProvider(resourceProvider);
  }

  @Override
  public NoResultsDescriptionProvider get() {
    // Each call yields a new NoResultsDescriptionProvider built with whatever ResourceProvider the
    // binding returns at that moment.
    return newInstance(resourceProviderProvider.get());
  }
}
