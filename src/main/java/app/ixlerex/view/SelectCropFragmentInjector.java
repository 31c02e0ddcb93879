/*
 * Fills four fields of a SelectCropFragment: a crop cell adapter, a list-change scroller, a
 * divider decoration factory and a status bar color. injectMembers resolves each provider once per
 * call and passes the value to a matching static setter, in that order. The static setters can
 * also be called directly with values already in hand.
 */
package app.ixlerex.view;

import app.recycler.DividerDecorationFactory;
import app.recycler.ListChangeScroller;

import com.jalnenor.scoutingapp.core.usecase.common.view.StatusBarColor;
import com.jalnenor.scoutingapp.usecase.onboarding.selectcrops.view.SelectCropFragment;

/**
 * SelectCropFragment lives in another package, so the four fields written here must stay public.
 */
public final class SelectCropFragmentInjector implements dagger.MembersInjector<SelectCropFragment> {
  /**
   * Each provider is asked once per injectMembers call, so a fragment that is injected twice gets
   * whatever each provider returns the second time.
   */
  private final javax.inject.Provider<CropCellAdapter> cropsAdapterProvider;
  private final javax.inject.Provider<ListChangeScroller> onItemsChangeScrollToTopOfListStrategyProvider;
  private final javax.inject.Provider<DividerDecorationFactory> selectItemDividerProviderProvider;
  private final javax.inject.Provider<StatusBarColor> statusBarColorProvider;

  public SelectCropFragmentInjector(javax.inject.Provider<CropCellAdapter> cropsAdapterProvider, javax.inject.Provider<ListChangeScroller> onItemsChangeScrollToTopOfListStrategyProvider, javax.inject.Provider<DividerDecorationFactory> selectItemDividerProviderProvider, javax.inject.Provider<StatusBarColor> statusBarColorProvider) {
    this.cropsAdapterProvider = cropsAdapterProvider;
    this.onItemsChangeScrollToTopOfListStrategyProvider = onItemsChangeScrollToTopOfListStrategyProvider;
    this.selectItemDividerProviderProvider = selectItemDividerProviderProvider;
    this.statusBarColorProvider = statusBarColorProvider;
  }

  @Override
  public void injectMembers(SelectCropFragment instance) {
    // The four writes run in this order. If a provider throws, the fields after it stay unset
    // while the earlier ones remain written.
    injectCropsAdapter(instance, cropsAdapterProvider.get());
    injectOnItemsChangeScrollToTopOfListStrategy(instance, onItemsChangeScrollToTopOfListStrategyProvider.get());
    injectSelectItemDividerProvider(instance, selectItemDividerProviderProvider.get());
    injectStatusBarColor(instance, statusBarColorProvider.get());
  }

  /**
   * This is a plain field write with no null check.
   */
  public static void injectCropsAdapter(SelectCropFragment instance, CropCellAdapter cropsAdapter) {
    instance.cropsAdapter = cropsAdapter;
  }

  public static void injectOnItemsChangeScrollToTopOfListStrategy(
      SelectCropFragment instance, ListChangeScroller onItemsChangeScrollToTopOfListStrategy) {
    instance.onItemsChangeScrollToTopOfListStrategy = onItemsChangeScrollToTopOfListStrategy;
  }

  public static void injectSelectItemDividerProvider(
      SelectCropFragment instance, DividerDecorationFactory selectItemDividerProvider) {
    instance.selectItemDividerProvider = selectItemDividerProvider;
  }

  public static void injectStatusBarColor(SelectCropFragment instance, StatusBarColor statusBarColor) {
    instance.statusBarColor = statusBarColor;
  }
}
