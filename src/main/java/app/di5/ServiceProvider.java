/*
 * Factory for the PhotoBucketFilterStore returned by AppModule.provideGeoRepository. get() only
 * forwards the stored module to provideService, which throws if the module yields null.
 */
package app.di5;

import app.photobucket.filter.PhotoBucketFilterStore;

public final class ServiceProvider implements dagger.internal.Factory<PhotoBucketFilterStore> {
  private final AppModule module;

  public ServiceProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public PhotoBucketFilterStore get() {
    return provideService(module);
  }

  public static ServiceProvider create(AppModule module) {
    return new ServiceProvider(module);
  }

  public static PhotoBucketFilterStore provideService(AppModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideGeoRepository());
  }
}
