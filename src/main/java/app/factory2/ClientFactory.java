/*
 * Builds PhotoBucketSceneBuilder around a CropCodeResourceNames resolver; create stores a provider
 * for it, and get() resolves that provider and passes the value to newInstance, which also serves
 * callers already holding a resolver.
 */
package app.factory2;

import app.core.tasks.CropCodeResourceNames;

public final class ClientFactory implements dagger.internal.Factory<PhotoBucketSceneBuilder> {
  private final javax.inject.Provider<CropCodeResourceNames> cropCodeResolverProvider;

  public ClientFactory(javax.inject.Provider<CropCodeResourceNames> cropCodeResolverProvider) {
    this.cropCodeResolverProvider = cropCodeResolverProvider;
  }

  public static ClientFactory create(javax.inject.Provider<CropCodeResourceNames> cropCodeResolverProvider) {
    return new ClientFactory(cropCodeResolverProvider);
  }

  public static PhotoBucketSceneBuilder newInstance(CropCodeResourceNames cropCodeResolver) {
    return new PhotoBucketSceneBuilder(cropCodeResolver);
  }

  @Override
  public PhotoBucketSceneBuilder get() {
    // The provider is read anew on every call, and a new builder comes back each time.
    return newInstance(cropCodeResolverProvider.get());
  }
}
