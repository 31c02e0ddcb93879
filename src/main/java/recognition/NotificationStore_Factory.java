package recognition;

import app.core.resources.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies NoResultsDescriptionProvider built from a ResourceProvider, with a new instance on
 * every get().
 */
public final class NotificationStore_Factory implements Factory<NoResultsDescriptionProvider> {
  private final Provider<ResourceProvider> dataSourceProvider;

  public NotificationStore_Factory(Provider<ResourceProvider> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  public static NotificationStore_Factory create(
      Provider<ResourceProvider> dataSourceProvider) {
    return new NotificationStore_Factory(dataSourceProvider);
  }

  public static NoResultsDescriptionProvider newInstance(ResourceProvider dataSource) {
    return new NoResultsDescriptionProvider(dataSource);
  }

  @Override
  public NoResultsDescriptionProvider get() {
    return newInstance(dataSourceProvider.get());
  }
}
