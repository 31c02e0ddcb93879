package app.camera2;

import androidx.lifecycle.SavedStateHandle;

import app.core.resources.ResourceProvider;

import yv.a_2;

/**
 * Builds ConfirmationDialogViewModel from one ResourceProvider and the caller's SavedStateHandle.
 * The provider is resolved again on every build.
 */
public final class SessionViewModelFactory {
  private final a_2<ResourceProvider> repository;

  public SessionViewModelFactory(a_2<ResourceProvider> repository) {
    this.repository = repository;
    return;
  }

  public ConfirmationDialogViewModel build(SavedStateHandle owner) {
    return newInstance(this.repository.get(), owner);
  }

  public static SessionViewModelFactory create(a_2<ResourceProvider> repository) {
    return new SessionViewModelFactory(repository);
  }

  public static ConfirmationDialogViewModel newInstance(ResourceProvider repository,
      SavedStateHandle owner) {
    return new ConfirmationDialogViewModel(repository, owner);
  }
}
