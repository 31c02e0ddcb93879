/*
 * Wraps a SavedStateViewModelFactory so that it can be handed out as an untyped Provider through
 * asProvider.
 */
package app.di.viewmodels;

import androidx.lifecycle.SavedStateHandle;


import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Adapts SavedStateViewModelFactory to viewmodel2.SavedStateViewModelFactory. The saved-state handle is passed
 * straight through to createViewModel.
 */
public final class DelegatingViewModelFactory implements viewmodel2.SavedStateViewModelFactory {
  private final SavedStateViewModelFactory delegate;

  /**
   * The constructor is package-private, so only asProvider and other code in this package can wrap
   * a delegate.
   */
  DelegatingViewModelFactory(SavedStateViewModelFactory delegate) {
    this.delegate = delegate;
  }

  public static Provider<Object> asProvider(SavedStateViewModelFactory delegate) {
    // InstanceFactory returns this one adapter on every get, so all consumers share the same
    // wrapper and delegate.
    return InstanceFactory.create(new DelegatingViewModelFactory(delegate));
  }

  @Override
  public OnboardingViewModel create(SavedStateHandle savedState) {
    return delegate.createViewModel(savedState);
  }
}
