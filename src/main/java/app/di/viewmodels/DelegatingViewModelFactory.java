package app.di.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import assisted.ViewModelAssistedFactory;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Adapts SavedStateViewModelFactory to ViewModelAssistedFactory. The saved-state handle is passed
 * straight through to createViewModel.
 */
public final class DelegatingViewModelFactory implements ViewModelAssistedFactory {
  private final SavedStateViewModelFactory delegate;

  DelegatingViewModelFactory(SavedStateViewModelFactory delegate) {
    this.delegate = delegate;
  }

  public static Provider<Object> asProvider(SavedStateViewModelFactory delegate) {
    return InstanceFactory.create(new DelegatingViewModelFactory(delegate));
  }

  @Override
  public OnboardingViewModel createDelegate(SavedStateHandle savedState) {
    return delegate.createViewModel(savedState);
  }
}
