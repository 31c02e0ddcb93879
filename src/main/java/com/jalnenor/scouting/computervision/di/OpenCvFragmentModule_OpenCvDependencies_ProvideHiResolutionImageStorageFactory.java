/*
 * Produces the ImageResourceHolder by passing an ImageResourceBuffer from its provider to
 * OpenCvDependencies.provideHiResolutionImageStorage. The holder it returns is the input that both
 * the sink and the source factories in this package take.
 */
package com.jalnenor.scouting.computervision.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.image2.ImageResourceBuffer;
import app.image2.ImageResourceHolder;

import javax.inject.Provider;

public final class OpenCvFragmentModule_OpenCvDependencies_ProvideHiResolutionImageStorageFactory implements Factory<ImageResourceHolder> {
  private final Provider<ImageResourceBuffer> inMemoryImageStorageProvider;

  public OpenCvFragmentModule_OpenCvDependencies_ProvideHiResolutionImageStorageFactory(
      Provider<ImageResourceBuffer> inMemoryImageStorageProvider) {
    // Only the buffer provider is kept, so no buffer is requested until get() is called.
    this.inMemoryImageStorageProvider = inMemoryImageStorageProvider;
  }

  @Override
  public ImageResourceHolder get() {
    // The buffer provider is resolved again on every call, and nothing is cached here.
    return provideHiResolutionImageStorage(inMemoryImageStorageProvider.get());
  }

  public static OpenCvFragmentModule_OpenCvDependencies_ProvideHiResolutionImageStorageFactory create(
      Provider<ImageResourceBuffer> inMemoryImageStorageProvider) {
    return new OpenCvFragmentModule_OpenCvDependencies_ProvideHiResolutionImageStorageFactory(inMemoryImageStorageProvider);
  }

  public static ImageResourceHolder provideHiResolutionImageStorage(
      ImageResourceBuffer inMemoryImageStorage) {
    // A null holder from the module method raises a NullPointerException here, so neither the sink
    // nor the source is ever built from null.
    return Preconditions.checkNotNullFromProvides(OpenCvFragmentModule.OpenCvDependencies.provideHiResolutionImageStorage(inMemoryImageStorage));
  }
}
