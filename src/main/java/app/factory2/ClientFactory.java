package app.factory2;

import app.core.tasks.CropCodeResourceNames;

/**
 * Each get() resolves CropCodeResourceNames again and returns a new PhotoBucketSceneBuilder, so no
 * instance is shared through this class.
 */
public final class ClientFactory implements dagger.internal.Factory<PhotoBucketSceneBuilder> {
  private final javax.inject.Provider<CropCodeResourceNames> contextProvider;

  public ClientFactory(javax.inject.Provider<CropCodeResourceNames> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ClientFactory create(javax.inject.Provider<CropCodeResourceNames> contextProvider) {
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
