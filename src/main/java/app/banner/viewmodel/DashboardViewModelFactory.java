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
 * Assembles MainViewModel from fifteen holders. Every get() reads all of them and builds a fresh
 * view model, so two calls share an object only if a holder returns the same one.
 */
public final class DashboardViewModelFactory implements Factory<MainViewModel> {
  private final Provider<UserSettings> dashboardProvider;

  private final Provider<ToastService> userProvider;

  private final Provider<AuthRepository> settingsProvider;

  private final Provider<SyncCoordinator> locationProvider;

  private final Provider<ScreenState> sessionProvider;

  /**
   * Two different ConnectivityMonitor types are injected. This one is from the connectivity
   * package, and mapProvider's is the one imported from the repository package. The names look
   * alike, but mixing them up fails to compile.
   */
  private final Provider<app.connectivity.ConnectivityMonitor> networkProvider;

  private final Provider<StaticPageRepository> featureProvider;

  private final Provider<SubscriptionManager> cacheProvider;

  private final Provider<Flowable<ForceLogoutCode>> eventsProvider;

  private final Provider<ForceLogoutSubscriber> stateProvider;

  private final Provider<LiveData<Boolean>> loadingProvider;

  private final Provider<ConnectivityMonitor> mapProvider;

  private final Provider<NetworkObserver> filterProvider;

  private final Provider<LogoutManager> syncProvider;

  private final Provider<AnalyticsEventTracker> analyticsProvider;

  public DashboardViewModelFactory(Provider<UserSettings> dashboardProvider2,
      Provider<ToastService> userProvider2, Provider<AuthRepository> settingsProvider2,
      Provider<SyncCoordinator> locationProvider2, Provider<ScreenState> sessionProvider2,
      Provider<app.connectivity.ConnectivityMonitor> networkProvider2,
      Provider<StaticPageRepository> featureProvider2, Provider<SubscriptionManager> cacheProvider2,
      Provider<Flowable<ForceLogoutCode>> eventsProvider2,
      Provider<ForceLogoutSubscriber> stateProvider2, Provider<LiveData<Boolean>> loadingProvider2,
      Provider<ConnectivityMonitor> mapProvider2, Provider<NetworkObserver> filterProvider2,
      Provider<LogoutManager> syncProvider2, Provider<AnalyticsEventTracker> analyticsProvider2) {
    dashboardProvider = dashboardProvider2;
    userProvider = userProvider2;
    settingsProvider = settingsProvider2;
    locationProvider = locationProvider2;
    sessionProvider = sessionProvider2;
    networkProvider = networkProvider2;
    featureProvider = featureProvider2;
    cacheProvider = cacheProvider2;
    eventsProvider = eventsProvider2;
    stateProvider = stateProvider2;
    loadingProvider = loadingProvider2;
    mapProvider = mapProvider2;
    filterProvider = filterProvider2;
    syncProvider = syncProvider2;
    analyticsProvider = analyticsProvider2;
  }

  public static DashboardViewModelFactory create(Provider<UserSettings> dashboardProvider2,
      Provider<ToastService> userProvider2, Provider<AuthRepository> settingsProvider2,
      Provider<SyncCoordinator> locationProvider2, Provider<ScreenState> sessionProvider2,
      Provider<app.connectivity.ConnectivityMonitor> networkProvider2,
      Provider<StaticPageRepository> featureProvider2, Provider<SubscriptionManager> cacheProvider2,
      Provider<Flowable<ForceLogoutCode>> eventsProvider2,
      Provider<ForceLogoutSubscriber> stateProvider2, Provider<LiveData<Boolean>> loadingProvider2,
      Provider<ConnectivityMonitor> mapProvider2, Provider<NetworkObserver> filterProvider2,
      Provider<LogoutManager> syncProvider2, Provider<AnalyticsEventTracker> analyticsProvider2) {
    return new DashboardViewModelFactory(dashboardProvider2, userProvider2, settingsProvider2,
        locationProvider2, sessionProvider2, networkProvider2, featureProvider2, cacheProvider2,
        eventsProvider2, stateProvider2, loadingProvider2, mapProvider2, filterProvider2,
        syncProvider2, analyticsProvider2);
  }

  /**
   * Arguments go straight to MainViewModel's constructor in this order. When adding or removing a
   * dependency, keep the fields, constructor, create, newInstance and get() in step.
   */
  public static MainViewModel newInstance(UserSettings dashboard, ToastService user,
      AuthRepository settings, SyncCoordinator location, ScreenState session,
      app.connectivity.ConnectivityMonitor network, StaticPageRepository feature,
      SubscriptionManager cache, Flowable<ForceLogoutCode> events, ForceLogoutSubscriber state,
      LiveData<Boolean> loading, ConnectivityMonitor map, NetworkObserver filter,
      LogoutManager sync, AnalyticsEventTracker analytics) {
    return new MainViewModel(dashboard, user, settings, location, session, network, feature, cache, events, state, loading, map, filter, sync, analytics);
  }

  @Override
  public MainViewModel get() {
    // Each holder's get() is called once per view model, in the same order as the constructor
    // parameters.
    return newInstance(dashboardProvider.get(), userProvider.get(), settingsProvider.get(), locationProvider.get(), sessionProvider.get(), networkProvider.get(), featureProvider.get(), cacheProvider.get(), eventsProvider.get(), stateProvider.get(), loadingProvider.get(), mapProvider.get(), filterProvider.get(), syncProvider.get(), analyticsProvider.get());
  }
}
