/*
 * Builds MainViewModel instances for the Dagger graph. The constructor, or its static twin
 * create(), stores fifteen javax.inject.Provider holders. Each get() call asks every holder for
 * its current value, left to right in parameter order, and passes the results to newInstance(),
 * which calls the MainViewModel constructor by position. Nothing is cached here, so every get()
 * yields a new MainViewModel; whether two of them share a dependency depends only on what each
 * holder returns. newInstance() can also be called directly with ready-made objects, bypassing the
 * holders.
 */
package app.banner.viewmodel;

import androidx.lifecycle.LiveData;

import analytics.events.AnalyticsEventTracker;

import app.logout.ForceLogoutCode;
import app.logout.ForceLogoutSubscriber;
import app.logout.LogoutManager;

import app.repository.AuthRepository;
import app.repository.ConnectivityMonitor;
import app.repository.NetworkObserver;
import app.repository.ScreenState;
import app.repository.SubscriptionManager;
import app.repository.UserSettings;

import app.scouting.SyncCoordinator;

import app.staticpages.StaticPageRepository;

import dagger.internal.Factory;

import app.toast.ToastService;

import io.reactivex.Flowable;

import javax.inject.Provider;

/**
 * Implementing Dagger's Factory lets the graph use this as a Provider<MainViewModel>. The stored
 * holders are read only inside get(), never in the constructor, so building this factory does not
 * create any dependency.
 */
public final class DashboardViewModelFactory implements Factory<MainViewModel> {
  private final Provider<UserSettings> userSettingsRepositoryProvider;

  private final Provider<ToastService> toastServiceProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<SyncCoordinator> synchronizationServiceProvider;

  private final Provider<ScreenState> bottomSheetServiceProvider;

  /**
   * Two different ConnectivityMonitor types are injected. This one is from the connectivity
   * package, and emailVerificationBannerProvider's is the one imported from the repository
   * package. The names look alike, but mixing them up fails to compile.
   */
  private final Provider<app.connectivity.ConnectivityMonitor> connectionDetectionServiceProvider;

  private final Provider<StaticPageRepository> staticPageRepositoryProvider;

  private final Provider<SubscriptionManager> dataCleanupServiceProvider;

  /**
   * This holds a stream of ForceLogoutCode values rather than a single value. get() forwards the
   * Flowable object itself; this factory never subscribes to it.
   */
  private final Provider<Flowable<ForceLogoutCode>> forceLogoutCodeProvider;

  private final Provider<ForceLogoutSubscriber> forceLogoutCodesConsumerProvider;

  /**
   * Like forceLogoutCodeProvider, this yields an observable holder, a LiveData<Boolean>, that is
   * passed on unread; this factory never observes or sets its value.
   */
  private final Provider<LiveData<Boolean>> requestInProgressProvider;

  private final Provider<ConnectivityMonitor> emailVerificationBannerProvider;

  private final Provider<NetworkObserver> offlineModeBannerProvider;

  private final Provider<LogoutManager> logoutManagerProvider;

  private final Provider<AnalyticsEventTracker> analyticsProvider;

