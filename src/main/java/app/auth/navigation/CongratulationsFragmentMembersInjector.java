package app.auth.navigation;

import com.jalnenor.scoutingapp.core.usecase.common.view.StatusBarColor;
import com.jalnenor.scoutingapp.usecase.onboarding.signup.view.CongratulationsFragment;

import dagger.MembersInjector;

public final class CongratulationsFragmentMembersInjector implements MembersInjector<CongratulationsFragment> {
  private final javax.inject.Provider<StatusBarColor> delegateProvider;

  public CongratulationsFragmentMembersInjector(javax.inject.Provider<StatusBarColor> delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  @Override
  public void injectMembers(CongratulationsFragment instance) {
    injectDelegate(instance, delegateProvider.get());
  }

  /**
   * Assigns the field directly with no null check, replacing any earlier value. The field must
   * stay public because the fragment is in another package.
   */
  public static void injectDelegate(CongratulationsFragment instance, StatusBarColor delegate) {
    instance.statusBarColor = delegate;
  }
}
