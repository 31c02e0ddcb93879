/*
 * Builds OnboardingViewModel instances that combine four injected services with a handle supplied
 * at creation time. Unlike the Dagger factories beside it, it implements no Factory and has no
 * get. DelegatingViewModelFactory reaches it only through createViewModel. Each call resolves all
 * four providers again.
 */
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
  private final Provider<ConnectivityMonitor> connectionServiceProvider;

  private final Provider<ToastService> toastServiceProvider;

  private final Provider<OnboardingStore> onboardingStoreProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  /**
   * Stores the providers without calling them, so constructing this factory builds none of the
   * four services.
   */
  public SavedStateViewModelFactory(Provider<ConnectivityMonitor> connectionServiceProvider,
      Provider<ToastService> toastServiceProvider,
      Provider<OnboardingStore> onboardingStoreProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    this.connectionServiceProvider = connectionServiceProvider;
    this.toastServiceProvider = toastServiceProvider;
    this.onboardingStoreProvider = onboardingStoreProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  public static SavedStateViewModelFactory create(
      Provider<ConnectivityMonitor> connectionServiceProvider,
      Provider<ToastService> toastServiceProvider,
      Provider<OnboardingStore> onboardingStoreProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    return new SavedStateViewModelFactory(connectionServiceProvider, toastServiceProvider, onboardingStoreProvider, resourceProviderProvider);
  }

  /**
   * Static path for callers that already hold all five values. The handle is forwarded exactly as
   * given, null included, since nothing here checks it.
   */
  public static OnboardingViewModel newInstance(ConnectivityMonitor connectionService,
      ToastService toastService, OnboardingStore onboardingStore, ResourceProvider resourceProvider, SavedStateHandle handle) {
    return new OnboardingViewModel(connectionService, toastService, onboardingStore, resourceProvider, handle);
  }

  public OnboardingViewModel createViewModel(SavedStateHandle handle) {
    // Providers are resolved in order: connectivity, toast, onboarding store, then resources. The
    // handle is appended last. A throwing provider aborts the call before the view model is
    // constructed.
    return newInstance(connectionServiceProvider.get(), toastServiceProvider.get(), onboardingStoreProvider.get(), resourceProviderProvider.get(), handle);
  }
}
