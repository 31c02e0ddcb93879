package app.ui;

import com.jalnenor.scoutingapp.core.usecase.common.view.StatusBarColor;
import com.jalnenor.scoutingapp.views.ImageFullscreenWithMarkersFragment;

/**
 * Writes the given StatusBarColor, passed in as navigator, into the markers fragment's
 * statusBarColor field; it does no other work.
 */
public final class ImageFullscreenWithMarkersFragmentInjector {
  public static void injectNavigator(ImageFullscreenWithMarkersFragment instance,
      StatusBarColor navigator) {
    instance.statusBarColor = navigator;
  }
}
