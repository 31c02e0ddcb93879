package app.dagger.services;

import app.connectivity.ConnectivityMonitor;
import app.di.report.OnboardingPresenter;
import analytics.events.AnalyticsEventTracker;
import onboarding.OnboardingStore;
import app.toast.ToastService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() constructs a fresh OnboardingViewModel from five held sources, read in
 * constructor-argument order.
 */
public final class ServiceBundleFactory implements Factory<OnboardingViewModel> {
  private final Provider<ToastService> sessionProvider;
  private final Provider<ConnectivityMonitor> settingsProvider;
  private final Provider<AnalyticsEventTracker> storageProvider;
  private final Provider<OnboardingStore> clockProvider;
  private final Provider<OnboardingPresenter> clientProvider;

  public ServiceBundleFactory(Provider<ToastService> sessionProvider,
      Provider<ConnectivityMonitor> settingsProvider,
      Provider<AnalyticsEventTracker> storageProvider,
      Provider<OnboardingStore> clockProvider,
      Provider<OnboardingPresenter> clientProvider) {
    this.sessionProvider = sessionProvider;
    this.settingsProvider = settingsProvider;
    this.storageProvider = storageProvider;
    this.clockProvider = clockProvider;
    this.clientProvider = clientProvider;
  }

  public static ServiceBundleFactory create(Provider<ToastService> sessionProvider,
      Provider<ConnectivityMonitor> settingsProvider,
      Provider<AnalyticsEventTracker> storageProvider,
      Provider<OnboardingStore> clockProvider,
      Provider<OnboardingPresenter> clientProvider) {
    return new ServiceBundleFactory(sessionProvider, settingsProvider, storageProvider, clockProvider, clientProvider);
  }

  /**
   * All five parameter types differ, so a reordering here fails to compile rather than miswiring.
   */
  public static OnboardingViewModel newInstance(ToastService resultsManager,
      ConnectivityMonitor connectionService, AnalyticsEventTracker dateTimeProvider,
      OnboardingStore navigator, OnboardingPresenter repository) {
    return new OnboardingViewModel(resultsManager, connectionService, dateTimeProvider, navigator, repository);
  }

  @Override
  public OnboardingViewModel get() {
    // Field names do not describe their types: sessionProvider yields the ToastService and
    // clockProvider the OnboardingStore. Match by type.
    return newInstance(sessionProvider.get(), settingsProvider.get(), storageProvider.get(), clockProvider.get(), clientProvider.get());
  }
}
