package app.ixlerex.view;

import app.recycler.DividerDecorationFactory;
import app.recycler.ListChangeScroller;

import com.jalnenor.scoutingapp.core.usecase.common.view.StatusBarColor;
import com.jalnenor.scoutingapp.usecase.onboarding.selectcrops.view.SelectCropFragment;

/**
 * SelectCropFragment lives in another package, so the four fields written here must stay public.
 * Parameter names match neither the fields nor their types, so go by type.
 */
public final class SelectCropFragmentInjector implements dagger.MembersInjector<SelectCropFragment> {
  public static void injectSessionCache(SelectCropFragment instance, CropCellAdapter sessionCache) {
    instance.cropCellAdapter = sessionCache;
  }

  public static void injectCropRepository(
      SelectCropFragment instance, ListChangeScroller cropRepository) {
    instance.listChangeScroller = cropRepository;
  }

  public static void injectCropService(
      SelectCropFragment instance, DividerDecorationFactory cropService) {
    instance.dividerDecorationFactory = cropService;
  }

  public static void injectNavigator(SelectCropFragment instance, StatusBarColor navigator) {
    instance.statusBarColor = navigator;
  }
}
