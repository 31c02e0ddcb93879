/*
 * Member injection for SignInWithPhoneFragment: each method assigns one dependency directly to a
 * fragment field. Because this is another package, those fields must be public.
 */
package app.injection;

import com.jalnenor.scoutingapp.core.usecase.common.view.StatusBarColor;
import com.jalnenor.scoutingapp.usecase.onboarding.signin.view.SignInWithPhoneFragment;


import keyboard.KeyboardManager;

public final class SignInWithPhoneFragmentInjector {
  public static void injectPresenter(SignInWithPhoneFragment instance, KeyboardManager presenter) {
    instance.keyboardManager = presenter;
  }

  public static void injectNavigator(SignInWithPhoneFragment instance, StatusBarColor navigator) {
    instance.statusBarColor = navigator;
  }
}
