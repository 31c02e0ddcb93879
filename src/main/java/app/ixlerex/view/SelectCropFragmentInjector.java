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
  private final javax.inject.Provider<CropCellAdapter> sessionCacheProvider;
  private final javax.inject.Provider<ListChangeScroller> cropRepositoryProvider;
  private final javax.inject.Provider<DividerDecorationFactory> cropServiceProvider;
  private final javax.inject.Provider<StatusBarColor> navigatorProvider;

  public SelectCropFragmentInjector(javax.inject.Provider<CropCellAdapter> sessionCacheProvider, javax.inject.Provider<ListChangeScroller> cropRepositoryProvider, javax.inject.Provider<DividerDecorationFactory> cropServiceProvider, javax.inject.Provider<StatusBarColor> navigatorProvider) {
    this.sessionCacheProvider = sessionCacheProvider;
    this.cropRepositoryProvider = cropRepositoryProvider;
    this.cropServiceProvider = cropServiceProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(SelectCropFragment instance) {
    injectSessionCache(instance, sessionCacheProvider.get());
    injectCropRepository(instance, cropRepositoryProvider.get());
    injectCropService(instance, cropServiceProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectSessionCache(SelectCropFragment instance, CropCellAdapter sessionCache) {
    instance.cropsAdapter = sessionCache;
  }

  public static void injectCropRepository(
      SelectCropFragment instance, ListChangeScroller cropRepository) {
    instance.onItemsChangeScrollToTopOfListStrategy = cropRepository;
  }

  public static void injectCropService(
      SelectCropFragment instance, DividerDecorationFactory cropService) {
    instance.selectItemDividerProvider = cropService;
  }

  public static void injectNavigator(SelectCropFragment instance, StatusBarColor navigator) {
    instance.statusBarColor = navigator;
  }
}
