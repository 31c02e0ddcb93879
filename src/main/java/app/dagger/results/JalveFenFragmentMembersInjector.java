/*
 * Static setters that place five dependencies into a JalveFenFragment: dimensions, an ad
 * controller, a status bar color, a paging list adapter and screen metrics. Each writes one field
 * and touches nothing else, so the calls can run in any order. A later call for the same field
 * replaces the earlier value.
 */
package app.dagger.results;

import com.jalnenor.scoutingapp.core.usecase.common.view.StatusBarColor;
import com.jalnenor.scoutingapp.usecase.results.view.JalveFenFragment;

import ads2.AdController;
import app.poi.results.JalveFenPagingListAdapter;
import display.ScreenMetrics;


/**
 * Each method writes a field directly from another package, so those fields must stay public.
 */
public final class JalveFenFragmentMembersInjector {
  public static void injectJalveFenDimensions(JalveFenFragment instance,
      PullToRefreshDimens jalveFenDimensions) {
    // Takes a PullToRefreshDimens and stores it in the field named jalveFenDimensions.
    instance.jalveFenDimensions = jalveFenDimensions;
  }

  public static void injectAdvertisementService(JalveFenFragment instance,
      AdController advertisementService) {
    instance.advertisementService = advertisementService;
  }

  public static void injectStatusBarColor(JalveFenFragment instance, StatusBarColor statusBarColor) {
    instance.statusBarColor = statusBarColor;
  }

  public static void injectJalveFenPagingListAdapter(JalveFenFragment instance,
      JalveFenPagingListAdapter jalveFenPagingListAdapter) {
    instance.jalveFenPagingListAdapter = jalveFenPagingListAdapter;
  }

  /**
   * The ScreenMetrics value goes into the field named displayInfoProvider.
   */
  public static void injectDisplayInfoProvider(JalveFenFragment instance,
      ScreenMetrics displayInfoProvider) {
    instance.displayInfoProvider = displayInfoProvider;
  }
}
