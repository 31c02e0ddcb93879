/*
 * Presents PhotoViewModelFactory as a SavedStateViewModelFactory whose create returns an
 * ImageFullscreenViewModel built for the handle passed in.
 */
package app.camera2;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import viewmodel2.SavedStateViewModelFactory;

import javax.inject.Provider;

public final class PhotoViewModelAdapter implements SavedStateViewModelFactory {
  private final PhotoViewModelFactory factory;

  PhotoViewModelAdapter(PhotoViewModelFactory factory) {
    this.factory = factory;
    return;
  }

  @Override
  public ImageFullscreenViewModel create(SavedStateHandle savedState) {
    return factory.build(savedState);
  }

  /**
   * Wraps one adapter in InstanceFactory, so the returned provider always hands back that same
   * adapter.
   */
  public static Provider<Object> provide(PhotoViewModelFactory factory) {
    return InstanceFactory.create(new PhotoViewModelAdapter(factory));
  }
}
