/*
 * Builds OnboardingReducers from 39 reducer objects, each fetched from its own Provider. The
 * constructor and the static create only store the providers. get() asks every provider for one
 * value, from left to right, and passes the results to newInstance, which hands them in the same
 * order to the OnboardingReducers constructor. That order is the contract: the fields, the
 * constructor parameters and assignments, create, newInstance and get all list the 39 slots the
 * same way. Adding, removing or moving a reducer therefore means editing every list in step. A
 * field's declared type, not its name, says which reducer class it supplies.
 */
package onboarding;

import app.onboarding.reducer.ActionTypeReducer;
import app.onboarding.reducer.ActionTypeSetReducer;
import app.onboarding.reducer.AutoSignInReducer;
import app.onboarding.reducer.BackNavigationReducer;
import app.onboarding.reducer.EmailValidationReducer;
import app.onboarding.reducer.ErrorMessageReducer;
import app.onboarding.reducer.FieldUpdateReducer;
import app.onboarding.reducer.FieldUpdateReducer2;
import app.onboarding.reducer.GoBackReducer;
import app.onboarding.reducer.InitialStateReducer;
import app.onboarding.reducer.LoadingFlagReducer;
import app.onboarding.reducer.PhoneNumberReducer;
import app.onboarding.reducer.PhoneNumberReducer2;
import app.onboarding.reducer.PreviousStateReducer;
import app.onboarding.reducer.ResendSmsReducer;
import app.onboarding.reducer.ResetFieldReducer;
import app.onboarding.reducer.ResetScreensReducer;
import app.onboarding.reducer.ResetStateReducer;
import app.onboarding.reducer.RestorePreviousReducer;
import app.onboarding.reducer.RouteTransitionReducer;
import app.onboarding.reducer.ScreenFieldReducer;
import app.onboarding.reducer.SignInEmailReducer;
import app.onboarding.reducer.SignInFieldReducer;
import app.onboarding.reducer.SignInPasswordReducer;
import app.onboarding.reducer.SignInScreenReducer;
import app.onboarding.reducer.SignInWithEmailReducer;
import app.onboarding.reducer.SignInWithEmailScreenReducer;
import app.onboarding.reducer.SignUpErrorReducer;
import app.onboarding.reducer.SignUpFieldReducer;
import app.onboarding.reducer.SignUpFieldsReducer;
import app.onboarding.reducer.SignUpFormReducer;
import app.onboarding.reducer.SignUpNameReducer;
import app.onboarding.reducer.SignUpScreenReducer;
import app.onboarding.reducer.SignUpWithEmailReducer;
import app.onboarding.reducer.SignUpWithEmailReducer2;
import app.onboarding.reducer.SmsCodeReducer;
import app.onboarding.reducer.SmsVerificationReducer;
import app.onboarding.reducer.SmsVerificationReducer2;
import app.onboarding.reducer.StatusReducer;

/**
 * Keeps providers rather than built reducers, so each get() call builds a new OnboardingReducers.
 * Whether its reducers are fresh objects or shared ones depends on what each Provider returns.
 */
public final class OnboardingReducers_Factory implements dagger.internal.Factory<OnboardingReducers> {
  /**
   * Slot 1: supplies the PreviousStateReducer that get() fetches first and that becomes the first
   * argument to OnboardingReducers.
   */
  private final javax.inject.Provider<PreviousStateReducer> consentsAcceptedSelectedReducerProvider;

  /**
   * Slot 2: supplies a PhoneNumberReducer2, a different type from the PhoneNumberReducer in slot
   * 3.
   */
  private final javax.inject.Provider<PhoneNumberReducer2> countrySelectedReducerProvider;

  /**
   * Slot 3: supplies a PhoneNumberReducer. This value must match newInstance's third parameter by
   * type, whatever the field is called.
   */
  private final javax.inject.Provider<PhoneNumberReducer> routeChangedReducerProvider;

