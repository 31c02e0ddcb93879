package app.notification.factory;

import android.content.Context;

import app.core.resources.ResourceProvider;
import app.di.holder.TimeSource;

import locale.LocaleProvider;

import nu.e_2;

import yv.a_2;

/**
 * Builds RecommendationNotificationFactory, whatever the class name suggests. Field names differ
 * from their types; schedulerProvider supplies a ResourceProvider, for example.
 */
public final class NotificationHelper_Factory implements e_2<RecommendationNotificationFactory> {
  private final a_2<LocaleProvider> preferencesStoreProvider;

  private final a_2<TimeSource> sessionManagerProvider;

  private final a_2<ResourceProvider> schedulerProvider;

  private final a_2<Context> contextProvider;

  public NotificationHelper_Factory(a_2<LocaleProvider> preferencesStoreProvider,
      a_2<TimeSource> sessionManagerProvider,
      a_2<ResourceProvider> schedulerProvider,
      a_2<Context> contextProvider) {
    this.preferencesStoreProvider = preferencesStoreProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.contextProvider = contextProvider;
  }

  public static NotificationHelper_Factory create(
      a_2<LocaleProvider> preferencesStoreProvider,
      a_2<TimeSource> sessionManagerProvider,
      a_2<ResourceProvider> schedulerProvider,
      a_2<Context> contextProvider) {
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
