package app.ui;

import com.jalnenor.scoutingapp.views.ResetPasswordFragment;

import resetpassword.ResetPasswordPresenter;

/**
 * Sets the fragment's presenter field directly, so that field must stay public.
 */
public final class ResetPasswordFragmentInjector {
  public static void injectPresenter(ResetPasswordFragment instance,
      ResetPasswordPresenter presenter) {
    instance.presenter = presenter;
  }
}
