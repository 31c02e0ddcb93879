/*
 * Builds a LoadPoisSideEffect around a PointOfInterestLoader. get resolves the loader provider and
 * constructs a new effect on every call. ManagerFactory takes this effect type as its second
 * argument when it assembles SideEffects.
 */
package app.radar.effects;

import datasource.provider.PointOfInterestLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory<LoadPoisSideEffect> {
  private final Provider<PointOfInterestLoader> pointOfInterestLoader;

  public RepositoryFactory(Provider<PointOfInterestLoader> pointOfInterestLoader) {
    this.pointOfInterestLoader = pointOfInterestLoader;
  }

  @Override
  public LoadPoisSideEffect get() {
    return newInstance(pointOfInterestLoader.get());
  }

  public static RepositoryFactory create(
      Provider<PointOfInterestLoader> pointOfInterestLoader) {
    return new RepositoryFactory(pointOfInterestLoader);
  }

  public static LoadPoisSideEffect newInstance(PointOfInterestLoader pointOfInterestLoader) {
    return new LoadPoisSideEffect(pointOfInterestLoader);
  }
}
