package app.camera2;

import app.factory.context.NotificationHelper;

import app.factory.context.NotificationRepository;

import app.repository.LocationStatus;

import app.repository.UserSettings;

import app.di.holder.TimeSource;

import analytics.events.AnalyticsEventTracker;

import format.DayAndDateFormatter;

import navigation.NavigatorProvider;

import nu.e_2;

import yv.a_2;

/**
 * Supplies DorlaLorPoiState without a SavedStateHandle. Every get() resolves all ten
 * references and constructs a new state object.
 */
public final class ServiceProviderFactory implements e_2<DorlaLorPoiState> {
  private final a_2<NavigatorProvider> repository;

  private final a_2<NotificationRepository> notificationRepositoryProvider;

  private final a_2<DayAndDateFormatter> dateFormatterProvider;

  private final a_2<UserSettings> userSettingsProvider;

  private final a_2<TimeSource> timeSourceProvider;

  private final a_2<AnalyticsEventTracker> analyticsProvider;

  private final a_2<LocationStatus> locationStatusProvider;

  /**
   * This second AnalyticsEventTracker reference is kept apart from analyticsProvider. The two fill
   * different constructor slots and may resolve to different objects.
   */
  private final a_2<AnalyticsEventTracker> eventTrackerProvider;

  /**
   * This second UserSettings reference is kept apart from userSettingsProvider. Each goes to its
   * own constructor position.
   */
  private final a_2<UserSettings> settingsProvider;

  private final a_2<NotificationHelper> notificationHelperProvider;

  public ServiceProviderFactory(a_2<NavigatorProvider> repository,
      a_2<NotificationRepository> notificationRepositoryProvider,
      a_2<DayAndDateFormatter> dateFormatterProvider,
      a_2<UserSettings> userSettingsProvider,
      a_2<TimeSource> timeSourceProvider,
      a_2<AnalyticsEventTracker> analyticsProvider,
      a_2<LocationStatus> locationStatusProvider,
      a_2<AnalyticsEventTracker> eventTrackerProvider,
      a_2<UserSettings> settingsProvider,
      a_2<NotificationHelper> notificationHelperProvider) {
    this.repository = repository;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.timeSourceProvider = timeSourceProvider;
    this.analyticsProvider = analyticsProvider;
    this.locationStatusProvider = locationStatusProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.settingsProvider = settingsProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    return;
  }

  @Override
  public DorlaLorPoiState get() {
    // Order mirrors the constructor. Two pairs share a type (UserSettings and
    // AnalyticsEventTracker), so swapping within a pair would still compile. Keep each in its own
    // slot.
    return newInstance(this.repository.get(), this.notificationRepositoryProvider.get(), this.dateFormatterProvider.get(), this.userSettingsProvider.get(), this.timeSourceProvider.get(), this.analyticsProvider.get(), this.locationStatusProvider.get(), this.eventTrackerProvider.get(), this.settingsProvider.get(), this.notificationHelperProvider.get());
  }

  public static ServiceProviderFactory create(a_2<NavigatorProvider> repository,
      a_2<NotificationRepository> notificationRepositoryProvider,
      a_2<DayAndDateFormatter> dateFormatterProvider,
      a_2<UserSettings> userSettingsProvider,
      a_2<TimeSource> timeSourceProvider,
      a_2<AnalyticsEventTracker> analyticsProvider,
      a_2<LocationStatus> locationStatusProvider,
      a_2<AnalyticsEventTracker> eventTrackerProvider,
      a_2<UserSettings> settingsProvider,
      a_2<NotificationHelper> notificationHelperProvider) {
    return new ServiceProviderFactory(repository, notificationRepositoryProvider, dateFormatterProvider, userSettingsProvider, timeSourceProvider, analyticsProvider, locationStatusProvider, eventTrackerProvider, settingsProvider, notificationHelperProvider);
  }

  /**
   * Maps by position onto the DorlaLorPoiState constructor. Callers with already
   * resolved instances can use it directly.
   */
  public static DorlaLorPoiState newInstance(NavigatorProvider repository,
      NotificationRepository notificationRepository, DayAndDateFormatter dateFormatter,
      UserSettings userSettings, TimeSource timeSource, AnalyticsEventTracker analytics,
      LocationStatus locationStatus, AnalyticsEventTracker eventTracker,
      UserSettings settings, NotificationHelper notificationHelper) {
    return new DorlaLorPoiState(repository, notificationRepository, dateFormatter, userSettings, timeSource, analytics, locationStatus, eventTracker, settings, notificationHelper);
  }
}
