package app.di.viewmodels;

import androidx.lifecycle.k0_2;

import assisted.ViewModelAssistedFactory;

import nu.f_2;

import yv.a_2;

/**
 * Adapts SavedStateViewModelFactory to ViewModelAssistedFactory. The saved-state handle is passed
 * straight through to createViewModel.
 */
public final class DelegatingViewModelFactory implements ViewModelAssistedFactory {
  private final SavedStateViewModelFactory delegate;

  DelegatingViewModelFactory(SavedStateViewModelFactory delegate) {
    this.delegate = delegate;
  }

  public static a_2<Object> asProvider(SavedStateViewModelFactory delegate) {
    return f_2.a(new DelegatingViewModelFactory(delegate));
  }

  @Override
  public OnboardingViewModel createDelegate(k0_2 savedState) {
    return delegate.createViewModel(savedState);
  }
}
