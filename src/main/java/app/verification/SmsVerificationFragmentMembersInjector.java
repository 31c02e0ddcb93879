/*
 * Sets the fragment's statusBarColor field directly; injectDialog assigns whatever StatusBarColor
 * it is given, null included, and keeps no state.
 */
package app.verification;

import com.jalnenor.scoutingapp.core.usecase.common.view.StatusBarColor;
import com.jalnenor.scoutingapp.usecase.onboarding.verification.view.SmsVerificationFragment;

public final class SmsVerificationFragmentMembersInjector {
  public static void injectDialog(SmsVerificationFragment fragment, StatusBarColor statusBarColor) {
    fragment.statusBarColor = statusBarColor;
  }
}