  /**
   * Slot 4: supplies a SignUpFieldsReducer (plural), a different type from the SignUpFieldReducer
   * in slot 18.
   */
  private final javax.inject.Provider<SignUpFieldsReducer> startSignUpWithPhoneReducerProvider;

  /**
   * Slot 5: supplies a SignUpFormReducer, passed fifth to newInstance and on to
   * OnboardingReducers.
   */
  private final javax.inject.Provider<SignUpFormReducer> displayCountriesWithPrefixesReducerProvider;

  /**
   * Slot 6: supplies a GoBackReducer. The BackNavigationReducer comes from goBackReducerProvider
   * in slot 7.
   */
  private final javax.inject.Provider<GoBackReducer> countryPrefixChosenReducerProvider;

  /**
   * Slot 7: supplies a BackNavigationReducer, fetched right after the GoBackReducer in slot 6.
   */
  private final javax.inject.Provider<BackNavigationReducer> goBackReducerProvider;

  /**
   * Slot 8: supplies a SmsCodeReducer, eighth in get() and in the OnboardingReducers constructor
   * call.
   */
  private final javax.inject.Provider<SmsCodeReducer> changeSmsVerificationProgressReducerProvider;

  /**
   * Slot 9: supplies a SmsVerificationReducer2. The plain SmsVerificationReducer sits in slot 15.
   */
  private final javax.inject.Provider<SmsVerificationReducer2> smsVerificationApiErrorReceivedReducerProvider;

  /**
   * Slot 10: supplies a FieldUpdateReducer2. The plain FieldUpdateReducer sits in slot 17.
   */
  private final javax.inject.Provider<FieldUpdateReducer2> verifySmsCodeReducerProvider;

  /**
   * Slot 11: supplies a ResendSmsReducer, fetched after slot 10 and before the ActionTypeReducer
   * in slot 12.
   */
  private final javax.inject.Provider<ResendSmsReducer> updateTimerReducerProvider;

  /**
   * Slot 12: supplies an ActionTypeReducer. The similarly named ActionTypeSetReducer is slot 32.
   */
  private final javax.inject.Provider<ActionTypeReducer> resendSmsCodeReducerProvider;

  /**
   * Slot 13: supplies a SignUpNameReducer, thirteenth in every argument list.
   */
  private final javax.inject.Provider<SignUpNameReducer> endSignUpWithPhoneReducerProvider;

  /**
   * Slot 14: supplies a LoadingFlagReducer, fourteenth in get() and in newInstance.
   */
  private final javax.inject.Provider<LoadingFlagReducer> changeProgressReducerProvider;

  /**
   * Slot 15: supplies a SmsVerificationReducer, separate from the SmsVerificationReducer2 in slot
   * 9.
   */
  private final javax.inject.Provider<SmsVerificationReducer> registerResponseReceivedReducerProvider;

  /**
   * Slot 16: supplies a SignInPasswordReducer, sixteenth in every argument list.
   */
  private final javax.inject.Provider<SignInPasswordReducer> signInWithPhoneContinueClickedReducerProvider;

  /**
   * Slot 17: supplies a FieldUpdateReducer. Its numbered counterpart, FieldUpdateReducer2, is slot
   * 10.
   */
  private final javax.inject.Provider<FieldUpdateReducer> changeCountryPrefixReducerProvider;

  /**
   * Slot 18: supplies a SignUpFieldReducer (singular), not the SignUpFieldsReducer in slot 4.
   */
  private final javax.inject.Provider<SignUpFieldReducer> signUpWithPhoneErrorReducerProvider;

  /**
   * Slot 19: supplies a SignInFieldReducer, nineteenth in every argument list.
   */
  private final javax.inject.Provider<SignInFieldReducer> signInWithPhoneValidationErrorReducerProvider;

  /**
   * Slot 20: supplies a SignInEmailReducer, a different type from the SignInWithEmailReducer in
   * slot 30.
   */
  private final javax.inject.Provider<SignInEmailReducer> signInWithPhoneApiErrorReceivedReducerProvider;

