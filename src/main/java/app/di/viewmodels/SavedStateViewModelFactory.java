package app.di.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import app.connectivity.ConnectivityMonitor;

import app.core.resources.ResourceProvider;

import onboarding.OnboardingStore;

import app.toast.ToastService;

import javax.inject.Provider;

/**
 * Keeps four sources but takes the SavedStateHandle handle per call instead of storing it, so each view model
 * gets the handle its caller passes.
 */
public final class SavedStateViewModelFactory {
  private final Provider<ConnectivityMonitor> repositoryProvider;

  private final Provider<ToastService> clientProvider;

  private final Provider<OnboardingStore> stateProvider;

  private final Provider<ResourceProvider> settingsProvider;

  public SavedStateViewModelFactory(Provider<ConnectivityMonitor> repositoryProvider,
      Provider<ToastService> clientProvider,
      Provider<OnboardingStore> stateProvider,
      Provider<ResourceProvider> settingsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.clientProvider = clientProvider;
    this.stateProvider = stateProvider;
    this.settingsProvider = settingsProvider;
  }

  public static SavedStateViewModelFactory create(
      Provider<ConnectivityMonitor> repositoryProvider,
      Provider<ToastService> clientProvider,
      Provider<OnboardingStore> stateProvider,
      Provider<ResourceProvider> settingsProvider) {
    return new SavedStateViewModelFactory(repositoryProvider, clientProvider, stateProvider, settingsProvider);
  }

  public static OnboardingViewModel newInstance(ConnectivityMonitor repository,
      ToastService client, OnboardingStore state, ResourceProvider settings, SavedStateHandle handle) {
    return new OnboardingViewModel(repository, client, state, settings, handle);
  }

  /**
   * Asks all four sources again on each call and creates a new OnboardingViewModel. The handle is
   * passed through unchanged as the last constructor argument.
   */
  public OnboardingViewModel createViewModel(SavedStateHandle handle) {
    return newInstance(repositoryProvider.get(), clientProvider.get(), stateProvider.get(), settingsProvider.get(), handle);
  }
}
