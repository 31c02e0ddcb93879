/*
 * Wraps a CropCodeResourceNames provider so SyteLixPhotoItemFactory can come either from get(),
 * which reads the provider, or from newInstance with a resolver already in hand.
 */
package app.factory2;

import app.core.tasks.CropCodeResourceNames;

/**
 * Each get() resolves CropCodeResourceNames again and returns a new SyteLixPhotoItemFactory, so
 * no instance is shared through this class.
 */
public final class ServiceFactory implements dagger.internal.Factory<SyteLixPhotoItemFactory> {
  /**
   * Set once in the constructor and read only inside get(); neither the constructor nor create
   * calls it.
   */
  private final javax.inject.Provider<CropCodeResourceNames> cropCodeResolverProvider;

  public ServiceFactory(javax.inject.Provider<CropCodeResourceNames> cropCodeResolverProvider) {
    this.cropCodeResolverProvider = cropCodeResolverProvider;
  }

  public static ServiceFactory create(javax.inject.Provider<CropCodeResourceNames> cropCodeResolverProvider) {
    return new ServiceFactory(cropCodeResolverProvider);
  }

  public static SyteLixPhotoItemFactory newInstance(CropCodeResourceNames cropCodeResolver) {
    return new SyteLixPhotoItemFactory(cropCodeResolver);
  }

  @Override
  public SyteLixPhotoItemFactory get() {
    return newInstance(cropCodeResolverProvider.get());
  }
}
