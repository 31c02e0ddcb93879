package app.ui;

import app.core.resources.ResourceProvider;
import app.norvonix.ui.CropsPerComponentAdapter;

import com.jalnenor.scoutingapp.core.usecase.common.view.StatusBarColor;
import com.jalnenor.scoutingapp.views.SelectCropPerComponentDialogFragment;

/**
 * Three static setters each write one dependency straight into a field of the dialog fragment: the
 * crops adapter, the resource provider and the status bar color. They do not depend on each other
 * and can run in any order, and each one overwrites whatever its field held. The fragment is in
 * another package, so these fields must stay public.
 */
public final class SelectCropPerComponentDialogFragmentInjector {
  public static void injectCropsAdapter(SelectCropPerComponentDialogFragment instance,
      CropsPerComponentAdapter cropsAdapter) {
    instance.cropsAdapter = cropsAdapter;
  }

  public static void injectResourceProvider(SelectCropPerComponentDialogFragment instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectStatusBarColor(SelectCropPerComponentDialogFragment instance,
      StatusBarColor statusBarColor) {
    instance.statusBarColor = statusBarColor;
  }
}
