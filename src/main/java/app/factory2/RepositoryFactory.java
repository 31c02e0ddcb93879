package app.factory2;

import app.core.tasks.CropCodeResourceNames;

/**
 * Each get() resolves CropCodeResourceNames again and returns a new PoiPhotoItemFactory, so no
 * instance is shared through this class.
 */
public final class RepositoryFactory implements dagger.internal.Factory<PoiPhotoItemFactory> {
  private final javax.inject.Provider<CropCodeResourceNames> contextProvider;

  public RepositoryFactory(javax.inject.Provider<CropCodeResourceNames> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static RepositoryFactory create(javax.inject.Provider<CropCodeResourceNames> contextProvider) {
    return new RepositoryFactory(contextProvider);
  }

  public static PoiPhotoItemFactory newInstance(CropCodeResourceNames contextProvider) {
    return new PoiPhotoItemFactory(contextProvider);
  }

  @Override
  public PoiPhotoItemFactory get() {
    return newInstance(contextProvider.get());
  }
}
