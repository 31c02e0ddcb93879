package app.di.report;

import analytics.events.AnalyticsEventTracker;

import app.connectivity.ConnectivityMonitor;

import app.personalinfo.UserPersonalInfoRepository;

import app.repository.AuthRepository;
import app.repository.ConsentsRepository;
import app.repository.UserSettings;

import app.scouting.SyncCoordinator;

import navigation.NavigatorProvider;

import dagger.internal.Factory;

import onboarding.OnboardingStore;

import app.toast.ToastService;

import javax.inject.Provider;

/**
 * Despite the class name, this builds OnboardingPresenter. It reads all ten holders on each get()
 * and returns a new presenter every time.
 */
public final class ReportViewModelFactory implements Factory<OnboardingPresenter> {
  private final Provider<ToastService> reportProvider;

  /**
   * This ConnectivityMonitor is the connectivity package's type, as imported above, not the one
   * from the repository package.
   */
  private final Provider<ConnectivityMonitor> exportProvider;

  private final Provider<SyncCoordinator> userProvider;

  private final Provider<ConsentsRepository> filterProvider;

  private final Provider<UserSettings> settingsProvider;

  private final Provider<UserPersonalInfoRepository> mapProvider;

  private final Provider<AuthRepository> cacheProvider;

  private final Provider<NavigatorProvider> loggerProvider;

  private final Provider<AnalyticsEventTracker> eventsProvider;

  private final Provider<OnboardingStore> stateProvider;

  public ReportViewModelFactory(Provider<ToastService> reportProvider2,
      Provider<ConnectivityMonitor> exportProvider2, Provider<SyncCoordinator> userProvider2,
      Provider<ConsentsRepository> filterProvider2, Provider<UserSettings> settingsProvider2,
      Provider<UserPersonalInfoRepository> mapProvider2, Provider<AuthRepository> cacheProvider2,
      Provider<NavigatorProvider> loggerProvider2, Provider<AnalyticsEventTracker> eventsProvider2,
      Provider<OnboardingStore> stateProvider2) {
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

  public static ReportViewModelFactory create(Provider<ToastService> reportProvider2,
      Provider<ConnectivityMonitor> exportProvider2, Provider<SyncCoordinator> userProvider2,
      Provider<ConsentsRepository> filterProvider2, Provider<UserSettings> settingsProvider2,
      Provider<UserPersonalInfoRepository> mapProvider2, Provider<AuthRepository> cacheProvider2,
      Provider<NavigatorProvider> loggerProvider2, Provider<AnalyticsEventTracker> eventsProvider2,
      Provider<OnboardingStore> stateProvider2) {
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
