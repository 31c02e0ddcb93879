/*
 * Presents ScanViewModelFactory as a SavedStateViewModelFactory whose create builds a
 * StaticPageViewModel for the given handle.
 */
package app.camera2;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import viewmodel2.SavedStateViewModelFactory;

import javax.inject.Provider;

public final class ScanViewModelAdapter implements SavedStateViewModelFactory {
  private final ScanViewModelFactory factory;

  ScanViewModelAdapter(ScanViewModelFactory factory) {
    this.factory = factory;
    return;
  }

  @Override
  public StaticPageViewModel create(SavedStateHandle savedState) {
    return factory.build(savedState);
  }

  /**
   * Wraps one new adapter in InstanceFactory, so each get() on the result returns that same
   * adapter.
   */
  public static Provider<Object> provide(ScanViewModelFactory factory) {
    return InstanceFactory.create(new ScanViewModelAdapter(factory));
  }
}
