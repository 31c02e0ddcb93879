package app.ui;

import app.core.resources.ResourceProvider;
import app.norvonix.ui.CropsPerComponentAdapter;

import com.jalnenor.scoutingapp.core.usecase.common.view.StatusBarColor;
import com.jalnenor.scoutingapp.views.SelectCropPerComponentDialogFragment;

/**
 * The method names do not match the fields they set. injectPresenter sets cropsAdapter, injectTracker
 * sets resourceProvider, and injectNavigator sets statusBarColor.
 */
public final class SelectCropPerComponentDialogFragmentInjector {
  public static void injectPresenter(SelectCropPerComponentDialogFragment instance,
      CropsPerComponentAdapter presenter) {
    instance.cropsAdapter = presenter;
  }

  public static void injectTracker(SelectCropPerComponentDialogFragment instance,
      ResourceProvider tracker) {
    instance.resourceProvider = tracker;
  }

  public static void injectNavigator(SelectCropPerComponentDialogFragment instance,
      StatusBarColor navigator) {
    instance.statusBarColor = navigator;
  }
}
