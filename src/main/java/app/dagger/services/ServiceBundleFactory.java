package app.dagger.services;

import app.connectivity.ConnectivityMonitor;
import app.di.report.OnboardingPresenter;
import analytics.events.AnalyticsEventTracker;
import onboarding.OnboardingStore;
import app.toast.ToastService;

import nu.e_2;

import yv.a_2;

/**
 * Each get() constructs a fresh OnboardingViewModel from five held sources, read in
 * constructor-argument order.
 */
public final class ServiceBundleFactory implements e_2<OnboardingViewModel> {
  private final a_2<ToastService> sessionProvider;
  private final a_2<ConnectivityMonitor> settingsProvider;
  private final a_2<AnalyticsEventTracker> storageProvider;
  private final a_2<OnboardingStore> clockProvider;
  private final a_2<OnboardingPresenter> clientProvider;

  public ServiceBundleFactory(a_2<ToastService> sessionProvider,
      a_2<ConnectivityMonitor> settingsProvider,
      a_2<AnalyticsEventTracker> storageProvider,
      a_2<OnboardingStore> clockProvider,
      a_2<OnboardingPresenter> clientProvider) {
    this.sessionProvider = sessionProvider;
    this.settingsProvider = settingsProvider;
    this.storageProvider = storageProvider;
    this.clockProvider = clockProvider;
    this.clientProvider = clientProvider;
  }

  public static ServiceBundleFactory create(a_2<ToastService> sessionProvider,
      a_2<ConnectivityMonitor> settingsProvider,
      a_2<AnalyticsEventTracker> storageProvider,
      a_2<OnboardingStore> clockProvider,
      a_2<OnboardingPresenter> clientProvider) {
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
