/*
 * Injects the keyboard manager and status bar color into a SignUpWithPhoneFragment. The two
 * providers are fixed when the injector is constructed. injectMembers pulls a value from each,
 * keyboard manager before status bar color, and stores them through two static setters. Each
 * setter writes one public field and does nothing else.
 */
package app.auth.navigation;

import com.jalnenor.scoutingapp.core.usecase.common.view.StatusBarColor;
import com.jalnenor.scoutingapp.usecase.onboarding.signup.view.SignUpWithPhoneFragment;

import dagger.MembersInjector;

import keyboard.KeyboardManager;

public final class SignUpWithPhoneFragmentMembersInjector implements MembersInjector<SignUpWithPhoneFragment> {
  private final javax.inject.Provider<KeyboardManager> keyboardManagerProvider;

  private final javax.inject.Provider<StatusBarColor> statusBarColorProvider;

  public SignUpWithPhoneFragmentMembersInjector(javax.inject.Provider<KeyboardManager> keyboardManagerProvider,
      javax.inject.Provider<StatusBarColor> statusBarColorProvider) {
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.statusBarColorProvider = statusBarColorProvider;
  }

  @Override
  public void injectMembers(SignUpWithPhoneFragment instance) {
    // The calls run in this order, so if the keyboard provider throws, the status bar color is
    // never requested or set.
    injectKeyboardManager(instance, keyboardManagerProvider.get());
    injectStatusBarColor(instance, statusBarColorProvider.get());
  }

  public static void injectKeyboardManager(SignUpWithPhoneFragment instance, KeyboardManager keyboardManager) {
    instance.keyboardManager = keyboardManager;
  }

  public static void injectStatusBarColor(SignUpWithPhoneFragment instance, StatusBarColor statusBarColor) {
    instance.statusBarColor = statusBarColor;
  }
}
