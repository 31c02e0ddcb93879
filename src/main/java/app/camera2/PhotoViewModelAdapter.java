package app.camera2;

import androidx.lifecycle.SavedStateHandle;

import nu.f_2;

import viewmodel2.SavedStateViewModelFactory;

import yv.a_2;

/**
 * Adapts PhotoViewModelFactory to SavedStateViewModelFactory. Each createViewModel call builds a
 * new ImageFullscreenViewModel for the given handle.
 */
public final class PhotoViewModelAdapter implements SavedStateViewModelFactory {
  private final PhotoViewModelFactory factory;

  PhotoViewModelAdapter(PhotoViewModelFactory factory) {
    this.factory = factory;
    return;
  }

  @Override
  public ImageFullscreenViewModel createViewModel(SavedStateHandle owner) {
    return factory.build(owner);
  }

  public static a_2<Object> provide(PhotoViewModelFactory factory) {
    return f_2.a(new PhotoViewModelAdapter(factory));
  }
}
