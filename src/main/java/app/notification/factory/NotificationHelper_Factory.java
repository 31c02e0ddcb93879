package app.notification.factory;

import android.content.Context;

import app.core.resources.ResourceProvider;
import app.di.holder.TimeSource;

import locale.LocaleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds RecommendationNotificationFactory, whatever the class name suggests. Field names differ
 * from their types; schedulerProvider supplies a ResourceProvider, for example.
 */
public final class NotificationHelper_Factory implements Factory<RecommendationNotificationFactory> {
  private final Provider<LocaleProvider> preferencesStoreProvider;

  private final Provider<TimeSource> sessionManagerProvider;

  private final Provider<ResourceProvider> schedulerProvider;

  private final Provider<Context> contextProvider;

  public NotificationHelper_Factory(Provider<LocaleProvider> preferencesStoreProvider,
      Provider<TimeSource> sessionManagerProvider,
      Provider<ResourceProvider> schedulerProvider,
      Provider<Context> contextProvider) {
    this.preferencesStoreProvider = preferencesStoreProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.contextProvider = contextProvider;
  }

  public static NotificationHelper_Factory create(
      Provider<LocaleProvider> preferencesStoreProvider,
      Provider<TimeSource> sessionManagerProvider,
      Provider<ResourceProvider> schedulerProvider,
      Provider<Context> contextProvider) {
    return new NotificationHelper_Factory(preferencesStoreProvider, sessionManagerProvider, schedulerProvider, contextProvider);
  }

  /**
   * Order is locale, time source, resources, then context, matching the
   * RecommendationNotificationFactory constructor.
   */
  public static RecommendationNotificationFactory newInstance(LocaleProvider preferencesStore,
      TimeSource sessionManager, ResourceProvider scheduler, Context context) {
    return new RecommendationNotificationFactory(preferencesStore, sessionManager, scheduler, context);
  }

  /**
   * Pulls all four providers on each call and returns a new instance, so nothing is cached here.
   */
  @Override
  public RecommendationNotificationFactory get() {
    return newInstance(preferencesStoreProvider.get(), sessionManagerProvider.get(), schedulerProvider.get(), contextProvider.get());
  }
}
