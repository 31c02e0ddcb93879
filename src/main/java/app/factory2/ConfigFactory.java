package app.factory2;

import app.core.tasks.CropCodeResourceNames;

/**
 * Each get() resolves CropCodeResourceNames again and returns a new
 * PhotoBucketSceneBuilderCompact, so no instance is shared through this class.
 */
public final class ConfigFactory implements dagger.internal.Factory<PhotoBucketSceneBuilderCompact> {
  private final javax.inject.Provider<CropCodeResourceNames> contextProvider;

  public ConfigFactory(javax.inject.Provider<CropCodeResourceNames> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ConfigFactory create(javax.inject.Provider<CropCodeResourceNames> contextProvider) {
    return new ConfigFactory(contextProvider);
  }

  public static PhotoBucketSceneBuilderCompact newInstance(CropCodeResourceNames contextProvider) {
    return new PhotoBucketSceneBuilderCompact(contextProvider);
  }

  @Override
  public PhotoBucketSceneBuilderCompact get() {
    return newInstance(contextProvider.get());
  }
}
