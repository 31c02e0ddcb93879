package app.factory2;

import app.core.tasks.CropCodeResourceNames;

/**
 * Each get() resolves CropCodeResourceNames again and returns a new SyteLixPhotoItemFactory, so
 * no instance is shared through this class.
 */
public final class ServiceFactory implements dagger.internal.Factory<SyteLixPhotoItemFactory> {
  private final javax.inject.Provider<CropCodeResourceNames> contextProvider;

  public ServiceFactory(javax.inject.Provider<CropCodeResourceNames> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ServiceFactory create(javax.inject.Provider<CropCodeResourceNames> contextProvider) {
    return new ServiceFactory(contextProvider);
  }

  public static SyteLixPhotoItemFactory newInstance(CropCodeResourceNames contextProvider) {
    return new SyteLixPhotoItemFactory(contextProvider);
  }

  @Override
  public SyteLixPhotoItemFactory get() {
    return newInstance(contextProvider.get());
  }
}
