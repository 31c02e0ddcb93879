package app.camera2;

import androidx.lifecycle.SavedStateHandle;

import nu.f_2;

import viewmodel2.SavedStateViewModelFactory;

import yv.a_2;

/**
 * Adapts ScanViewModelFactory to SavedStateViewModelFactory. Each createViewModel call builds a
 * new StaticPageViewModel for the given handle.
 */
public final class ScanViewModelAdapter implements SavedStateViewModelFactory {
  private final ScanViewModelFactory factory;

  ScanViewModelAdapter(ScanViewModelFactory factory) {
    this.factory = factory;
    return;
  }

  @Override
  public StaticPageViewModel createViewModel(SavedStateHandle owner) {
    return factory.build(owner);
  }

  public static a_2<Object> provide(ScanViewModelFactory factory) {
    return f_2.a(new ScanViewModelAdapter(factory));
  }
}
