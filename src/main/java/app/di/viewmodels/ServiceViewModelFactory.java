package app.di.viewmodels;

import analytics.events.AnalyticsEventTracker;

import app.connectivity.ConnectivityMonitor;

import app.core.resources.ResourceProvider;

import app.di.report.OnboardingPresenter;

import navigation.NavigatorProvider;

import onboarding.OnboardingStore;

import app.toast.ToastService;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a SignUpViewModel from seven sources, kept in the same order in the fields, constructor,
 * create and newInstance.
 */
public final class ServiceViewModelFactory implements Factory<SignUpViewModel> {
  private final Provider<NavigatorProvider> navigationProvider;

  private final Provider<ToastService> toastServiceProvider;

  private final Provider<ConnectivityMonitor> connectionServiceProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<OnboardingPresenter> socialMediaManagerProvider;

  private final Provider<AnalyticsEventTracker> trackerProvider;

  private final Provider<OnboardingStore> onboardingStoreProvider;

  public ServiceViewModelFactory(Provider<NavigatorProvider> navigationProvider,
      Provider<ToastService> toastServiceProvider,
      Provider<ConnectivityMonitor> connectionServiceProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<OnboardingPresenter> socialMediaManagerProvider,
      Provider<AnalyticsEventTracker> trackerProvider,
      Provider<OnboardingStore> onboardingStoreProvider) {
    this.navigationProvider = navigationProvider;
    this.toastServiceProvider = toastServiceProvider;
    this.connectionServiceProvider = connectionServiceProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.socialMediaManagerProvider = socialMediaManagerProvider;
    this.trackerProvider = trackerProvider;
    this.onboardingStoreProvider = onboardingStoreProvider;
  }

  public static ServiceViewModelFactory create(
      Provider<NavigatorProvider> navigationProvider,
      Provider<ToastService> toastServiceProvider,
      Provider<ConnectivityMonitor> connectionServiceProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<OnboardingPresenter> socialMediaManagerProvider,
      Provider<AnalyticsEventTracker> trackerProvider,
      Provider<OnboardingStore> onboardingStoreProvider) {
    return new ServiceViewModelFactory(navigationProvider, toastServiceProvider, connectionServiceProvider, resourceProviderProvider, socialMediaManagerProvider, trackerProvider, onboardingStoreProvider);
  }

  /**
   * All seven parameter types differ, so a misordered argument list fails to compile instead of
   * silently swapping dependencies.
   */
  public static SignUpViewModel newInstance(NavigatorProvider navigation, ToastService toastService,
      ConnectivityMonitor connectionService, ResourceProvider resourceProvider, OnboardingPresenter socialMediaManager,
      AnalyticsEventTracker tracker, OnboardingStore onboardingStore) {
    return new SignUpViewModel(navigation, toastService, connectionService, resourceProvider, socialMediaManager, tracker, onboardingStore);
  }

  /**
   * Every call creates a new SignUpViewModel and asks each of the seven sources again, in
   * declaration order.
   */
  @Override
  public SignUpViewModel get() {
    return newInstance(navigationProvider.get(), toastServiceProvider.get(), connectionServiceProvider.get(), resourceProviderProvider.get(), socialMediaManagerProvider.get(), trackerProvider.get(), onboardingStoreProvider.get());
  }
}
