package app.auth.navigation;

import com.jalnenor.scoutingapp.core.usecase.common.view.StatusBarColor;
import com.jalnenor.scoutingapp.usecase.onboarding.signup.view.SignUpWithPhoneFragment;

import dagger.MembersInjector;

import keyboard.KeyboardManager;

public final class SignUpWithPhoneFragmentMembersInjector implements MembersInjector<SignUpWithPhoneFragment> {
  private final javax.inject.Provider<KeyboardManager> validatorProvider;

  private final javax.inject.Provider<StatusBarColor> delegateProvider;

  public SignUpWithPhoneFragmentMembersInjector(javax.inject.Provider<KeyboardManager> validatorProvider,
      javax.inject.Provider<StatusBarColor> delegateProvider) {
    this.validatorProvider = validatorProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public void injectMembers(SignUpWithPhoneFragment instance) {
    injectValidator(instance, validatorProvider.get());
    injectDelegate(instance, delegateProvider.get());
  }

  /**
   * Each inject method sets one field on its own. Call order does not matter, and null is stored
   * as given. The fields must stay public.
   */
  public static void injectValidator(SignUpWithPhoneFragment instance, KeyboardManager validator) {
    instance.keyboardManager = validator;
  }

  public static void injectDelegate(SignUpWithPhoneFragment instance, StatusBarColor delegate) {
    instance.statusBarColor = delegate;
  }
}
