/*
 * Turns an ImageResourceHolder into the ImageResourceSink type by passing it to
 * OpenCvDependencies.provideHiResolutionImageHolder. The holder type it consumes is the one the
 * HiResolutionImageStorage factory in this package produces, and the HiResolutionImageProvider
 * factory maps that type to a source.
 */
package com.jalnenor.scouting.computervision.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.image2.ImageResourceHolder;
import app.image2.ImageResourceSink;

import javax.inject.Provider;

public final class OpenCvFragmentModule_OpenCvDependencies_ProvideHiResolutionImageHolderFactory implements Factory<ImageResourceSink> {
  private final Provider<ImageResourceHolder> hiResolutionImageStorageProvider;

  public OpenCvFragmentModule_OpenCvDependencies_ProvideHiResolutionImageHolderFactory(
      Provider<ImageResourceHolder> hiResolutionImageStorageProvider) {
    // Whether the sink and the source end up backed by one holder depends on the scope of the
    // bound holder, not on anything in this class.
    this.hiResolutionImageStorageProvider = hiResolutionImageStorageProvider;
  }

  @Override
  public ImageResourceSink get() {
    // The holder provider is resolved again on each call, and this factory caches nothing between
    // calls.
    return provideHiResolutionImageHolder(hiResolutionImageStorageProvider.get());
  }

  public static OpenCvFragmentModule_OpenCvDependencies_ProvideHiResolutionImageHolderFactory create(
      Provider<ImageResourceHolder> hiResolutionImageStorageProvider) {
    return new OpenCvFragmentModule_OpenCvDependencies_ProvideHiResolutionImageHolderFactory(hiResolutionImageStorageProvider);
  }

  public static ImageResourceSink provideHiResolutionImageHolder(
      ImageResourceHolder hiResolutionImageStorage) {
    // A null sink from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(OpenCvFragmentModule.OpenCvDependencies.provideHiResolutionImageHolder(hiResolutionImageStorage));
  }
}
