package app.auth.navigation;

import com.jalnenor.scoutingapp.core.usecase.common.view.StatusBarColor;
import com.jalnenor.scoutingapp.usecase.onboarding.signup.view.SignUpWithEmailFragment;

import dagger.MembersInjector;

import validation.InputValidator;

public final class SignUpWithEmailFragmentMembersInjector implements MembersInjector<SignUpWithEmailFragment> {
  /**
   * Each inject method sets one field on its own. Call order does not matter, and null is stored
   * as given. The fields must stay public.
   */
  public static void injectValidator(SignUpWithEmailFragment instance, InputValidator validator) {
    instance.validator = validator;
  }

  public static void injectDelegate(SignUpWithEmailFragment instance, StatusBarColor delegate) {
    instance.delegate = delegate;
  }
}
