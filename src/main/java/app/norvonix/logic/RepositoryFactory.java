package app.norvonix.logic;

import app.core.resources.ResourceProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Holds nothing but the provider. Each get() fetches a ResourceProvider and builds a new
 * CellHeaderFactory.
 */
public final class RepositoryFactory implements Factory<CellHeaderFactory> {
  private final Provider<ResourceProvider> sourceProvider;

  public RepositoryFactory(Provider<ResourceProvider> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static RepositoryFactory create(Provider<ResourceProvider> sourceProvider) {
    return new RepositoryFactory(sourceProvider);
  }

  /**
   * Needs no provider, so the header factory can also be built by hand.
   */
  public static CellHeaderFactory newInstance(ResourceProvider measurementUnitResourceProvider) {
    return new CellHeaderFactory(measurementUnitResourceProvider);
  }

  @Override
  public CellHeaderFactory get() {
    return newInstance(sourceProvider.get());
  }
}
