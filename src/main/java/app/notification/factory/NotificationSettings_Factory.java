package app.notification.factory;

import android.content.Context;

import nu.e_2;

import yv.a_2;

/**
 * Builds RecommendationAlarmScheduler from a context alone. Every get() returns a new scheduler.
 */
public final class NotificationSettings_Factory implements e_2<RecommendationAlarmScheduler> {
  private final a_2<Context> contextProvider;

  public NotificationSettings_Factory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static NotificationSettings_Factory create(a_2<Context> contextProvider) {
    return new NotificationSettings_Factory(contextProvider);
  }

  public static RecommendationAlarmScheduler newInstance(Context context) {
    return new RecommendationAlarmScheduler(context);
  }

  @Override
  public RecommendationAlarmScheduler get() {
    return newInstance(contextProvider.get());
  }
}
