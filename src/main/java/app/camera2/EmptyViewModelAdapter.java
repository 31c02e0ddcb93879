/*
 * Exposes EmptyViewModelFactory through the SavedStateViewModelFactory interface, so a caller
 * holding only a SavedStateHandle can obtain an InfoDialogViewModel.
 */
package app.camera2;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import viewmodel2.SavedStateViewModelFactory;

import javax.inject.Provider;

public final class EmptyViewModelAdapter implements SavedStateViewModelFactory {
  private final EmptyViewModelFactory factory;

  EmptyViewModelAdapter(EmptyViewModelFactory factory) {
    this.factory = factory;
    return;
  }

  @Override
  public InfoDialogViewModel create(SavedStateHandle savedState) {
    return factory.build(savedState);
  }

  /**
   * Wraps one new adapter in Dagger's InstanceFactory, so every get() on the result returns that
   * same adapter.
   */
  public static Provider<Object> provide(EmptyViewModelFactory factory) {
    return InstanceFactory.create(new EmptyViewModelAdapter(factory));
  }
}
