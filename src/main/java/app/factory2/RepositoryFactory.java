package app.factory2;

import app.core.tasks.CropCodeResourceNames;

/**
 * Each get() resolves CropCodeResourceNames again and returns a new PoiPhotoItemFactory, so no
 * instance is shared through this class.
 */
public final class RepositoryFactory implements nu.e_2<PoiPhotoItemFactory> {
  private final yv.a_2<CropCodeResourceNames> contextProvider;

  public RepositoryFactory(yv.a_2<CropCodeResourceNames> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static RepositoryFactory create(yv.a_2<CropCodeResourceNames> contextProvider) {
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
