/*
 * Fills a CongratulationsFragment's statusBarColor field after the fragment exists. Each
 * injectMembers call asks the held provider for a value and writes it through the static setter.
 * Code that already holds a StatusBarColor can call the setter on its own.
 */
package app.auth.navigation;

import com.jalnenor.scoutingapp.core.usecase.common.view.StatusBarColor;
import com.jalnenor.scoutingapp.usecase.onboarding.signup.view.CongratulationsFragment;

import dagger.MembersInjector;

public final class CongratulationsFragmentMembersInjector implements MembersInjector<CongratulationsFragment> {
  private final javax.inject.Provider<StatusBarColor> statusBarColorProvider;

  public CongratulationsFragmentMembersInjector(javax.inject.Provider<StatusBarColor> statusBarColorProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
  }

  @Override
  public void injectMembers(CongratulationsFragment instance) {
    injectStatusBarColor(instance, statusBarColorProvider.get());
  }

  /**
   * Assigns the field directly, so it must be public on the fragment, which lives in another
   * package. No null check is made.
   */
  public static void injectStatusBarColor(CongratulationsFragment instance, StatusBarColor statusBarColor) {
    instance.statusBarColor = statusBarColor;
  }
}
