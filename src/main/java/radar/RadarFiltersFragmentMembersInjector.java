package radar;

import com.jalnenor.scoutingapp.core.usecase.common.view.StatusBarColor;
import com.jalnenor.scoutingapp.usecase.radar.presentation.filters.RadarFiltersFragment;

import dagger.MembersInjector;

public final class RadarFiltersFragmentMembersInjector implements MembersInjector<RadarFiltersFragment> {
  /**
   * RadarFiltersFragment is in another package, so statusBarColor2 must stay public for this
   * direct assignment to compile.
   */
  public static void injectStatusBarColor2(RadarFiltersFragment instance,
      StatusBarColor statusBarColor2) {
    instance.statusBarColor2 = statusBarColor2;
  }
}
