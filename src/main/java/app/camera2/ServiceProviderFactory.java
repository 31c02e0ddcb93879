/*
 * Supplies NotificationsViewModel through Dagger's Factory interface by passing ten resolved
 * values, in one fixed order, to the constructor through newInstance. AnalyticsEventTracker and
 * UserSettings each appear twice in that list. Each copy is held by its own provider field and
 * resolved separately on each get(). create and the public constructor only store the providers.
 */
package app.camera2;

import app.factory.context.NotificationHelper;

import app.factory.context.NotificationRepository;

import app.repository.LocationStatus;

import app.repository.UserSettings;

import app.di.holder.TimeSource;

import analytics.events.AnalyticsEventTracker;

import format.DayAndDateFormatter;

import navigation.NavigatorProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies NotificationsViewModel without a SavedStateHandle. Every get() resolves all ten
 * references and constructs a new state object.
 */
public final class ServiceProviderFactory implements Factory<NotificationsViewModel> {
  private final Provider<NavigatorProvider> navigationProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<DayAndDateFormatter> dateFormatterProvider;

  /**
   * First UserSettings provider, fourth in every list. settingsProvider is a separate field for
   * the ninth position.
   */
  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<TimeSource> timeSourceProvider;

  /**
   * First AnalyticsEventTracker provider, sixth in every list. eventTrackerProvider feeds the
   * eighth position.
   */
  private final Provider<AnalyticsEventTracker> analyticsProvider;

  private final Provider<LocationStatus> locationStatusProvider;

  /**
   * Second AnalyticsEventTracker provider. Whether its value is the same object as
   * analyticsProvider's depends on how the two providers are bound, not on this class.
   */
  private final Provider<AnalyticsEventTracker> eventTrackerProvider;

  /**
   * Second UserSettings provider, for the ninth argument. Like the tracker pair, it is resolved
   * independently of userSettingsProvider.
   */
  private final Provider<UserSettings> settingsProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  public ServiceProviderFactory(Provider<NavigatorProvider> navigationProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<DayAndDateFormatter> dateFormatterProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<TimeSource> timeSourceProvider,
      Provider<AnalyticsEventTracker> analyticsProvider,
      Provider<LocationStatus> locationStatusProvider,
      Provider<AnalyticsEventTracker> eventTrackerProvider,
      Provider<UserSettings> settingsProvider,
      Provider<NotificationHelper> notificationHelperProvider) {
    this.navigationProvider = navigationProvider;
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
  public NotificationsViewModel get() {
    // Ten lookups run left to right. The repeated types sit at fixed positions, 4 and 9 for
    // UserSettings and 6 and 8 for the tracker. Swapping the two fields of a pair still compiles,
    // so each pair must be kept in this order.
    return newInstance(this.navigationProvider.get(), this.notificationRepositoryProvider.get(), this.dateFormatterProvider.get(), this.userSettingsProvider.get(), this.timeSourceProvider.get(), this.analyticsProvider.get(), this.locationStatusProvider.get(), this.eventTrackerProvider.get(), this.settingsProvider.get(), this.notificationHelperProvider.get());
  }

  /**
   * Takes the ten providers in constructor order and forwards them unchanged.
   */
  public static ServiceProviderFactory create(Provider<NavigatorProvider> navigationProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<DayAndDateFormatter> dateFormatterProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<TimeSource> timeSourceProvider,
      Provider<AnalyticsEventTracker> analyticsProvider,
      Provider<LocationStatus> locationStatusProvider,
      Provider<AnalyticsEventTracker> eventTrackerProvider,
      Provider<UserSettings> settingsProvider,
      Provider<NotificationHelper> notificationHelperProvider) {
    return new ServiceProviderFactory(navigationProvider, notificationRepositoryProvider, dateFormatterProvider, userSettingsProvider, timeSourceProvider, analyticsProvider, locationStatusProvider, eventTrackerProvider, settingsProvider, notificationHelperProvider);
  }

  /**
   * Maps by position onto the NotificationsViewModel constructor. Callers with already
   * resolved instances can use it directly.
   */
  public static NotificationsViewModel newInstance(NavigatorProvider navigation,
      NotificationRepository notificationRepository, DayAndDateFormatter dateFormatter,
      UserSettings userSettings, TimeSource timeSource, AnalyticsEventTracker analytics,
      LocationStatus locationStatus, AnalyticsEventTracker eventTracker,
      UserSettings settings, NotificationHelper notificationHelper) {
    return new NotificationsViewModel(navigation, notificationRepository, dateFormatter, userSettings, timeSource, analytics, locationStatus, eventTracker, settings, notificationHelper);
  }
}