  /**
   * Slot 21: supplies an ErrorMessageReducer, twenty-first in get() and in newInstance.
   */
  private final javax.inject.Provider<ErrorMessageReducer> setupConsentsReducerProvider;

  /**
   * Slot 22: supplies an InitialStateReducer, twenty-second in every argument list.
   */
  private final javax.inject.Provider<InitialStateReducer> clearStateReducerProvider;

  /**
   * Slot 23: supplies a RestorePreviousReducer. PreviousStateReducer is a different type and sits
   * in slot 1.
   */
  private final javax.inject.Provider<RestorePreviousReducer> cancelSocialMediaSignUpReducerProvider;

  /**
   * Slot 24: supplies a RouteTransitionReducer, twenty-fourth in every argument list.
   */
  private final javax.inject.Provider<RouteTransitionReducer> finishOnboardingReducerProvider;

  /**
   * Slot 25: supplies a ResetStateReducer. It is one of three Reset types here, with
   * ResetScreensReducer in slot 26 and ResetFieldReducer in slot 28.
   */
  private final javax.inject.Provider<ResetStateReducer> setupStateSignInWithEmailReducerProvider;

  /**
   * Slot 26: supplies a ResetScreensReducer, twenty-sixth in every argument list.
   */
  private final javax.inject.Provider<ResetScreensReducer> clearFormDataReducerProvider;

  /**
   * Slot 27: supplies a SignInScreenReducer, twenty-seventh in every argument list.
   */
  private final javax.inject.Provider<SignInScreenReducer> clearErrorReducerProvider;

  /**
   * Slot 28: supplies a ResetFieldReducer, twenty-eighth in get() and in newInstance.
   */
  private final javax.inject.Provider<ResetFieldReducer> displayCCPAReducerProvider;

  /**
   * Slot 29: supplies a ScreenFieldReducer, twenty-ninth in every argument list.
   */
  private final javax.inject.Provider<ScreenFieldReducer> signInWithEmailSubmitReducerProvider;

  /**
   * Slot 30: supplies a SignInWithEmailReducer. SignInWithEmailScreenReducer follows in slot 31.
   */
  private final javax.inject.Provider<SignInWithEmailReducer> signInWithEmailDisplayErrorReducerProvider;

  /**
   * Slot 31: supplies a SignInWithEmailScreenReducer, thirty-first in every argument list.
   */
  private final javax.inject.Provider<SignInWithEmailScreenReducer> signInWithEmailClearErrorReducerProvider;

  /**
   * Slot 32: supplies an ActionTypeSetReducer, distinct from the ActionTypeReducer in slot 12.
   */
  private final javax.inject.Provider<ActionTypeSetReducer> signUpWithEmailReducerProvider;

  /**
   * Slot 33: supplies a SignUpErrorReducer, thirty-third in every argument list.
   */
  private final javax.inject.Provider<SignUpErrorReducer> signUpWithEmailErrorReducerProvider;

  /**
   * Slot 34: supplies a SignUpWithEmailReducer, with SignUpWithEmailReducer2 directly after it in
   * slot 35.
   */
  private final javax.inject.Provider<SignUpWithEmailReducer> updateSignUpWithEmailFormReducerProvider;

  /**
   * Slot 35: supplies a SignUpWithEmailReducer2, thirty-fifth in every argument list.
   */
  private final javax.inject.Provider<SignUpWithEmailReducer2> validateSignUpWithEmailFormReducerProvider;

  /**
   * Slot 36: supplies an EmailValidationReducer, thirty-sixth in get() and in newInstance.
   */
  private final javax.inject.Provider<EmailValidationReducer> checkEmailAvailableReducerProvider;

  /**
   * Slot 37: supplies a StatusReducer, thirty-seventh in every argument list.
   */
  private final javax.inject.Provider<StatusReducer> automaticallySignInWithEmailReducerProvider;

  /**
   * Slot 38: supplies an AutoSignInReducer, thirty-eighth in every argument list.
   */
  private final javax.inject.Provider<AutoSignInReducer> finishAutomaticSignInWithEmailReducerProvider;

