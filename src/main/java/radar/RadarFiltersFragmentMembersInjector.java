/*
 * Injects a StatusBarColor into a RadarFiltersFragment by direct field assignment. The instance
 * method resolves the stored provider once per injection and delegates to the static method.
 * Callers that already hold a value can use the static method directly.
 */
package radar;

import com.jalnenor.scoutingapp.core.usecase.common.view.StatusBarColor;
import com.jalnenor.scoutingapp.usecase.radar.presentation.filters.RadarFiltersFragment;

import dagger.MembersInjector;

public final class RadarFiltersFragmentMembersInjector implements MembersInjector<RadarFiltersFragment> {
  private final javax.inject.Provider<StatusBarColor> statusBarColor2Provider;

  public RadarFiltersFragmentMembersInjector(javax.inject.Provider<StatusBarColor> statusBarColor2Provider) {
    this.statusBarColor2Provider = statusBarColor2Provider;
  }

  @Override
  public void injectMembers(RadarFiltersFragment instance) {
    // The provider is queried again each time a fragment is injected, so injecting the same
    // fragment twice replaces the field with the newer value.
    injectStatusBarColor2(instance, statusBarColor2Provider.get());
  }

  /**
   * RadarFiltersFragment is in another package, so statusBarColor must stay public for this
   * direct assignment to compile.
   */
  public static void injectStatusBarColor2(RadarFiltersFragment instance,
      StatusBarColor statusBarColor2) {
    instance.statusBarColor = statusBarColor2;
  }
}
