package app.camera2;

import analytics.events.AnalyticsEventTracker;

import androidx.lifecycle.SavedStateHandle;

import app.factory.context.NotificationHelper;

import app.factory.context.NotificationRepository;

import app.scouting.UrlOpener;

import locale.LocalizedDateFormatter;

import navigation.NavigatorProvider;

import javax.inject.Provider;

/**
 * Builds NotificationDetailsViewModel. Unlike the other factories here, its SavedStateHandle is
 * not the last argument.
 */
public final class SyncViewModelFactory {
  private final Provider<NavigatorProvider> repository;

  private final Provider<NotificationRepository> networkProvider;

  private final Provider<LocalizedDateFormatter> authProvider;

  private final Provider<UrlOpener> photoDaoProvider;

  private final Provider<AnalyticsEventTracker> cacheProvider;

  private final Provider<NotificationHelper> encoderProvider;

  public SyncViewModelFactory(Provider<NavigatorProvider> repository,
      Provider<NotificationRepository> networkProvider,
      Provider<LocalizedDateFormatter> authProvider,
      Provider<UrlOpener> photoDaoProvider,
      Provider<AnalyticsEventTracker> cacheProvider,
      Provider<NotificationHelper> encoderProvider) {
    this.repository = repository;
    this.networkProvider = networkProvider;
    this.authProvider = authProvider;
    this.photoDaoProvider = photoDaoProvider;
    this.cacheProvider = cacheProvider;
    this.encoderProvider = encoderProvider;
    return;
  }

  public NotificationDetailsViewModel build(SavedStateHandle owner) {
    // owner sits fifth, between UrlOpener and AnalyticsEventTracker, to match newInstance and the
    // NotificationDetailsViewModel constructor. Moving it to the end would not compile against
    // newInstance.
    return newInstance(this.repository.get(), this.networkProvider.get(), this.authProvider.get(), this.photoDaoProvider.get(), owner, this.cacheProvider.get(), this.encoderProvider.get());
  }

  public static SyncViewModelFactory create(Provider<NavigatorProvider> repository,
      Provider<NotificationRepository> networkProvider,
      Provider<LocalizedDateFormatter> authProvider,
      Provider<UrlOpener> photoDaoProvider,
      Provider<AnalyticsEventTracker> cacheProvider,
      Provider<NotificationHelper> encoderProvider) {
    return new SyncViewModelFactory(repository, networkProvider, authProvider, photoDaoProvider, cacheProvider, encoderProvider);
  }

  /**
   * Maps by position onto the NotificationDetailsViewModel constructor, with owner in the middle.
   */
  public static NotificationDetailsViewModel newInstance(NavigatorProvider repository,
      NotificationRepository networkProvider, LocalizedDateFormatter authProvider,
      UrlOpener photoDaoProvider, SavedStateHandle owner,
      AnalyticsEventTracker cacheProvider, NotificationHelper encoderProvider) {
    return new NotificationDetailsViewModel(repository, networkProvider, authProvider, photoDaoProvider, owner, cacheProvider, encoderProvider);
  }
}
