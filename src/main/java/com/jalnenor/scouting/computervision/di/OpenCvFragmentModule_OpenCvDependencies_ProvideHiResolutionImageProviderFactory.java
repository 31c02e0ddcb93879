/*
 * Maps an ImageResourceHolder to an ImageResourceSource through
 * OpenCvDependencies.provideHiResolutionImageProvider. It is the read-side counterpart of the
 * factory that maps the same holder type to an ImageResourceSink. It uses the same one-provider,
 * get()-then-static-provide path.
 */
package com.jalnenor.scouting.computervision.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.image2.ImageResourceHolder;
import app.image2.ImageResourceSource;

import javax.inject.Provider;

public final class OpenCvFragmentModule_OpenCvDependencies_ProvideHiResolutionImageProviderFactory implements Factory<ImageResourceSource> {
  private final Provider<ImageResourceHolder> hiResolutionImageStorageProvider;

  public OpenCvFragmentModule_OpenCvDependencies_ProvideHiResolutionImageProviderFactory(
      Provider<ImageResourceHolder> hiResolutionImageStorageProvider) {
    // The provider is stored unresolved, so the holder is looked up only when get() runs.
    this.hiResolutionImageStorageProvider = hiResolutionImageStorageProvider;
  }

  @Override
  public ImageResourceSource get() {
    // Each call re-reads the holder provider; sharing one holder with the sink side depends on how
    // that holder is scoped.
    return provideHiResolutionImageProvider(hiResolutionImageStorageProvider.get());
  }

  public static OpenCvFragmentModule_OpenCvDependencies_ProvideHiResolutionImageProviderFactory create(
      Provider<ImageResourceHolder> hiResolutionImageStorageProvider) {
    return new OpenCvFragmentModule_OpenCvDependencies_ProvideHiResolutionImageProviderFactory(hiResolutionImageStorageProvider);
  }

  public static ImageResourceSource provideHiResolutionImageProvider(
      ImageResourceHolder hiResolutionImageStorage) {
    // checkNotNullFromProvides turns a null source from the module method into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(OpenCvFragmentModule.OpenCvDependencies.provideHiResolutionImageProvider(hiResolutionImageStorage));
  }
}
