/*
 * Builds PoiPhotoItemFactory around a CropCodeResourceNames resolver; create stores a provider for
 * it, and get() resolves that provider and passes the value to newInstance, which callers holding
 * a resolver can use directly.
 */
package app.factory2;

import app.core.tasks.CropCodeResourceNames;

public final class RepositoryFactory implements dagger.internal.Factory<PoiPhotoItemFactory> {
  private final javax.inject.Provider<CropCodeResourceNames> cropCodeResolverProvider;

  public RepositoryFactory(javax.inject.Provider<CropCodeResourceNames> cropCodeResolverProvider) {
    this.cropCodeResolverProvider = cropCodeResolverProvider;
  }

  public static RepositoryFactory create(javax.inject.Provider<CropCodeResourceNames> cropCodeResolverProvider) {
    return new RepositoryFactory(cropCodeResolverProvider);
  }

  public static PoiPhotoItemFactory newInstance(CropCodeResourceNames cropCodeResolver) {
    return new PoiPhotoItemFactory(cropCodeResolver);
  }

  @Override
  public PoiPhotoItemFactory get() {
    // The provider is read on every call, so each call returns a new item factory and nothing is
    // kept.
    return newInstance(cropCodeResolverProvider.get());
  }
}
