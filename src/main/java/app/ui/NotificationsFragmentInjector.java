package app.ui;

import ads2.AdController;

import com.jalnenor.scoutingapp.views.NotificationsFragment;

/**
 * Writes the given AdController directly into the notifications fragment's advertisementService
 * field.
 */
public final class NotificationsFragmentInjector {
  public static void injectAdvertisementService(NotificationsFragment instance,
      AdController advertisementService) {
    instance.advertisementService = advertisementService;
  }
}
