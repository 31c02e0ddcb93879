package app.factory2;

import app.core.tasks.CropCodeResourceNames;

/**
 * Each get() resolves CropCodeResourceNames again and returns a new PhotoBucketSceneBuilder, so no
 * instance is shared through this class.
 */
public final class ClientFactory implements nu.e_2<PhotoBucketSceneBuilder> {
  private final yv.a_2<CropCodeResourceNames> contextProvider;

  public ClientFactory(yv.a_2<CropCodeResourceNames> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ClientFactory create(yv.a_2<CropCodeResourceNames> contextProvider) {
    return new ClientFactory(contextProvider);
  }

  public static PhotoBucketSceneBuilder newInstance(CropCodeResourceNames contextProvider) {
    return new PhotoBucketSceneBuilder(contextProvider);
  }

  @Override
  public PhotoBucketSceneBuilder get() {
    return newInstance(contextProvider.get());
  }
}
