/*
 * Supplies ResetPasswordViewModel through Dagger's Factory interface: each get() resolves five
 * providers and passes them by position to the constructor through newInstance. No
 * SavedStateHandle is needed, so there is no adapter or build method, and create and the
 * constructor only store the providers.
 */
package app.camera2;

import analytics.events.AnalyticsEventTracker;

import app.connectivity.ConnectivityMonitor;

import app.repository.AuthRepository;

import app.toast.ToastService;

import navigation.NavigatorProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewProviderFactory implements Factory<ResetPasswordViewModel> {
  private final Provider<NavigatorProvider> navigationProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ToastService> toastServiceProvider;

  private final Provider<ConnectivityMonitor> connectionDetectionServiceProvider;

  private final Provider<AnalyticsEventTracker> trackerProvider;

  /**
   * Stores the providers only, and nothing is resolved until get() is called.
   */
  public ReviewProviderFactory(Provider<NavigatorProvider> navigationProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ToastService> toastServiceProvider,
      Provider<ConnectivityMonitor> connectionDetectionServiceProvider,
      Provider<AnalyticsEventTracker> trackerProvider) {
    this.navigationProvider = navigationProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.toastServiceProvider = toastServiceProvider;
    this.connectionDetectionServiceProvider = connectionDetectionServiceProvider;
    this.trackerProvider = trackerProvider;
    return;
  }

  @Override
  public ResetPasswordViewModel get() {
    // Arguments are evaluated left to right, so a provider that throws stops the lookups after it,
    // and no view model is created.
    return newInstance(this.navigationProvider.get(), this.authRepositoryProvider.get(), this.toastServiceProvider.get(), this.connectionDetectionServiceProvider.get(), this.trackerProvider.get());
  }

  public static ReviewProviderFactory create(Provider<NavigatorProvider> navigationProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ToastService> toastServiceProvider,
      Provider<ConnectivityMonitor> connectionDetectionServiceProvider,
      Provider<AnalyticsEventTracker> trackerProvider) {
    return new ReviewProviderFactory(navigationProvider, authRepositoryProvider, toastServiceProvider, connectionDetectionServiceProvider, trackerProvider);
  }

  /**
   * Maps by position onto the ResetPasswordViewModel constructor, so its order must match get()
   * and that constructor. Callers with resolved instances can use it without providers.
   */
  public static ResetPasswordViewModel newInstance(NavigatorProvider navigation,
      AuthRepository authRepository, ToastService toastService,
      ConnectivityMonitor connectionDetectionService, AnalyticsEventTracker tracker) {
    return new ResetPasswordViewModel(navigation, authRepository, toastService, connectionDetectionService, tracker);
  }
}
