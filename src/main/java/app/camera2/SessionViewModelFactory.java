/*
 * Builds ConfirmationDialogViewModel from a ResourceProvider, resolved on each build, and the
 * SavedStateHandle the caller passes in. create and the constructor only store the single
 * provider.
 */
package app.camera2;

import androidx.lifecycle.SavedStateHandle;

import app.core.resources.ResourceProvider;

import javax.inject.Provider;

public final class SessionViewModelFactory {
  private final Provider<ResourceProvider> resourceProviderProvider;

  public SessionViewModelFactory(Provider<ResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    return;
  }

  public ConfirmationDialogViewModel build(SavedStateHandle savedState) {
    return newInstance(this.resourceProviderProvider.get(), savedState);
  }

  public static SessionViewModelFactory create(Provider<ResourceProvider> resourceProviderProvider) {
    return new SessionViewModelFactory(resourceProviderProvider);
  }

  /**
   * The handle goes second, after the resolved ResourceProvider, matching the constructor.
   */
  public static ConfirmationDialogViewModel newInstance(ResourceProvider resourceProvider,
      SavedStateHandle savedState) {
    return new ConfirmationDialogViewModel(resourceProvider, savedState);
  }
}
