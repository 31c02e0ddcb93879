/*
 * Sets the statusBarColor field of a CaliforniaConsentFragment that already exists. Each
 * injectMembers call takes one StatusBarColor from the stored Provider and passes it to the static
 * setter.
 */
package app.consents.adapter;

import com.jalnenor.scoutingapp.core.usecase.common.view.StatusBarColor;
import com.jalnenor.scoutingapp.usecase.consents.view.CaliforniaConsentFragment;

public final class CaliforniaConsentFragmentMembersInjector implements dagger.MembersInjector<CaliforniaConsentFragment> {
  private final javax.inject.Provider<StatusBarColor> statusBarColorProvider;

  public CaliforniaConsentFragmentMembersInjector(javax.inject.Provider<StatusBarColor> statusBarColorProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
  }

  @Override
  public void injectMembers(CaliforniaConsentFragment instance) {
    injectStatusBarColor(instance, statusBarColorProvider.get());
  }

  /**
   * The static setter can be called directly when a StatusBarColor is already at hand. It writes
   * to a field of a class in another package, so that field must stay public for this to compile.
   */
  public static void injectStatusBarColor(CaliforniaConsentFragment instance, StatusBarColor statusBarColor) {
    instance.statusBarColor = statusBarColor;
  }
}
