package app.factory2;

import app.core.tasks.CropCodeResourceNames;

/**
 * Each get() resolves CropCodeResourceNames again and returns a new
 * PhotoBucketSceneBuilderCompact, so no instance is shared through this class.
 */
public final class ConfigFactory implements nu.e_2<PhotoBucketSceneBuilderCompact> {
  private final yv.a_2<CropCodeResourceNames> contextProvider;

  public ConfigFactory(yv.a_2<CropCodeResourceNames> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ConfigFactory create(yv.a_2<CropCodeResourceNames> contextProvider) {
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
