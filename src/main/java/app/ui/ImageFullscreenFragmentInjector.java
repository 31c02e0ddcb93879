package app.ui;

import com.jalnenor.scoutingapp.core.usecase.common.view.StatusBarColor;
import com.jalnenor.scoutingapp.views.ImageFullscreenFragment;

/**
 * Writes the given StatusBarColor, passed in as navigator, directly into the fragment's
 * statusBarColor field.
 */
public final class ImageFullscreenFragmentInjector {
  public static void injectNavigator(ImageFullscreenFragment instance, StatusBarColor navigator) {
    instance.statusBarColor = navigator;
  }
}
