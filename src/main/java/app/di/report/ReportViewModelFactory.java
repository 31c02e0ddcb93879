package app.di.report;

import analytics.events.AnalyticsEventTracker;

import connectivity.ConnectivityMonitor;

import app.personalinfo.UserPersonalInfoRepository;

import app.repository.AuthRepository;
import app.repository.ConsentsRepository;
import app.repository.UserSettings;

import app.scouting.SyncCoordinator;

import navigation.NavigatorProvider;

import nu.e_2;

import onboarding.OnboardingStore;

import app.toast.ToastService;

import yv.a_2;

/**
 * Despite the class name, this builds OnboardingPresenter. It reads all ten holders on each get()
 * and returns a new presenter every time.
 */
public final class ReportViewModelFactory implements e_2<OnboardingPresenter> {
  private final a_2<ToastService> reportProvider;

  /**
   * This ConnectivityMonitor is the connectivity package's type, as imported above, not the one
   * from the repository package.
   */
  private final a_2<ConnectivityMonitor> exportProvider;

  private final a_2<SyncCoordinator> userProvider;

  private final a_2<ConsentsRepository> filterProvider;

  private final a_2<UserSettings> settingsProvider;

  private final a_2<UserPersonalInfoRepository> mapProvider;

  private final a_2<AuthRepository> cacheProvider;

  private final a_2<NavigatorProvider> loggerProvider;

  private final a_2<AnalyticsEventTracker> eventsProvider;

  private final a_2<OnboardingStore> stateProvider;

  public ReportViewModelFactory(a_2<ToastService> reportProvider2,
      a_2<ConnectivityMonitor> exportProvider2, a_2<SyncCoordinator> userProvider2,
      a_2<ConsentsRepository> filterProvider2, a_2<UserSettings> settingsProvider2,
      a_2<UserPersonalInfoRepository> mapProvider2, a_2<AuthRepository> cacheProvider2,
      a_2<NavigatorProvider> loggerProvider2, a_2<AnalyticsEventTracker> eventsProvider2,
      a_2<OnboardingStore> stateProvider2) {
    reportProvider = reportProvider2;
    exportProvider = exportProvider2;
    userProvider = userProvider2;
    filterProvider = filterProvider2;
    settingsProvider = settingsProvider2;
    mapProvider = mapProvider2;
    cacheProvider = cacheProvider2;
    loggerProvider = loggerProvider2;
    eventsProvider = eventsProvider2;
    stateProvider = stateProvider2;
  }

  public static ReportViewModelFactory create(a_2<ToastService> reportProvider2,
      a_2<ConnectivityMonitor> exportProvider2, a_2<SyncCoordinator> userProvider2,
      a_2<ConsentsRepository> filterProvider2, a_2<UserSettings> settingsProvider2,
      a_2<UserPersonalInfoRepository> mapProvider2, a_2<AuthRepository> cacheProvider2,
      a_2<NavigatorProvider> loggerProvider2, a_2<AnalyticsEventTracker> eventsProvider2,
      a_2<OnboardingStore> stateProvider2) {
    return new ReportViewModelFactory(reportProvider2, exportProvider2, userProvider2,
        filterProvider2, settingsProvider2, mapProvider2, cacheProvider2, loggerProvider2,
        eventsProvider2, stateProvider2);
  }

  /**
   * Arguments pass positionally into OnboardingPresenter's constructor. Adding or reordering a
   * dependency means changing the fields, constructor, create, newInstance and get() together.
   */
  public static OnboardingPresenter newInstance(ToastService report, ConnectivityMonitor export,
      SyncCoordinator user, ConsentsRepository filter, UserSettings settings,
      UserPersonalInfoRepository map, AuthRepository cache, NavigatorProvider logger,
      AnalyticsEventTracker events, OnboardingStore state) {
    return new OnboardingPresenter(report, export, user, filter, settings, map, cache, logger, events, state);
  }

  @Override
  public OnboardingPresenter get() {
    return newInstance(reportProvider.get(), exportProvider.get(), userProvider.get(), filterProvider.get(), settingsProvider.get(), mapProvider.get(), cacheProvider.get(), loggerProvider.get(), eventsProvider.get(), stateProvider.get());
  }
}
