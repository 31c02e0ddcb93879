package app.ui;

import com.jalnenor.scoutingapp.views.ResetPasswordFragment;

import keyboard.KeyboardManager;

/**
 * Sets the fragment's keyboardManager field directly, so that field must stay public.
 */
public final class ResetPasswordFragmentInjector {
  public static void injectPresenter(ResetPasswordFragment instance,
      KeyboardManager presenter) {
    instance.keyboardManager = presenter;
  }
}
