package app.factory2;

import app.core.tasks.CropCodeResourceNames;

/**
 * Each get() resolves CropCodeResourceNames again and returns a new SyteLixPhotoItemFactory, so
 * no instance is shared through this class.
 */
public final class ServiceFactory implements nu.e_2<SyteLixPhotoItemFactory> {
  private final yv.a_2<CropCodeResourceNames> contextProvider;

  public ServiceFactory(yv.a_2<CropCodeResourceNames> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ServiceFactory create(yv.a_2<CropCodeResourceNames> contextProvider) {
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
