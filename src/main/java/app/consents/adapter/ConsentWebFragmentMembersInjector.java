/*
 * Sets the statusBarColor field of a ConsentWebFragment that already exists, taking one value from
 * the stored Provider on each injectMembers call.
 */
package app.consents.adapter;

import com.jalnenor.scoutingapp.core.usecase.common.view.StatusBarColor;
import com.jalnenor.scoutingapp.usecase.consents.view.ConsentWebFragment;

public final class ConsentWebFragmentMembersInjector implements dagger.MembersInjector<ConsentWebFragment> {
  private final javax.inject.Provider<StatusBarColor> statusBarColorProvider;

  public ConsentWebFragmentMembersInjector(javax.inject.Provider<StatusBarColor> statusBarColorProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
  }

  @Override
  public void injectMembers(ConsentWebFragment instance) {
    injectStatusBarColor(instance, statusBarColorProvider.get());
  }

  /**
   * Callers that already hold a StatusBarColor can use this without the provider. The assignment
   * crosses packages, so the fragment's field has to stay public.
   */
  public static void injectStatusBarColor(ConsentWebFragment instance, StatusBarColor statusBarColor) {
    instance.statusBarColor = statusBarColor;
  }
}
