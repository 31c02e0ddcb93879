package app.dagger.verification;

import com.jalnenor.scoutingapp.usecase.onboarding.verification.view.SmsVerificationFragment;

import lu.b_2;

/**
 * Declares nothing of its own; all members come from b_2.
 */
public interface SmsVerificationFragmentMembersInjector
    extends b_2<SmsVerificationFragment> {
  interface Builder extends b_2.a_2<SmsVerificationFragment> {}
}
