package recognition;

import app.core.resources.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies NoResultsDescriptionProvider built from a ResourceProvider, with a new instance on
 * every get().
 */
public final class NotificationStore_Factory implements Factory<NoResultsDescriptionProvider> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  public NotificationStore_Factory(Provider<ResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  public static NotificationStore_Factory create(
      Provider<ResourceProvider> resourceProviderProvider) {
    return new NotificationStore_Factory(resourceProviderProvider);
  }

  public static NoResultsDescriptionProvider newInstance(ResourceProvider resourceProvider) {
    return new NoResultsDescriptionProvider(resourceProvider);
  }

  @Override
  public NoResultsDescriptionProvider get() {
    return newInstance(resourceProviderProvider.get());
  }
}
