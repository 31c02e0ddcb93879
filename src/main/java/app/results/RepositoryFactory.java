package app.results;

import app.core.resources.ResourceProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() returns a new DistanceHeaderFormatter built from a freshly resolved ResourceProvider.
 * No instance is shared.
 */
public final class RepositoryFactory implements Factory<DistanceHeaderFormatter> {
  private final Provider<ResourceProvider> databaseProvider;

  public RepositoryFactory(Provider<ResourceProvider> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DistanceHeaderFormatter get() {
    return newInstance(databaseProvider.get());
  }

  public static RepositoryFactory create(Provider<ResourceProvider> databaseProvider) {
    return new RepositoryFactory(databaseProvider);
  }

  public static DistanceHeaderFormatter newInstance(ResourceProvider databaseProvider) {
    return new DistanceHeaderFormatter(databaseProvider);
  }
}
