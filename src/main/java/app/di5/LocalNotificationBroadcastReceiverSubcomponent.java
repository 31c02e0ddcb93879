/*
 * Declares the dagger.android injector for LocalNotificationBroadcastReceiver; the nested Builder
 * is the AndroidInjector.Factory through which that injector is created.
 */
package app.di5;

import com.jalnenor.scoutingapp.notification.recommendation.LocalNotificationBroadcastReceiver;
import dagger.android.AndroidInjector;

/**
 * Injects dependencies into {@link LocalNotificationBroadcastReceiver}.
 */
public interface LocalNotificationBroadcastReceiverSubcomponent
    extends AndroidInjector<LocalNotificationBroadcastReceiver> {

  interface Builder extends AndroidInjector.Factory<LocalNotificationBroadcastReceiver> {
  }
}
