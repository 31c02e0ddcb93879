package app.notification.factory;

import com.jalnenor.scoutingapp.notification.recommendation.LocalNotificationBroadcastReceiver;

import androidx.work.WorkManager;

import dagger.MembersInjector;

public final class LocalNotificationBroadcastReceiver_MembersInjector implements
    MembersInjector<LocalNotificationBroadcastReceiver> {
  /**
   * The field is set from another package, so workManager must stay public on the receiver.
   */
  public static void injectWorkManager(LocalNotificationBroadcastReceiver instance,
      WorkManager workManager) {
    instance.workManager = workManager;
  }
}
