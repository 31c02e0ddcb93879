/*
 * Builds NotificationDetailsViewModel from six resolved dependencies and a SavedStateHandle
 * supplied on each call. The handle is placed mid-list rather than last, as it is in the other
 * factories in this package. build resolves every provider on each call and passes the values to
 * newInstance, which calls the constructor. SyncViewModelAdapter wraps an instance for
 * SavedStateViewModelFactory callers, and create and the constructor only store the providers.
 */
package app.camera2;

import analytics.events.AnalyticsEventTracker;

import androidx.lifecycle.SavedStateHandle;

import app.factory.context.NotificationHelper;

import app.factory.context.NotificationRepository;

import app.scouting.UrlOpener;

import locale.LocalizedDateFormatter;

import navigation.NavigatorProvider;

import javax.inject.Provider;

public final class SyncViewModelFactory {
  /**
   * Six final provider fields form the factory's whole state. build only reads them, so calls do
   * not affect each other.
   */
  private final Provider<NavigatorProvider> navigationProvider;

  /**
   * NotificationRepository provider, second in every list. Its value reaches the view model as
   * notificationProvider.
   */
  private final Provider<NotificationRepository> notificationProviderProvider;

  private final Provider<LocalizedDateFormatter> dateFormatterProvider;

  private final Provider<UrlOpener> externalLinkHandlerProvider;

  private final Provider<AnalyticsEventTracker> eventTrackerProvider;

  /**
   * Supplies the NotificationHelper, last in every list after the tracker.
   */
  private final Provider<NotificationHelper> notificationDispatcherProvider;

  public SyncViewModelFactory(Provider<NavigatorProvider> navigationProvider,
      Provider<NotificationRepository> notificationProviderProvider,
      Provider<LocalizedDateFormatter> dateFormatterProvider,
      Provider<UrlOpener> externalLinkHandlerProvider,
      Provider<AnalyticsEventTracker> eventTrackerProvider,
      Provider<NotificationHelper> notificationDispatcherProvider) {
    this.navigationProvider = navigationProvider;
    this.notificationProviderProvider = notificationProviderProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.externalLinkHandlerProvider = externalLinkHandlerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.notificationDispatcherProvider = notificationDispatcherProvider;
    return;
  }

  /**
   * Every call returns a new view model. If a provider throws while the arguments are evaluated,
   * construction stops, though the providers evaluated before it have already been resolved.
   */
  public NotificationDetailsViewModel build(SavedStateHandle savedState) {
    // savedState sits fifth, between UrlOpener and AnalyticsEventTracker, to match newInstance and the
    // NotificationDetailsViewModel constructor. Moving it to the end would not compile against
    // newInstance.
    return newInstance(this.navigationProvider.get(), this.notificationProviderProvider.get(), this.dateFormatterProvider.get(), this.externalLinkHandlerProvider.get(), savedState, this.eventTrackerProvider.get(), this.notificationDispatcherProvider.get());
  }

  /**
   * Forwards the six providers unchanged in constructor order. The handle plays no part until
   * build.
   */
  public static SyncViewModelFactory create(Provider<NavigatorProvider> navigationProvider,
      Provider<NotificationRepository> notificationProviderProvider,
      Provider<LocalizedDateFormatter> dateFormatterProvider,
      Provider<UrlOpener> externalLinkHandlerProvider,
      Provider<AnalyticsEventTracker> eventTrackerProvider,
      Provider<NotificationHelper> notificationDispatcherProvider) {
    return new SyncViewModelFactory(navigationProvider, notificationProviderProvider, dateFormatterProvider, externalLinkHandlerProvider, eventTrackerProvider, notificationDispatcherProvider);
  }

  /**
   * Maps by position onto the NotificationDetailsViewModel constructor, with savedState in the middle.
   */
  public static NotificationDetailsViewModel newInstance(NavigatorProvider navigation,
      NotificationRepository notificationProvider, LocalizedDateFormatter dateFormatter,
      UrlOpener externalLinkHandler, SavedStateHandle savedState,
      AnalyticsEventTracker eventTracker, NotificationHelper notificationDispatcher) {
    return new NotificationDetailsViewModel(navigation, notificationProvider, dateFormatter, externalLinkHandler, savedState, eventTracker, notificationDispatcher);
  }
}