  /**
   * Slot 39, the last: supplies a SignUpScreenReducer and is fetched after every other provider in
   * get().
   */
  private final javax.inject.Provider<SignUpScreenReducer> signUpWithPhoneReducerProvider;

  /**
   * Only stores the 39 providers. None is called here, so a provider that would fail does so only
   * when get() runs. A null provider is stored as it is and surfaces as a NullPointerException
   * only when get() reaches its slot.
   */
  public OnboardingReducers_Factory(javax.inject.Provider<PreviousStateReducer> consentsAcceptedSelectedReducerProvider, javax.inject.Provider<PhoneNumberReducer2> countrySelectedReducerProvider, javax.inject.Provider<PhoneNumberReducer> routeChangedReducerProvider, javax.inject.Provider<SignUpFieldsReducer> startSignUpWithPhoneReducerProvider, javax.inject.Provider<SignUpFormReducer> displayCountriesWithPrefixesReducerProvider, javax.inject.Provider<GoBackReducer> countryPrefixChosenReducerProvider, javax.inject.Provider<BackNavigationReducer> goBackReducerProvider, javax.inject.Provider<SmsCodeReducer> changeSmsVerificationProgressReducerProvider, javax.inject.Provider<SmsVerificationReducer2> smsVerificationApiErrorReceivedReducerProvider, javax.inject.Provider<FieldUpdateReducer2> verifySmsCodeReducerProvider, javax.inject.Provider<ResendSmsReducer> updateTimerReducerProvider, javax.inject.Provider<ActionTypeReducer> resendSmsCodeReducerProvider, javax.inject.Provider<SignUpNameReducer> endSignUpWithPhoneReducerProvider, javax.inject.Provider<LoadingFlagReducer> changeProgressReducerProvider, javax.inject.Provider<SmsVerificationReducer> registerResponseReceivedReducerProvider, javax.inject.Provider<SignInPasswordReducer> signInWithPhoneContinueClickedReducerProvider, javax.inject.Provider<FieldUpdateReducer> changeCountryPrefixReducerProvider, javax.inject.Provider<SignUpFieldReducer> signUpWithPhoneErrorReducerProvider, javax.inject.Provider<SignInFieldReducer> signInWithPhoneValidationErrorReducerProvider, javax.inject.Provider<SignInEmailReducer> signInWithPhoneApiErrorReceivedReducerProvider, javax.inject.Provider<ErrorMessageReducer> setupConsentsReducerProvider, javax.inject.Provider<InitialStateReducer> clearStateReducerProvider, javax.inject.Provider<RestorePreviousReducer> cancelSocialMediaSignUpReducerProvider, javax.inject.Provider<RouteTransitionReducer> finishOnboardingReducerProvider, javax.inject.Provider<ResetStateReducer> setupStateSignInWithEmailReducerProvider, javax.inject.Provider<ResetScreensReducer> clearFormDataReducerProvider, javax.inject.Provider<SignInScreenReducer> clearErrorReducerProvider, javax.inject.Provider<ResetFieldReducer> displayCCPAReducerProvider, javax.inject.Provider<ScreenFieldReducer> signInWithEmailSubmitReducerProvider, javax.inject.Provider<SignInWithEmailReducer> signInWithEmailDisplayErrorReducerProvider, javax.inject.Provider<SignInWithEmailScreenReducer> signInWithEmailClearErrorReducerProvider, javax.inject.Provider<ActionTypeSetReducer> signUpWithEmailReducerProvider, javax.inject.Provider<SignUpErrorReducer> signUpWithEmailErrorReducerProvider, javax.inject.Provider<SignUpWithEmailReducer> updateSignUpWithEmailFormReducerProvider, javax.inject.Provider<SignUpWithEmailReducer2> validateSignUpWithEmailFormReducerProvider, javax.inject.Provider<EmailValidationReducer> checkEmailAvailableReducerProvider, javax.inject.Provider<StatusReducer> automaticallySignInWithEmailReducerProvider, javax.inject.Provider<AutoSignInReducer> finishAutomaticSignInWithEmailReducerProvider, javax.inject.Provider<SignUpScreenReducer> signUpWithPhoneReducerProvider) {
    this.consentsAcceptedSelectedReducerProvider = consentsAcceptedSelectedReducerProvider;
    this.countrySelectedReducerProvider = countrySelectedReducerProvider;
    this.routeChangedReducerProvider = routeChangedReducerProvider;
    this.startSignUpWithPhoneReducerProvider = startSignUpWithPhoneReducerProvider;
    this.displayCountriesWithPrefixesReducerProvider = displayCountriesWithPrefixesReducerProvider;
    this.countryPrefixChosenReducerProvider = countryPrefixChosenReducerProvider;
    this.goBackReducerProvider = goBackReducerProvider;
    this.changeSmsVerificationProgressReducerProvider = changeSmsVerificationProgressReducerProvider;
    this.smsVerificationApiErrorReceivedReducerProvider = smsVerificationApiErrorReceivedReducerProvider;
    this.verifySmsCodeReducerProvider = verifySmsCodeReducerProvider;
    this.updateTimerReducerProvider = updateTimerReducerProvider;
    this.resendSmsCodeReducerProvider = resendSmsCodeReducerProvider;
    this.endSignUpWithPhoneReducerProvider = endSignUpWithPhoneReducerProvider;
    this.changeProgressReducerProvider = changeProgressReducerProvider;
    this.registerResponseReceivedReducerProvider = registerResponseReceivedReducerProvider;
    this.signInWithPhoneContinueClickedReducerProvider = signInWithPhoneContinueClickedReducerProvider;
    this.changeCountryPrefixReducerProvider = changeCountryPrefixReducerProvider;
    this.signUpWithPhoneErrorReducerProvider = signUpWithPhoneErrorReducerProvider;
    this.signInWithPhoneValidationErrorReducerProvider = signInWithPhoneValidationErrorReducerProvider;
    this.signInWithPhoneApiErrorReceivedReducerProvider = signInWithPhoneApiErrorReceivedReducerProvider;
    this.setupConsentsReducerProvider = setupConsentsReducerProvider;
    this.clearStateReducerProvider = clearStateReducerProvider;
    this.cancelSocialMediaSignUpReducerProvider = cancelSocialMediaSignUpReducerProvider;
    this.finishOnboardingReducerProvider = finishOnboardingReducerProvider;
    this.setupStateSignInWithEmailReducerProvider = setupStateSignInWithEmailReducerProvider;
    this.clearFormDataReducerProvider = clearFormDataReducerProvider;
    this.clearErrorReducerProvider = clearErrorReducerProvider;
    this.displayCCPAReducerProvider = displayCCPAReducerProvider;
    this.signInWithEmailSubmitReducerProvider = signInWithEmailSubmitReducerProvider;
    this.signInWithEmailDisplayErrorReducerProvider = signInWithEmailDisplayErrorReducerProvider;
    this.signInWithEmailClearErrorReducerProvider = signInWithEmailClearErrorReducerProvider;
    this.signUpWithEmailReducerProvider = signUpWithEmailReducerProvider;
    this.signUpWithEmailErrorReducerProvider = signUpWithEmailErrorReducerProvider;
    this.updateSignUpWithEmailFormReducerProvider = updateSignUpWithEmailFormReducerProvider;
    this.validateSignUpWithEmailFormReducerProvider = validateSignUpWithEmailFormReducerProvider;
    this.checkEmailAvailableReducerProvider = checkEmailAvailableReducerProvider;
    this.automaticallySignInWithEmailReducerProvider = automaticallySignInWithEmailReducerProvider;
    this.finishAutomaticSignInWithEmailReducerProvider = finishAutomaticSignInWithEmailReducerProvider;
    this.signUpWithPhoneReducerProvider = signUpWithPhoneReducerProvider;
  }

