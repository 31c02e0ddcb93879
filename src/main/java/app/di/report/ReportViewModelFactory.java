/*
 * Supplies OnboardingPresenter objects built from ten dependencies: toast, connectivity and sync
 * services, consents, settings, personal-info and auth repositories, a NavigatorProvider, an
 * analytics tracker and an OnboardingStore. The constructor and its static twin create() only
 * store the ten javax.inject.Provider holders. Each get() then reads all ten, left to right, and
 * passes them to newInstance(), which calls the OnboardingPresenter constructor by position. Every
 * get() makes a new presenter, and whether two presenters share a dependency depends only on what
 * the holders return.
 */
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

public final class ReportViewModelFactory implements Factory<OnboardingPresenter> {
  private final Provider<ToastService> toastServiceProvider;

  /**
   * This holder is typed with the connectivity-package ConnectivityMonitor from the import, which
   * is a different type from app.repository.ConnectivityMonitor. A binding of the latter cannot
   * satisfy this holder.
   */
  private final Provider<ConnectivityMonitor> connectionServiceProvider;

  private final Provider<SyncCoordinator> synchronizationServiceProvider;

  private final Provider<ConsentsRepository> consentsRepositoryProvider;

  private final Provider<UserSettings> settingsProvider;

  private final Provider<UserPersonalInfoRepository> userPersonalInfoRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<NavigatorProvider> navigationProvider;

  private final Provider<AnalyticsEventTracker> eventsProvider;

  private final Provider<OnboardingStore> onboardingStoreProvider;

  /**
   * The constructor only assigns: no holder is read and none is checked for null. A missing holder
   * therefore shows up as an exception at the first get(), not here.
   */
  public ReportViewModelFactory(Provider<ToastService> toastServiceProvider,
      Provider<ConnectivityMonitor> connectionServiceProvider, Provider<SyncCoordinator> synchronizationServiceProvider,
      Provider<ConsentsRepository> consentsRepositoryProvider, Provider<UserSettings> settingsProvider,
      Provider<UserPersonalInfoRepository> userPersonalInfoRepositoryProvider, Provider<AuthRepository> authRepositoryProvider,
      Provider<NavigatorProvider> navigationProvider, Provider<AnalyticsEventTracker> eventsProvider,
      Provider<OnboardingStore> onboardingStoreProvider) {
    this.toastServiceProvider = toastServiceProvider;
    this.connectionServiceProvider = connectionServiceProvider;
    this.synchronizationServiceProvider = synchronizationServiceProvider;
    this.consentsRepositoryProvider = consentsRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.userPersonalInfoRepositoryProvider = userPersonalInfoRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.navigationProvider = navigationProvider;
    this.eventsProvider = eventsProvider;
    this.onboardingStoreProvider = onboardingStoreProvider;
  }

  public static ReportViewModelFactory create(Provider<ToastService> toastServiceProvider,
      Provider<ConnectivityMonitor> connectionServiceProvider, Provider<SyncCoordinator> synchronizationServiceProvider,
      Provider<ConsentsRepository> consentsRepositoryProvider, Provider<UserSettings> settingsProvider,
      Provider<UserPersonalInfoRepository> userPersonalInfoRepositoryProvider, Provider<AuthRepository> authRepositoryProvider,
      Provider<NavigatorProvider> navigationProvider, Provider<AnalyticsEventTracker> eventsProvider,
      Provider<OnboardingStore> onboardingStoreProvider) {
    return new ReportViewModelFactory(toastServiceProvider, connectionServiceProvider, synchronizationServiceProvider,
        consentsRepositoryProvider, settingsProvider, userPersonalInfoRepositoryProvider, authRepositoryProvider, navigationProvider,
        eventsProvider, onboardingStoreProvider);
  }

  /**
   * A caller that already holds all ten objects can build an OnboardingPresenter here without
   * holders. The parameter order must keep matching the presenter constructor, because the
   * arguments are passed by position.
   */
  public static OnboardingPresenter newInstance(ToastService toastService, ConnectivityMonitor connectionService,
      SyncCoordinator synchronizationService, ConsentsRepository consentsRepository, UserSettings settings,
      UserPersonalInfoRepository userPersonalInfoRepository, AuthRepository authRepository, NavigatorProvider navigation,
      AnalyticsEventTracker events, OnboardingStore onboardingStore) {
    return new OnboardingPresenter(toastService, connectionService, synchronizationService, consentsRepository, settings, userPersonalInfoRepository, authRepository, navigation, events, onboardingStore);
  }

  @Override
  public OnboardingPresenter get() {
    // toastServiceProvider is queried first and onboardingStoreProvider last. An exception from
    // any get() stops the remaining calls, and no presenter is created.
    return newInstance(toastServiceProvider.get(), connectionServiceProvider.get(), synchronizationServiceProvider.get(), consentsRepositoryProvider.get(), settingsProvider.get(), userPersonalInfoRepositoryProvider.get(), authRepositoryProvider.get(), navigationProvider.get(), eventsProvider.get(), onboardingStoreProvider.get());
  }
}
