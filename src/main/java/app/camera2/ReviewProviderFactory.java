package app.camera2;

import analytics.events.AnalyticsEventTracker;

import app.connectivity.ConnectivityMonitor;

import app.repository.AuthRepository;

import app.toast.ToastService;

import navigation.NavigatorProvider;

import nu.e_2;

import yv.a_2;

/**
 * Supplies ResetPasswordViewModel without a SavedStateHandle. Every get() resolves all five
 * references and returns a new view model.
 */
public final class ReviewProviderFactory implements e_2<ResetPasswordViewModel> {
  private final a_2<NavigatorProvider> repository;

  private final a_2<AuthRepository> historyProvider;

  private final a_2<ToastService> configProvider;

  private final a_2<ConnectivityMonitor> photoDaoProvider;

  private final a_2<AnalyticsEventTracker> clockProvider;

  public ReviewProviderFactory(a_2<NavigatorProvider> repository,
      a_2<AuthRepository> historyProvider,
      a_2<ToastService> configProvider,
      a_2<ConnectivityMonitor> photoDaoProvider,
      a_2<AnalyticsEventTracker> clockProvider) {
    this.repository = repository;
    this.historyProvider = historyProvider;
    this.configProvider = configProvider;
    this.photoDaoProvider = photoDaoProvider;
    this.clockProvider = clockProvider;
    return;
  }

  @Override
  public ResetPasswordViewModel get() {
    // Argument order must match the ResetPasswordViewModel constructor. Keep create, this call and
    // newInstance in the same order.
    return newInstance(this.repository.get(), this.historyProvider.get(), this.configProvider.get(), this.photoDaoProvider.get(), this.clockProvider.get());
  }

  public static ReviewProviderFactory create(a_2<NavigatorProvider> repository,
      a_2<AuthRepository> historyProvider,
      a_2<ToastService> configProvider,
      a_2<ConnectivityMonitor> photoDaoProvider,
      a_2<AnalyticsEventTracker> clockProvider) {
    return new ReviewProviderFactory(repository, historyProvider, configProvider, photoDaoProvider, clockProvider);
  }

  /**
   * Maps by position onto the ResetPasswordViewModel constructor. Callers with resolved instances
   * can use it directly.
   */
  public static ResetPasswordViewModel newInstance(NavigatorProvider repository,
      AuthRepository historyProvider, ToastService configProvider,
      ConnectivityMonitor photoDaoProvider, AnalyticsEventTracker clockProvider) {
    return new ResetPasswordViewModel(repository, historyProvider, configProvider, photoDaoProvider, clockProvider);
  }
}