  /**
   * Has the same effect as the constructor. It passes the 39 providers through unchanged, so its
   * parameter order must match the constructor slot for slot.
   */
  public static OnboardingReducers_Factory create(javax.inject.Provider<PreviousStateReducer> consentsAcceptedSelectedReducerProvider, javax.inject.Provider<PhoneNumberReducer2> countrySelectedReducerProvider, javax.inject.Provider<PhoneNumberReducer> routeChangedReducerProvider, javax.inject.Provider<SignUpFieldsReducer> startSignUpWithPhoneReducerProvider, javax.inject.Provider<SignUpFormReducer> displayCountriesWithPrefixesReducerProvider, javax.inject.Provider<GoBackReducer> countryPrefixChosenReducerProvider, javax.inject.Provider<BackNavigationReducer> goBackReducerProvider, javax.inject.Provider<SmsCodeReducer> changeSmsVerificationProgressReducerProvider, javax.inject.Provider<SmsVerificationReducer2> smsVerificationApiErrorReceivedReducerProvider, javax.inject.Provider<FieldUpdateReducer2> verifySmsCodeReducerProvider, javax.inject.Provider<ResendSmsReducer> updateTimerReducerProvider, javax.inject.Provider<ActionTypeReducer> resendSmsCodeReducerProvider, javax.inject.Provider<SignUpNameReducer> endSignUpWithPhoneReducerProvider, javax.inject.Provider<LoadingFlagReducer> changeProgressReducerProvider, javax.inject.Provider<SmsVerificationReducer> registerResponseReceivedReducerProvider, javax.inject.Provider<SignInPasswordReducer> signInWithPhoneContinueClickedReducerProvider, javax.inject.Provider<FieldUpdateReducer> changeCountryPrefixReducerProvider, javax.inject.Provider<SignUpFieldReducer> signUpWithPhoneErrorReducerProvider, javax.inject.Provider<SignInFieldReducer> signInWithPhoneValidationErrorReducerProvider, javax.inject.Provider<SignInEmailReducer> signInWithPhoneApiErrorReceivedReducerProvider, javax.inject.Provider<ErrorMessageReducer> setupConsentsReducerProvider, javax.inject.Provider<InitialStateReducer> clearStateReducerProvider, javax.inject.Provider<RestorePreviousReducer> cancelSocialMediaSignUpReducerProvider, javax.inject.Provider<RouteTransitionReducer> finishOnboardingReducerProvider, javax.inject.Provider<ResetStateReducer> setupStateSignInWithEmailReducerProvider, javax.inject.Provider<ResetScreensReducer> clearFormDataReducerProvider, javax.inject.Provider<SignInScreenReducer> clearErrorReducerProvider, javax.inject.Provider<ResetFieldReducer> displayCCPAReducerProvider, javax.inject.Provider<ScreenFieldReducer> signInWithEmailSubmitReducerProvider, javax.inject.Provider<SignInWithEmailReducer> signInWithEmailDisplayErrorReducerProvider, javax.inject.Provider<SignInWithEmailScreenReducer> signInWithEmailClearErrorReducerProvider, javax.inject.Provider<ActionTypeSetReducer> signUpWithEmailReducerProvider, javax.inject.Provider<SignUpErrorReducer> signUpWithEmailErrorReducerProvider, javax.inject.Provider<SignUpWithEmailReducer> updateSignUpWithEmailFormReducerProvider, javax.inject.Provider<SignUpWithEmailReducer2> validateSignUpWithEmailFormReducerProvider, javax.inject.Provider<EmailValidationReducer> checkEmailAvailableReducerProvider, javax.inject.Provider<StatusReducer> automaticallySignInWithEmailReducerProvider, javax.inject.Provider<AutoSignInReducer> finishAutomaticSignInWithEmailReducerProvider, javax.inject.Provider<SignUpScreenReducer> signUpWithPhoneReducerProvider) {
    return new OnboardingReducers_Factory(consentsAcceptedSelectedReducerProvider, countrySelectedReducerProvider, routeChangedReducerProvider, startSignUpWithPhoneReducerProvider, displayCountriesWithPrefixesReducerProvider, countryPrefixChosenReducerProvider, goBackReducerProvider, changeSmsVerificationProgressReducerProvider, smsVerificationApiErrorReceivedReducerProvider, verifySmsCodeReducerProvider, updateTimerReducerProvider, resendSmsCodeReducerProvider, endSignUpWithPhoneReducerProvider, changeProgressReducerProvider, registerResponseReceivedReducerProvider, signInWithPhoneContinueClickedReducerProvider, changeCountryPrefixReducerProvider, signUpWithPhoneErrorReducerProvider, signInWithPhoneValidationErrorReducerProvider, signInWithPhoneApiErrorReceivedReducerProvider, setupConsentsReducerProvider, clearStateReducerProvider, cancelSocialMediaSignUpReducerProvider, finishOnboardingReducerProvider, setupStateSignInWithEmailReducerProvider, clearFormDataReducerProvider, clearErrorReducerProvider, displayCCPAReducerProvider, signInWithEmailSubmitReducerProvider, signInWithEmailDisplayErrorReducerProvider, signInWithEmailClearErrorReducerProvider, signUpWithEmailReducerProvider, signUpWithEmailErrorReducerProvider, updateSignUpWithEmailFormReducerProvider, validateSignUpWithEmailFormReducerProvider, checkEmailAvailableReducerProvider, automaticallySignInWithEmailReducerProvider, finishAutomaticSignInWithEmailReducerProvider, signUpWithPhoneReducerProvider);
  }

