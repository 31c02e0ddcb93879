package app.banner.viewmodel;

import androidx.lifecycle.LiveData;

import analytics.events.AnalyticsEventTracker;

import app.logout.ForceLogoutCode;
import app.logout.ForceLogoutSubscriber;
import app.logout.LogoutManager;

import app.repository.AuthRepository;
import repository.ConnectivityMonitor;
import app.repository.NetworkObserver;
import app.repository.ScreenState;
import app.repository.SubscriptionManager;
import app.repository.UserSettings;

import app.scouting.SyncCoordinator;

import app.staticpages.StaticPageRepository;

import nu.e_2;

import app.toast.ToastService;

import uu.i_2;

import yv.a_2;

/**
 * Assembles MainViewModel from fifteen holders. Every get() reads all of them and builds a fresh
 * view model, so two calls share an object only if a holder returns the same one.
 */
public final class DashboardViewModelFactory implements e_2<MainViewModel> {
  private final a_2<UserSettings> dashboardProvider;

  private final a_2<ToastService> userProvider;

  private final a_2<AuthRepository> settingsProvider;

  private final a_2<SyncCoordinator> locationProvider;

  private final a_2<ScreenState> sessionProvider;

  /**
   * Two different ConnectivityMonitor types are injected. This one is from the connectivity
   * package, and mapProvider's is the one imported from the repository package. The names look
   * alike, but mixing them up fails to compile.
   */
  private final a_2<connectivity.ConnectivityMonitor> networkProvider;

  private final a_2<StaticPageRepository> featureProvider;

  private final a_2<SubscriptionManager> cacheProvider;

  private final a_2<i_2<ForceLogoutCode>> eventsProvider;

  private final a_2<ForceLogoutSubscriber> stateProvider;

  private final a_2<LiveData<Boolean>> loadingProvider;

  private final a_2<ConnectivityMonitor> mapProvider;

  private final a_2<NetworkObserver> filterProvider;

  private final a_2<LogoutManager> syncProvider;

  private final a_2<AnalyticsEventTracker> analyticsProvider;

  public DashboardViewModelFactory(a_2<UserSettings> dashboardProvider2,
      a_2<ToastService> userProvider2, a_2<AuthRepository> settingsProvider2,
      a_2<SyncCoordinator> locationProvider2, a_2<ScreenState> sessionProvider2,
      a_2<connectivity.ConnectivityMonitor> networkProvider2,
      a_2<StaticPageRepository> featureProvider2, a_2<SubscriptionManager> cacheProvider2,
      a_2<i_2<ForceLogoutCode>> eventsProvider2,
      a_2<ForceLogoutSubscriber> stateProvider2, a_2<LiveData<Boolean>> loadingProvider2,
      a_2<ConnectivityMonitor> mapProvider2, a_2<NetworkObserver> filterProvider2,
      a_2<LogoutManager> syncProvider2, a_2<AnalyticsEventTracker> analyticsProvider2) {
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

  public static DashboardViewModelFactory create(a_2<UserSettings> dashboardProvider2,
      a_2<ToastService> userProvider2, a_2<AuthRepository> settingsProvider2,
      a_2<SyncCoordinator> locationProvider2, a_2<ScreenState> sessionProvider2,
      a_2<connectivity.ConnectivityMonitor> networkProvider2,
      a_2<StaticPageRepository> featureProvider2, a_2<SubscriptionManager> cacheProvider2,
      a_2<i_2<ForceLogoutCode>> eventsProvider2,
      a_2<ForceLogoutSubscriber> stateProvider2, a_2<LiveData<Boolean>> loadingProvider2,
      a_2<ConnectivityMonitor> mapProvider2, a_2<NetworkObserver> filterProvider2,
      a_2<LogoutManager> syncProvider2, a_2<AnalyticsEventTracker> analyticsProvider2) {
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
      connectivity.ConnectivityMonitor network, StaticPageRepository feature,
      SubscriptionManager cache, i_2<ForceLogoutCode> events, ForceLogoutSubscriber state,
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
