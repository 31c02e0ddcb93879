/*
 * Builds PhotoBucketSceneBuilderCompact around a CropCodeResourceNames resolver; create stores a
 * provider for it, and get() resolves that provider and hands the value to newInstance, which
 * callers holding a resolver can also call directly.
 */
package app.factory2;

import app.core.tasks.CropCodeResourceNames;

public final class ConfigFactory implements dagger.internal.Factory<PhotoBucketSceneBuilderCompact> {
  private final javax.inject.Provider<CropCodeResourceNames> cropCodeResolverProvider;

  public ConfigFactory(javax.inject.Provider<CropCodeResourceNames> cropCodeResolverProvider) {
    this.cropCodeResolverProvider = cropCodeResolverProvider;
  }

  public static ConfigFactory create(javax.inject.Provider<CropCodeResourceNames> cropCodeResolverProvider) {
    return new ConfigFactory(cropCodeResolverProvider);
  }

  public static PhotoBucketSceneBuilderCompact newInstance(CropCodeResourceNames cropCodeResolver) {
    return new PhotoBucketSceneBuilderCompact(cropCodeResolver);
  }

  @Override
  public PhotoBucketSceneBuilderCompact get() {
    // The resolver is fetched on every call, so nothing is cached and each call yields a new
    // compact builder.
    return newInstance(cropCodeResolverProvider.get());
  }
}
