/*
 * Produces AppSettingsViewModel instances from a NavigatorProvider, UserSettings, an OfflineGuard
 * and an AnalyticsEventTracker. The constructor or create() stores the four Providers, and they
 * are only read inside get(), once each and in that order. After that, newInstance calls the
 * AppSettingsViewModel constructor, so every get() call yields a separate view model.
 */
package app.dagger.sessions;

import app.di.factories3.OfflineGuard;
import analytics.events.AnalyticsEventTracker;
import app.repository.UserSettings;
import navigation.NavigatorProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionManagerFactory implements Factory<AppSettingsViewModel> {
  private final Provider<NavigatorProvider> navigationProvider;
  private final Provider<UserSettings> userSettingsRepositoryProvider;
  /**
   * The OfflineGuard source, which fills the connectionAwareClickHandler parameter in third
   * position.
   */
  private final Provider<OfflineGuard> connectionAwareClickHandlerProvider;
  private final Provider<AnalyticsEventTracker> trackerProvider;

  public SessionManagerFactory(Provider<NavigatorProvider> navigationProvider,
      Provider<UserSettings> userSettingsRepositoryProvider,
      Provider<OfflineGuard> connectionAwareClickHandlerProvider,
      Provider<AnalyticsEventTracker> trackerProvider) {
    this.navigationProvider = navigationProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    this.connectionAwareClickHandlerProvider = connectionAwareClickHandlerProvider;
    this.trackerProvider = trackerProvider;
  }

  public static SessionManagerFactory create(Provider<NavigatorProvider> navigationProvider,
      Provider<UserSettings> userSettingsRepositoryProvider,
      Provider<OfflineGuard> connectionAwareClickHandlerProvider,
      Provider<AnalyticsEventTracker> trackerProvider) {
    return new SessionManagerFactory(navigationProvider, userSettingsRepositoryProvider, connectionAwareClickHandlerProvider, trackerProvider);
  }

  /**
   * A direct construction path for callers that already hold the four values. The arguments reach
   * the constructor unchanged and in the same order.
   */
  public static AppSettingsViewModel newInstance(NavigatorProvider navigation,
      UserSettings userSettingsRepository, OfflineGuard connectionAwareClickHandler,
      AnalyticsEventTracker tracker) {
    return new AppSettingsViewModel(navigation, userSettingsRepository, connectionAwareClickHandler, tracker);
  }

  @Override
  public AppSettingsViewModel get() {
    return newInstance(navigationProvider.get(), userSettingsRepositoryProvider.get(), connectionAwareClickHandlerProvider.get(), trackerProvider.get());
  }
}
