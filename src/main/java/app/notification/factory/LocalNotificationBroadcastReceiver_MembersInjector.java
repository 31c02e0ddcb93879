package app.notification.factory;

import com.jalnenor.scoutingapp.notification.recommendation.LocalNotificationBroadcastReceiver;

import app.future.ScoutingReportRoute;

import ku.b_2;

public final class LocalNotificationBroadcastReceiver_MembersInjector implements
    b_2<LocalNotificationBroadcastReceiver> {
  /**
   * The field is set from another package, so workManager must stay public on the receiver.
   */
  public static void injectWorkManager(LocalNotificationBroadcastReceiver instance,
      ScoutingReportRoute workManager) {
    instance.workManager = workManager;
  }
}
