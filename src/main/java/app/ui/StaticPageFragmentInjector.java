package app.ui;

import com.jalnenor.scoutingapp.core.usecase.common.view.StatusBarColor;
import com.jalnenor.scoutingapp.views.StaticPageFragment;

/**
 * Writes the given StatusBarColor, passed in as navigator, directly into the static page
 * fragment's statusBarColor field.
 */
public final class StaticPageFragmentInjector {
  public static void injectNavigator(StaticPageFragment instance, StatusBarColor navigator) {
    instance.statusBarColor = navigator;
  }
}
