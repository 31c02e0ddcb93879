package app.dagger.verification;

import com.jalnenor.scoutingapp.usecase.onboarding.verification.view.SmsVerificationFragment;

import dagger.android.AndroidInjector;

/**
 * Declares nothing of its own; all members come from AndroidInjector.
 */
public interface SmsVerificationFragmentMembersInjector
    extends AndroidInjector<SmsVerificationFragment> {
  interface Builder extends AndroidInjector.Factory<SmsVerificationFragment> {}
}
