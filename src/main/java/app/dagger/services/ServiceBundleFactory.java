/*
 * Produces OnboardingViewModel instances from five sources: a ToastService, a ConnectivityMonitor,
 * an AnalyticsEventTracker, an OnboardingStore and an OnboardingPresenter. The constructor and
 * create() only keep the Providers. Each get() reads all five and passes them, in that order, to
 * newInstance, which builds a new view model. No Provider is touched before get(), so a dependency
 * that throws while resolving does so from get(), not when the factory is made.
 */
package app.dagger.services;

import app.connectivity.ConnectivityMonitor;
import app.di.report.OnboardingPresenter;
import analytics.events.AnalyticsEventTracker;
import onboarding.OnboardingStore;
import app.toast.ToastService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceBundleFactory implements Factory<OnboardingViewModel> {
  private final Provider<ToastService> toastServiceProvider;
  private final Provider<ConnectivityMonitor> connectionServiceProvider;
  private final Provider<AnalyticsEventTracker> trackerProvider;
  private final Provider<OnboardingStore> onboardingStoreProvider;
  /**
   * Holds the OnboardingPresenter, which becomes the fifth argument, named socialMediaManager in
   * newInstance.
   */
  private final Provider<OnboardingPresenter> socialMediaManagerProvider;

  public ServiceBundleFactory(Provider<ToastService> toastServiceProvider,
      Provider<ConnectivityMonitor> connectionServiceProvider,
      Provider<AnalyticsEventTracker> trackerProvider,
      Provider<OnboardingStore> onboardingStoreProvider,
      Provider<OnboardingPresenter> socialMediaManagerProvider) {
    this.toastServiceProvider = toastServiceProvider;
    this.connectionServiceProvider = connectionServiceProvider;
    this.trackerProvider = trackerProvider;
    this.onboardingStoreProvider = onboardingStoreProvider;
    this.socialMediaManagerProvider = socialMediaManagerProvider;
  }

  public static ServiceBundleFactory create(Provider<ToastService> toastServiceProvider,
      Provider<ConnectivityMonitor> connectionServiceProvider,
      Provider<AnalyticsEventTracker> trackerProvider,
      Provider<OnboardingStore> onboardingStoreProvider,
      Provider<OnboardingPresenter> socialMediaManagerProvider) {
    return new ServiceBundleFactory(toastServiceProvider, connectionServiceProvider, trackerProvider, onboardingStoreProvider, socialMediaManagerProvider);
  }

  /**
   * Each argument goes straight to the OnboardingViewModel constructor in the same position, null
   * included, with no checks.
   */
  public static OnboardingViewModel newInstance(ToastService toastService,
      ConnectivityMonitor connectionService, AnalyticsEventTracker tracker,
      OnboardingStore onboardingStore, OnboardingPresenter socialMediaManager) {
    return new OnboardingViewModel(toastService, connectionService, tracker, onboardingStore, socialMediaManager);
  }

  @Override
  public OnboardingViewModel get() {
    // Every call yields a separate view model, because newInstance always uses new.
    return newInstance(toastServiceProvider.get(), connectionServiceProvider.get(), trackerProvider.get(), onboardingStoreProvider.get(), socialMediaManagerProvider.get());
  }
}
