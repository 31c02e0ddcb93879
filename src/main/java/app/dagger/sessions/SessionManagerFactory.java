package app.dagger.sessions;

import app.di.factories3.OfflineGuard;
import analytics.events.AnalyticsEventTracker;
import app.repository.UserSettings;
import navigation.NavigatorProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new AppSettingsViewModel on each get() from four held sources.
 */
public final class SessionManagerFactory implements Factory<AppSettingsViewModel> {
  private final Provider<NavigatorProvider> repositoryProvider;
  private final Provider<UserSettings> configProvider;
  private final Provider<OfflineGuard> cacheProvider;
  private final Provider<AnalyticsEventTracker> clockProvider;

  public SessionManagerFactory(Provider<NavigatorProvider> repositoryProvider,
      Provider<UserSettings> configProvider,
      Provider<OfflineGuard> cacheProvider,
      Provider<AnalyticsEventTracker> clockProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
    this.cacheProvider = cacheProvider;
    this.clockProvider = clockProvider;
  }

  public static SessionManagerFactory create(Provider<NavigatorProvider> repositoryProvider,
      Provider<UserSettings> configProvider,
      Provider<OfflineGuard> cacheProvider,
      Provider<AnalyticsEventTracker> clockProvider) {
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
