package app.ui;

import ads2.AdController;

import com.jalnenor.scoutingapp.views.NotificationsFragment;

import dagger.MembersInjector;

/**
 * Sets the advertisementService field to an AdController, despite what the method name says.
 */
public final class NotificationsFragmentInjector implements MembersInjector<NotificationsFragment> {
  public static void injectNotificationService(NotificationsFragment instance,
      AdController service) {
    instance.advertisementService = service;
  }
}
