package app.auth.navigation;

import com.jalnenor.scoutingapp.core.usecase.common.view.StatusBarColor;
import com.jalnenor.scoutingapp.usecase.onboarding.signup.view.SignUpWithPhoneFragment;

import dagger.MembersInjector;

import validation.InputValidator;

public final class SignUpWithPhoneFragmentMembersInjector implements MembersInjector<SignUpWithPhoneFragment> {
  /**
   * Each inject method sets one field on its own. Call order does not matter, and null is stored
   * as given. The fields must stay public.
   */
  public static void injectValidator(SignUpWithPhoneFragment instance, InputValidator validator) {
    instance.validator = validator;
  }

  public static void injectDelegate(SignUpWithPhoneFragment instance, StatusBarColor delegate) {
    instance.delegate = delegate;
  }
}
