package app.norvonix.logic;

import app.core.resources.ResourceProvider;
import nu.e_2;
import yv.a_2;

/**
 * Holds nothing but the provider. Each get() fetches a ResourceProvider and builds a new
 * CellHeaderFactory.
 */
public final class RepositoryFactory implements e_2<CellHeaderFactory> {
  private final a_2<ResourceProvider> sourceProvider;

  public RepositoryFactory(a_2<ResourceProvider> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static RepositoryFactory create(a_2<ResourceProvider> sourceProvider) {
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
