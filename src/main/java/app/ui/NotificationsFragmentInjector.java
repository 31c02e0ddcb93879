package app.ui;

import ads2.AdController;

import com.jalnenor.scoutingapp.views.NotificationsFragment;

/**
 * Sets the advertisementService field to an AdController, despite what the method name says.
 */
public final class NotificationsFragmentInjector {
  public static void injectNotificationService(NotificationsFragment instance,
      AdController service) {
    instance.advertisementService = service;
  }
}
