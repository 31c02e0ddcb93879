package app.dagger.sessions;

import app.di.factories3.OfflineGuard;
import analytics.events.AnalyticsEventTracker;
import app.repository.UserSettings;
import navigation.NavigatorProvider;

import nu.e_2;

import yv.a_2;

/**
 * Builds a new AppSettingsViewModel on each get() from four held sources.
 */
public final class SessionManagerFactory implements e_2<AppSettingsViewModel> {
  private final a_2<NavigatorProvider> repositoryProvider;
  private final a_2<UserSettings> configProvider;
  private final a_2<OfflineGuard> cacheProvider;
  private final a_2<AnalyticsEventTracker> clockProvider;

  public SessionManagerFactory(a_2<NavigatorProvider> repositoryProvider,
      a_2<UserSettings> configProvider,
      a_2<OfflineGuard> cacheProvider,
      a_2<AnalyticsEventTracker> clockProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
    this.cacheProvider = cacheProvider;
    this.clockProvider = clockProvider;
  }

  public static SessionManagerFactory create(a_2<NavigatorProvider> repositoryProvider,
      a_2<UserSettings> configProvider,
      a_2<OfflineGuard> cacheProvider,
      a_2<AnalyticsEventTracker> clockProvider) {
    return new SessionManagerFactory(repositoryProvider, configProvider, cacheProvider, clockProvider);
  }

  /**
   * The four parameter types differ, so passing them out of order is a compile error, not a silent
   * swap.
   */
  public static AppSettingsViewModel newInstance(NavigatorProvider firebaseAnalyticsRepository,
      UserSettings userSettingsProvider, OfflineGuard chinaHighDataSource,
      AnalyticsEventTracker dateTimeProvider) {
    return new AppSettingsViewModel(firebaseAnalyticsRepository, userSettingsProvider, chinaHighDataSource, dateTimeProvider);
  }

  @Override
  public AppSettingsViewModel get() {
    // repositoryProvider yields the NavigatorProvider and cacheProvider the OfflineGuard; go by
    // the declared types, not the field names.
    return newInstance(repositoryProvider.get(), configProvider.get(), cacheProvider.get(), clockProvider.get());
  }
}