  /**
   * Builds OnboardingReducers straight from reducer objects already at hand, without touching any
   * provider. get() goes through here as well, so both paths build it the same way. Parameter i
   * becomes argument i of the OnboardingReducers constructor: for example, the
   * PreviousStateReducer goes first and the SignUpScreenReducer thirty-ninth.
   */
  public static OnboardingReducers newInstance(PreviousStateReducer consentsAcceptedSelectedReducer,
      PhoneNumberReducer2 countrySelectedReducer, PhoneNumberReducer routeChangedReducer,
      SignUpFieldsReducer startSignUpWithPhoneReducer, SignUpFormReducer displayCountriesWithPrefixesReducer,
      GoBackReducer countryPrefixChosenReducer, BackNavigationReducer goBackReducer,
      SmsCodeReducer changeSmsVerificationProgressReducer, SmsVerificationReducer2 smsVerificationApiErrorReceivedReducer,
      FieldUpdateReducer2 verifySmsCodeReducer, ResendSmsReducer updateTimerReducer,
      ActionTypeReducer resendSmsCodeReducer, SignUpNameReducer endSignUpWithPhoneReducer,
      LoadingFlagReducer changeProgressReducer, SmsVerificationReducer registerResponseReceivedReducer,
      SignInPasswordReducer signInWithPhoneContinueClickedReducer, FieldUpdateReducer changeCountryPrefixReducer,
      SignUpFieldReducer signUpWithPhoneErrorReducer, SignInFieldReducer signInWithPhoneValidationErrorReducer,
      SignInEmailReducer signInWithPhoneApiErrorReceivedReducer, ErrorMessageReducer setupConsentsReducer,
      InitialStateReducer clearStateReducer, RestorePreviousReducer cancelSocialMediaSignUpReducer,
      RouteTransitionReducer finishOnboardingReducer, ResetStateReducer setupStateSignInWithEmailReducer,
      ResetScreensReducer clearFormDataReducer, SignInScreenReducer clearErrorReducer,
      ResetFieldReducer displayCCPAReducer, ScreenFieldReducer signInWithEmailSubmitReducer,
      SignInWithEmailReducer signInWithEmailDisplayErrorReducer,
      SignInWithEmailScreenReducer signInWithEmailClearErrorReducer,
      ActionTypeSetReducer signUpWithEmailReducer, SignUpErrorReducer signUpWithEmailErrorReducer,
      SignUpWithEmailReducer updateSignUpWithEmailFormReducer, SignUpWithEmailReducer2 validateSignUpWithEmailFormReducer,
      EmailValidationReducer checkEmailAvailableReducer, StatusReducer automaticallySignInWithEmailReducer,
      AutoSignInReducer finishAutomaticSignInWithEmailReducer, SignUpScreenReducer signUpWithPhoneReducer) {
    // The parameters are forwarded in declaration order, so this list must follow the
    // OnboardingReducers constructor's own parameter order.
    return new OnboardingReducers(consentsAcceptedSelectedReducer, countrySelectedReducer, routeChangedReducer, startSignUpWithPhoneReducer, displayCountriesWithPrefixesReducer, countryPrefixChosenReducer, goBackReducer, changeSmsVerificationProgressReducer, smsVerificationApiErrorReceivedReducer, verifySmsCodeReducer, updateTimerReducer, resendSmsCodeReducer, endSignUpWithPhoneReducer, changeProgressReducer, registerResponseReceivedReducer, signInWithPhoneContinueClickedReducer, changeCountryPrefixReducer, signUpWithPhoneErrorReducer, signInWithPhoneValidationErrorReducer, signInWithPhoneApiErrorReceivedReducer, setupConsentsReducer, clearStateReducer, cancelSocialMediaSignUpReducer, finishOnboardingReducer, setupStateSignInWithEmailReducer, clearFormDataReducer, clearErrorReducer, displayCCPAReducer, signInWithEmailSubmitReducer, signInWithEmailDisplayErrorReducer, signInWithEmailClearErrorReducer, signUpWithEmailReducer, signUpWithEmailErrorReducer, updateSignUpWithEmailFormReducer, validateSignUpWithEmailFormReducer, checkEmailAvailableReducer, automaticallySignInWithEmailReducer, finishAutomaticSignInWithEmailReducer, signUpWithPhoneReducer);
  }

