package recognition;

import app.core.resources.ResourceProvider;

import nu.e_2;

import yv.a_2;

/**
 * Supplies NoResultsDescriptionProvider built from a ResourceProvider, with a new instance on
 * every get().
 */
public final class NotificationStore_Factory implements e_2<NoResultsDescriptionProvider> {
  private final a_2<ResourceProvider> dataSourceProvider;

  public NotificationStore_Factory(a_2<ResourceProvider> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  public static NotificationStore_Factory create(
      a_2<ResourceProvider> dataSourceProvider) {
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