  /**
   * The constructor only assigns, with no null checks. A null holder shows up later, as a
   * NullPointerException at the first get().
   */
  public DashboardViewModelFactory(Provider<UserSettings> userSettingsRepositoryProvider,
      Provider<ToastService> toastServiceProvider, Provider<AuthRepository> authRepositoryProvider,
      Provider<SyncCoordinator> synchronizationServiceProvider, Provider<ScreenState> bottomSheetServiceProvider,
      Provider<app.connectivity.ConnectivityMonitor> connectionDetectionServiceProvider,
      Provider<StaticPageRepository> staticPageRepositoryProvider, Provider<SubscriptionManager> dataCleanupServiceProvider,
      Provider<Flowable<ForceLogoutCode>> forceLogoutCodeProvider,
      Provider<ForceLogoutSubscriber> forceLogoutCodesConsumerProvider, Provider<LiveData<Boolean>> requestInProgressProvider,
      Provider<ConnectivityMonitor> emailVerificationBannerProvider, Provider<NetworkObserver> offlineModeBannerProvider,
      Provider<LogoutManager> logoutManagerProvider, Provider<AnalyticsEventTracker> analyticsProvider) {
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    this.toastServiceProvider = toastServiceProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.synchronizationServiceProvider = synchronizationServiceProvider;
    this.bottomSheetServiceProvider = bottomSheetServiceProvider;
    this.connectionDetectionServiceProvider = connectionDetectionServiceProvider;
    this.staticPageRepositoryProvider = staticPageRepositoryProvider;
    this.dataCleanupServiceProvider = dataCleanupServiceProvider;
    this.forceLogoutCodeProvider = forceLogoutCodeProvider;
    this.forceLogoutCodesConsumerProvider = forceLogoutCodesConsumerProvider;
    this.requestInProgressProvider = requestInProgressProvider;
    this.emailVerificationBannerProvider = emailVerificationBannerProvider;
    this.offlineModeBannerProvider = offlineModeBannerProvider;
    this.logoutManagerProvider = logoutManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Forwards all fifteen holders unchanged and in the same order to the constructor, adding no
   * checks or caching.
   */
  public static DashboardViewModelFactory create(Provider<UserSettings> userSettingsRepositoryProvider,
      Provider<ToastService> toastServiceProvider, Provider<AuthRepository> authRepositoryProvider,
      Provider<SyncCoordinator> synchronizationServiceProvider, Provider<ScreenState> bottomSheetServiceProvider,
      Provider<app.connectivity.ConnectivityMonitor> connectionDetectionServiceProvider,
      Provider<StaticPageRepository> staticPageRepositoryProvider, Provider<SubscriptionManager> dataCleanupServiceProvider,
      Provider<Flowable<ForceLogoutCode>> forceLogoutCodeProvider,
      Provider<ForceLogoutSubscriber> forceLogoutCodesConsumerProvider, Provider<LiveData<Boolean>> requestInProgressProvider,
      Provider<ConnectivityMonitor> emailVerificationBannerProvider, Provider<NetworkObserver> offlineModeBannerProvider,
      Provider<LogoutManager> logoutManagerProvider, Provider<AnalyticsEventTracker> analyticsProvider) {
    return new DashboardViewModelFactory(userSettingsRepositoryProvider, toastServiceProvider, authRepositoryProvider,
        synchronizationServiceProvider, bottomSheetServiceProvider, connectionDetectionServiceProvider, staticPageRepositoryProvider, dataCleanupServiceProvider,
        forceLogoutCodeProvider, forceLogoutCodesConsumerProvider, requestInProgressProvider, emailVerificationBannerProvider, offlineModeBannerProvider,
        logoutManagerProvider, analyticsProvider);
  }

  /**
   * A caller that already has all fifteen objects can build a MainViewModel here without any
   * Provider. The parameter list mirrors the field list one to one and must keep MainViewModel's
   * constructor order, because arguments are matched by position.
   */
  public static MainViewModel newInstance(UserSettings userSettingsRepository, ToastService toastService,
      AuthRepository authRepository, SyncCoordinator synchronizationService, ScreenState bottomSheetService,
      app.connectivity.ConnectivityMonitor connectionDetectionService, StaticPageRepository staticPageRepository,
      SubscriptionManager dataCleanupService, Flowable<ForceLogoutCode> forceLogoutCode, ForceLogoutSubscriber forceLogoutCodesConsumer,
      LiveData<Boolean> requestInProgress, ConnectivityMonitor emailVerificationBanner, NetworkObserver offlineModeBanner,
      LogoutManager logoutManager, AnalyticsEventTracker analytics) {
    return new MainViewModel(userSettingsRepository, toastService, authRepository, synchronizationService, bottomSheetService, connectionDetectionService, staticPageRepository, dataCleanupService, forceLogoutCode, forceLogoutCodesConsumer, requestInProgress, emailVerificationBanner, offlineModeBanner, logoutManager, analytics);
  }

  @Override
  public MainViewModel get() {
    // Java evaluates these arguments left to right, so userSettingsRepositoryProvider is queried
    // first and analyticsProvider last. If one get() throws, the later holders are not called and
    // no MainViewModel is built.
    return newInstance(userSettingsRepositoryProvider.get(), toastServiceProvider.get(), authRepositoryProvider.get(), synchronizationServiceProvider.get(), bottomSheetServiceProvider.get(), connectionDetectionServiceProvider.get(), staticPageRepositoryProvider.get(), dataCleanupServiceProvider.get(), forceLogoutCodeProvider.get(), forceLogoutCodesConsumerProvider.get(), requestInProgressProvider.get(), emailVerificationBannerProvider.get(), offlineModeBannerProvider.get(), logoutManagerProvider.get(), analyticsProvider.get());
  }
}
