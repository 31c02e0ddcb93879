/*
 * Supplies an existing LocalNotificationBroadcastReceiver with its WorkManager by assigning a
 * field after the receiver has been created, rather than through a constructor.
 */
package app.notification.factory;

import com.jalnenor.scoutingapp.notification.recommendation.LocalNotificationBroadcastReceiver;

import androidx.work.WorkManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LocalNotificationBroadcastReceiver_MembersInjector implements
    MembersInjector<LocalNotificationBroadcastReceiver> {
  private final Provider<WorkManager> workManagerProvider;

  public LocalNotificationBroadcastReceiver_MembersInjector(Provider<WorkManager> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  public static MembersInjector<LocalNotificationBroadcastReceiver> create(
      Provider<WorkManager> workManagerProvider) {
    return new LocalNotificationBroadcastReceiver_MembersInjector(workManagerProvider);
  }

  @Override
  public void injectMembers(LocalNotificationBroadcastReceiver instance) {
    // Each call pulls a WorkManager from the provider. Whether receivers share one WorkManager
    // therefore depends on how that provider is bound.
    injectWorkManager(instance, workManagerProvider.get());
  }

  public static void injectWorkManager(LocalNotificationBroadcastReceiver instance,
      WorkManager workManager) {
    // Assigns the receiver's field directly from another package, so workManager must stay public.
    instance.workManager = workManager;
  }
}
