package app.di.viewmodels;

import androidx.lifecycle.k0_2;

import app.connectivity.ConnectivityMonitor;

import app.core.resources.ResourceProvider;

import onboarding.OnboardingStore;

import app.toast.ToastService;

import yv.a_2;

/**
 * Keeps four sources but takes the k0_2 handle per call instead of storing it, so each view model
 * gets the handle its caller passes.
 */
public final class SavedStateViewModelFactory {
  private final a_2<ConnectivityMonitor> repositoryProvider;

  private final a_2<ToastService> clientProvider;

  private final a_2<OnboardingStore> stateProvider;

  private final a_2<ResourceProvider> settingsProvider;

  public SavedStateViewModelFactory(a_2<ConnectivityMonitor> repositoryProvider,
      a_2<ToastService> clientProvider,
      a_2<OnboardingStore> stateProvider,
      a_2<ResourceProvider> settingsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.clientProvider = clientProvider;
    this.stateProvider = stateProvider;
    this.settingsProvider = settingsProvider;
  }

  public static SavedStateViewModelFactory create(
      a_2<ConnectivityMonitor> repositoryProvider,
      a_2<ToastService> clientProvider,
      a_2<OnboardingStore> stateProvider,
      a_2<ResourceProvider> settingsProvider) {
    return new SavedStateViewModelFactory(repositoryProvider, clientProvider, stateProvider, settingsProvider);
  }

  public static OnboardingViewModel newInstance(ConnectivityMonitor repository,
      ToastService client, OnboardingStore state, ResourceProvider settings, k0_2 handle) {
    return new OnboardingViewModel(repository, client, state, settings, handle);
  }

  /**
   * Asks all four sources again on each call and creates a new OnboardingViewModel. The handle is
   * passed through unchanged as the last constructor argument.
   */
  public OnboardingViewModel createViewModel(k0_2 handle) {
    return newInstance(repositoryProvider.get(), clientProvider.get(), stateProvider.get(), settingsProvider.get(), handle);
  }
}
