/*
 * Supplies an ImageFileStore built by AppModule.provideApplicationRepository from the Application
 * and a BitmapSizeResolver. Each get() resolves both providers, Application first, and passes them
 * with the module to the static provideLocalDataSource. Its null check throws rather than
 * returning null.
 */
package app.di5;

import android.app.Application;

import app.repository.ImageFileStore;
import app.scouting.BitmapSizeResolver;

public final class LocalDataSourceFactory implements dagger.internal.Factory<ImageFileStore> {
  private final AppModule module;

  private final javax.inject.Provider<Application> applicationProvider;

  /**
   * Second argument to provideApplicationRepository, read again on each get().
   */
  private final javax.inject.Provider<BitmapSizeResolver> bitmapSizeResolverProvider;

  public LocalDataSourceFactory(AppModule module,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<BitmapSizeResolver> bitmapSizeResolverProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.bitmapSizeResolverProvider = bitmapSizeResolverProvider;
  }

  public static LocalDataSourceFactory create(AppModule module,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<BitmapSizeResolver> bitmapSizeResolverProvider) {
    return new LocalDataSourceFactory(module, applicationProvider, bitmapSizeResolverProvider);
  }

  public static ImageFileStore provideLocalDataSource(AppModule instance,
      Application application, BitmapSizeResolver bitmapSizeResolver) {
    // Application and BitmapSizeResolver are different types, so swapping them at this call fails
    // to compile.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideApplicationRepository(application, bitmapSizeResolver));
  }

  @Override
  public ImageFileStore get() {
    return provideLocalDataSource(module, applicationProvider.get(), bitmapSizeResolverProvider.get());
  }
}