  /**
   * Each call fetches one value from every provider, from slot 1 through slot 39, then builds a
   * new OnboardingReducers. An exception from any provider skips the later fetches and builds
   * nothing. Calling get() twice asks every provider twice.
   */
  @Override
  public OnboardingReducers get() {
    return newInstance(consentsAcceptedSelectedReducerProvider.get(), countrySelectedReducerProvider.get(), routeChangedReducerProvider.get(), startSignUpWithPhoneReducerProvider.get(), displayCountriesWithPrefixesReducerProvider.get(), countryPrefixChosenReducerProvider.get(), goBackReducerProvider.get(), changeSmsVerificationProgressReducerProvider.get(), smsVerificationApiErrorReceivedReducerProvider.get(), verifySmsCodeReducerProvider.get(), updateTimerReducerProvider.get(), resendSmsCodeReducerProvider.get(), endSignUpWithPhoneReducerProvider.get(), changeProgressReducerProvider.get(), registerResponseReceivedReducerProvider.get(), signInWithPhoneContinueClickedReducerProvider.get(), changeCountryPrefixReducerProvider.get(), signUpWithPhoneErrorReducerProvider.get(), signInWithPhoneValidationErrorReducerProvider.get(), signInWithPhoneApiErrorReceivedReducerProvider.get(), setupConsentsReducerProvider.get(), clearStateReducerProvider.get(), cancelSocialMediaSignUpReducerProvider.get(), finishOnboardingReducerProvider.get(), setupStateSignInWithEmailReducerProvider.get(), clearFormDataReducerProvider.get(), clearErrorReducerProvider.get(), displayCCPAReducerProvider.get(), signInWithEmailSubmitReducerProvider.get(), signInWithEmailDisplayErrorReducerProvider.get(), signInWithEmailClearErrorReducerProvider.get(), signUpWithEmailReducerProvider.get(), signUpWithEmailErrorReducerProvider.get(), updateSignUpWithEmailFormReducerProvider.get(), validateSignUpWithEmailFormReducerProvider.get(), checkEmailAvailableReducerProvider.get(), automaticallySignInWithEmailReducerProvider.get(), finishAutomaticSignInWithEmailReducerProvider.get(), signUpWithPhoneReducerProvider.get());
  }
}
