/*
 * Injects a StatusBarColor into a LandingFragment. The instance injectMembers resolves the
 * provider and delegates to the static overload, which assigns the field directly. That field must
 * therefore stay public for this class, in another package, to compile.
 */
package landing;

import com.jalnenor.scoutingapp.core.usecase.common.view.StatusBarColor;
import com.jalnenor.scoutingapp.screen.onboarding.landing.view.LandingFragment;

public final class LandingFragmentInjector implements dagger.MembersInjector<LandingFragment> {
  private final javax.inject.Provider<StatusBarColor> statusBarColorProvider;

  public LandingFragmentInjector(javax.inject.Provider<StatusBarColor> statusBarColorProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
  }

  @Override
  public void injectMembers(LandingFragment instance) {
    injectMembers(instance, statusBarColorProvider.get());
  }

  public static void injectMembers(final LandingFragment instance,
      final StatusBarColor statusBarColor) {
    instance.statusBarColor = statusBarColor;
  }
}
