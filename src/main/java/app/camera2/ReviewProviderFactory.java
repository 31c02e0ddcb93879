package app.camera2;

import analytics.events.AnalyticsEventTracker;

import app.connectivity.ConnectivityMonitor;

import app.repository.AuthRepository;

import app.toast.ToastService;

import navigation.NavigatorProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies ResetPasswordViewModel without a SavedStateHandle. Every get() resolves all five
 * references and returns a new view model.
 */
public final class ReviewProviderFactory implements Factory<ResetPasswordViewModel> {
  private final Provider<NavigatorProvider> repository;

  private final Provider<AuthRepository> historyProvider;

  private final Provider<ToastService> configProvider;

  private final Provider<ConnectivityMonitor> photoDaoProvider;

  private final Provider<AnalyticsEventTracker> clockProvider;

  public ReviewProviderFactory(Provider<NavigatorProvider> repository,
      Provider<AuthRepository> historyProvider,
      Provider<ToastService> configProvider,
      Provider<ConnectivityMonitor> photoDaoProvider,
      Provider<AnalyticsEventTracker> clockProvider) {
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

  public static ReviewProviderFactory create(Provider<NavigatorProvider> repository,
      Provider<AuthRepository> historyProvider,
      Provider<ToastService> configProvider,
      Provider<ConnectivityMonitor> photoDaoProvider,
      Provider<AnalyticsEventTracker> clockProvider) {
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
