package app.camera2;

import androidx.lifecycle.SavedStateHandle;

import app.core.resources.ResourceProvider;

import javax.inject.Provider;

/**
 * Builds ConfirmationDialogViewModel from one ResourceProvider and the caller's SavedStateHandle.
 * The provider is resolved again on every build.
 */
public final class SessionViewModelFactory {
  private final Provider<ResourceProvider> repository;

  public SessionViewModelFactory(Provider<ResourceProvider> repository) {
    this.repository = repository;
    return;
  }

  public ConfirmationDialogViewModel build(SavedStateHandle owner) {
    return newInstance(this.repository.get(), owner);
  }

  public static SessionViewModelFactory create(Provider<ResourceProvider> repository) {
    return new SessionViewModelFactory(repository);
  }

  public static ConfirmationDialogViewModel newInstance(ResourceProvider repository,
      SavedStateHandle owner) {
    return new ConfirmationDialogViewModel(repository, owner);
  }
}
