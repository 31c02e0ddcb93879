/*
 * Member injection for SignInWithEmailFragment: each method writes one dependency straight into a
 * field of the fragment. For that to compile from this package, those fields have to be public.
 */
package app.injection;

import com.jalnenor.scoutingapp.core.usecase.common.view.StatusBarColor;
import com.jalnenor.scoutingapp.usecase.onboarding.signin.view.SignInWithEmailFragment;


import keyboard.KeyboardManager;

public final class SignInWithEmailFragmentInjector {
  public static void injectPresenter(SignInWithEmailFragment instance, KeyboardManager presenter) {
    instance.keyboardManager = presenter;
  }

  public static void injectNavigator(SignInWithEmailFragment instance, StatusBarColor navigator) {
    instance.statusBarColor = navigator;
  }
}
