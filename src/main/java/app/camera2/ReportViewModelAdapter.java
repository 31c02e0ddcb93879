/*
 * Presents ReportViewModelFactory as a SavedStateViewModelFactory whose create returns an
 * ImageFullscreenViewModel2 built for the given handle.
 */
package app.camera2;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import viewmodel2.SavedStateViewModelFactory;

import javax.inject.Provider;

public final class ReportViewModelAdapter implements SavedStateViewModelFactory {
  private final ReportViewModelFactory factory;

  ReportViewModelAdapter(ReportViewModelFactory factory) {
    this.factory = factory;
    return;
  }

  @Override
  public ImageFullscreenViewModel2 create(SavedStateHandle savedState) {
    return factory.build(savedState);
  }

  /**
   * Wraps one new adapter in InstanceFactory, so every get() on the result yields that same
   * adapter.
   */
  public static Provider<Object> provide(ReportViewModelFactory factory) {
    return InstanceFactory.create(new ReportViewModelAdapter(factory));
  }
}
