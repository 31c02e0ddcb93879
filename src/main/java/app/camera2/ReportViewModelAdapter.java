package app.camera2;

import androidx.lifecycle.SavedStateHandle;

import nu.f_2;

import viewmodel2.SavedStateViewModelFactory;

import yv.a_2;

/**
 * Adapts ReportViewModelFactory to SavedStateViewModelFactory. Each createViewModel call builds a
 * new ImageFullscreenViewModel2 for the given handle.
 */
public final class ReportViewModelAdapter implements SavedStateViewModelFactory {
  private final ReportViewModelFactory factory;

  ReportViewModelAdapter(ReportViewModelFactory factory) {
    this.factory = factory;
    return;
  }

  @Override
  public ImageFullscreenViewModel2 createViewModel(SavedStateHandle owner) {
    return factory.build(owner);
  }

  public static a_2<Object> provide(ReportViewModelFactory factory) {
    return f_2.a(new ReportViewModelAdapter(factory));
  }
}
