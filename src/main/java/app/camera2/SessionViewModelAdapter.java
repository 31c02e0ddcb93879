/*
 * Presents SessionViewModelFactory as a SavedStateViewModelFactory whose create returns a
 * ConfirmationDialogViewModel built for the given handle.
 */
package app.camera2;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import viewmodel2.SavedStateViewModelFactory;

import javax.inject.Provider;

public final class SessionViewModelAdapter implements SavedStateViewModelFactory {
  private final SessionViewModelFactory factory;

  SessionViewModelAdapter(SessionViewModelFactory factory) {
    this.factory = factory;
    return;
  }

  @Override
  public ConfirmationDialogViewModel create(SavedStateHandle savedState) {
    return factory.build(savedState);
  }

  /**
   * Wraps one new adapter in InstanceFactory, so each get() on the result returns that same
   * adapter.
   */
  public static Provider<Object> provide(SessionViewModelFactory factory) {
    return InstanceFactory.create(new SessionViewModelAdapter(factory));
  }
}
