/*
 * Produces a RecommendationAlarmScheduler from a Context. The scheduler is the type that
 * LocalNotificationWorkerFactory requests through a provider of the same type.
 */
package app.notification.factory;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationSettings_Factory implements Factory<RecommendationAlarmScheduler> {
  private final Provider<Context> contextProvider;

  public NotificationSettings_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static NotificationSettings_Factory create(Provider<Context> contextProvider) {
    return new NotificationSettings_Factory(contextProvider);
  }

  /**
   * The scheduler needs nothing but the Context.
   */
  public static RecommendationAlarmScheduler newInstance(Context context) {
    return new RecommendationAlarmScheduler(context);
  }

  @Override
  public RecommendationAlarmScheduler get() {
    // Nothing is cached here. Each call reads the Context provider and constructs a new scheduler.
    return newInstance(contextProvider.get());
  }
}
