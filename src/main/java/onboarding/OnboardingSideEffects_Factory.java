/*
 * Builds OnboardingSideEffects from 19 objects of mixed kinds (presenters, view models and
 * side-effect classes), each fetched from its own Provider. The constructor and create only keep
 * the providers. get() takes one value from each and passes them to newInstance, which forwards
 * them in the same order to the OnboardingSideEffects constructor. That order is shared by the
 * fields, constructor, create, newInstance and get, so an added or removed entry must be changed
 * in all of them together. The declared type of each field decides which object fills a slot.
 */
package onboarding;

import onboarding2.AutoSignInViewModel;
import onboarding2.ConsentsPresenter;
import onboarding2.CountriesWithPrefixesSideEffect;
import onboarding2.CountryPrefixSideEffect;
import onboarding2.DisplayCcpaSideEffect;
import onboarding2.EmailAvailabilityPresenter;
import onboarding2.EmailSignUpViewModel;
import onboarding2.EndSignUpWithPhoneViewModel;
import onboarding2.FinishAutomaticSignInViewModel;
import onboarding2.FinishOnboardingViewModel;
import onboarding2.GoBackViewModel;
import onboarding2.PhoneSignUpViewModel;
import onboarding2.ResendSmsCodePresenter;
import onboarding2.RouteNavigationPresenter;
import onboarding2.SignInWithEmailSideEffect;
import onboarding2.SignInWithPhoneViewModel;
import onboarding2.SignUpFormPresenter;
import onboarding2.SmsResendViewModel;
import onboarding2.VerifySmsCodeSideEffect;

/**
 * Keeps providers rather than built objects, so every get() yields a new OnboardingSideEffects
 * made of whatever the providers return at that moment.
 */
public final class OnboardingSideEffects_Factory implements dagger.internal.Factory<OnboardingSideEffects> {
  /**
   * Slot 1: a ConsentsPresenter, the first value that get() fetches and the first constructor
   * argument.
   */
  private final javax.inject.Provider<ConsentsPresenter> consentsAcceptedSideEffectProvider;

  /**
   * Slot 2: a RouteNavigationPresenter, second in every argument list.
   */
  private final javax.inject.Provider<RouteNavigationPresenter> routeChangedSideEffectProvider;

  /**
   * Slot 3: a PhoneSignUpViewModel, passed to OnboardingSideEffects as its third argument.
   */
  private final javax.inject.Provider<PhoneSignUpViewModel> startSignUpWithPhoneSideEffectProvider;

  /**
   * Slot 4: a CountriesWithPrefixesSideEffect, fourth in get() and in newInstance.
   */
  private final javax.inject.Provider<CountriesWithPrefixesSideEffect> displayCountriesWithPrefixesSideEffectProvider;

  /**
   * Slot 5: a CountryPrefixSideEffect, a different type from the CountriesWithPrefixesSideEffect
   * in slot 4.
   */
  private final javax.inject.Provider<CountryPrefixSideEffect> countryPrefixChosenSideEffectProvider;

  /**
   * Slot 6: a GoBackViewModel, sixth in every argument list.
   */
  private final javax.inject.Provider<GoBackViewModel> goBackSideEffectProvider;

  /**
   * Slot 7: a VerifySmsCodeSideEffect, seventh in every argument list.
   */
  private final javax.inject.Provider<VerifySmsCodeSideEffect> verifyCodeSideEffectProvider;

  /**
   * Slot 8: a ResendSmsCodePresenter. The SmsResendViewModel in slot 10 is a separate type.
   */
  private final javax.inject.Provider<ResendSmsCodePresenter> resendSmsCodeSideEffectProvider;

  /**
   * Slot 9: an EndSignUpWithPhoneViewModel, ninth in every argument list.
   */
  private final javax.inject.Provider<EndSignUpWithPhoneViewModel> endSignUpWithPhoneSideEffectProvider;

  /**
   * Slot 10: a SmsResendViewModel, passed in newInstance as registerResponseReceivedSideEffect.
   */
  private final javax.inject.Provider<SmsResendViewModel> registerResponseReceivedSideEffectProvider;

  /**
   * Slot 11: a SignInWithPhoneViewModel, eleventh in every argument list.
   */
  private final javax.inject.Provider<SignInWithPhoneViewModel> signInWithPhoneContinueClickedSideEffectProvider;

  /**
   * Slot 12: a FinishOnboardingViewModel, twelfth in every argument list.
   */
  private final javax.inject.Provider<FinishOnboardingViewModel> finishOnboardingSideEffectProvider;

  /**
   * Slot 13: a DisplayCcpaSideEffect, passed in newInstance as displayCCPASideEffect.
   */
  private final javax.inject.Provider<DisplayCcpaSideEffect> displayCCPASideEffectProvider;

  /**
   * Slot 14: a SignInWithEmailSideEffect, fourteenth in every argument list.
   */
  private final javax.inject.Provider<SignInWithEmailSideEffect> signInWithEmailSubmitSideEffectProvider;

  /**
   * Slot 15: an EmailSignUpViewModel, passed in newInstance as startSignUpWithEmailSideEffect.
   */
  private final javax.inject.Provider<EmailSignUpViewModel> startSignUpWithEmailSideEffectProvider;

  /**
   * Slot 16: a SignUpFormPresenter, passed in newInstance as validateSignUpWithEmailSideEffect.
   */
  private final javax.inject.Provider<SignUpFormPresenter> validateSignUpWithEmailSideEffectProvider;

  /**
   * Slot 17: an EmailAvailabilityPresenter, seventeenth in every argument list.
   */
  private final javax.inject.Provider<EmailAvailabilityPresenter> checkEmailAvailableSideEffectProvider;

  /**
   * Slot 18: an AutoSignInViewModel. FinishAutomaticSignInViewModel follows in slot 19.
   */
  private final javax.inject.Provider<AutoSignInViewModel> automaticallySignInWithEmailSideEffectProvider;

  /**
   * Slot 19, the last: a FinishAutomaticSignInViewModel, fetched after every other provider.
   */
  private final javax.inject.Provider<FinishAutomaticSignInViewModel> finishAutomaticSignInWithEmailSideEffectProvider;

  /**
   * Stores all 19 providers without calling any of them, so a failing or null provider shows up
   * only when get() reaches its slot.
   */
  public OnboardingSideEffects_Factory(javax.inject.Provider<ConsentsPresenter> consentsAcceptedSideEffectProvider, javax.inject.Provider<RouteNavigationPresenter> routeChangedSideEffectProvider, javax.inject.Provider<PhoneSignUpViewModel> startSignUpWithPhoneSideEffectProvider, javax.inject.Provider<CountriesWithPrefixesSideEffect> displayCountriesWithPrefixesSideEffectProvider, javax.inject.Provider<CountryPrefixSideEffect> countryPrefixChosenSideEffectProvider, javax.inject.Provider<GoBackViewModel> goBackSideEffectProvider, javax.inject.Provider<VerifySmsCodeSideEffect> verifyCodeSideEffectProvider, javax.inject.Provider<ResendSmsCodePresenter> resendSmsCodeSideEffectProvider, javax.inject.Provider<EndSignUpWithPhoneViewModel> endSignUpWithPhoneSideEffectProvider, javax.inject.Provider<SmsResendViewModel> registerResponseReceivedSideEffectProvider, javax.inject.Provider<SignInWithPhoneViewModel> signInWithPhoneContinueClickedSideEffectProvider, javax.inject.Provider<FinishOnboardingViewModel> finishOnboardingSideEffectProvider, javax.inject.Provider<DisplayCcpaSideEffect> displayCCPASideEffectProvider, javax.inject.Provider<SignInWithEmailSideEffect> signInWithEmailSubmitSideEffectProvider, javax.inject.Provider<EmailSignUpViewModel> startSignUpWithEmailSideEffectProvider, javax.inject.Provider<SignUpFormPresenter> validateSignUpWithEmailSideEffectProvider, javax.inject.Provider<EmailAvailabilityPresenter> checkEmailAvailableSideEffectProvider, javax.inject.Provider<AutoSignInViewModel> automaticallySignInWithEmailSideEffectProvider, javax.inject.Provider<FinishAutomaticSignInViewModel> finishAutomaticSignInWithEmailSideEffectProvider) {
    this.consentsAcceptedSideEffectProvider = consentsAcceptedSideEffectProvider;
    this.routeChangedSideEffectProvider = routeChangedSideEffectProvider;
    this.startSignUpWithPhoneSideEffectProvider = startSignUpWithPhoneSideEffectProvider;
    this.displayCountriesWithPrefixesSideEffectProvider = displayCountriesWithPrefixesSideEffectProvider;
    this.countryPrefixChosenSideEffectProvider = countryPrefixChosenSideEffectProvider;
    this.goBackSideEffectProvider = goBackSideEffectProvider;
    this.verifyCodeSideEffectProvider = verifyCodeSideEffectProvider;
    this.resendSmsCodeSideEffectProvider = resendSmsCodeSideEffectProvider;
    this.endSignUpWithPhoneSideEffectProvider = endSignUpWithPhoneSideEffectProvider;
    this.registerResponseReceivedSideEffectProvider = registerResponseReceivedSideEffectProvider;
    this.signInWithPhoneContinueClickedSideEffectProvider = signInWithPhoneContinueClickedSideEffectProvider;
    this.finishOnboardingSideEffectProvider = finishOnboardingSideEffectProvider;
    this.displayCCPASideEffectProvider = displayCCPASideEffectProvider;
    this.signInWithEmailSubmitSideEffectProvider = signInWithEmailSubmitSideEffectProvider;
    this.startSignUpWithEmailSideEffectProvider = startSignUpWithEmailSideEffectProvider;
    this.validateSignUpWithEmailSideEffectProvider = validateSignUpWithEmailSideEffectProvider;
    this.checkEmailAvailableSideEffectProvider = checkEmailAvailableSideEffectProvider;
    this.automaticallySignInWithEmailSideEffectProvider = automaticallySignInWithEmailSideEffectProvider;
    this.finishAutomaticSignInWithEmailSideEffectProvider = finishAutomaticSignInWithEmailSideEffectProvider;
  }

  /**
   * Has the same effect as the constructor, passing the 19 providers through unchanged and in the
   * same order.
   */
  public static OnboardingSideEffects_Factory create(javax.inject.Provider<ConsentsPresenter> consentsAcceptedSideEffectProvider, javax.inject.Provider<RouteNavigationPresenter> routeChangedSideEffectProvider, javax.inject.Provider<PhoneSignUpViewModel> startSignUpWithPhoneSideEffectProvider, javax.inject.Provider<CountriesWithPrefixesSideEffect> displayCountriesWithPrefixesSideEffectProvider, javax.inject.Provider<CountryPrefixSideEffect> countryPrefixChosenSideEffectProvider, javax.inject.Provider<GoBackViewModel> goBackSideEffectProvider, javax.inject.Provider<VerifySmsCodeSideEffect> verifyCodeSideEffectProvider, javax.inject.Provider<ResendSmsCodePresenter> resendSmsCodeSideEffectProvider, javax.inject.Provider<EndSignUpWithPhoneViewModel> endSignUpWithPhoneSideEffectProvider, javax.inject.Provider<SmsResendViewModel> registerResponseReceivedSideEffectProvider, javax.inject.Provider<SignInWithPhoneViewModel> signInWithPhoneContinueClickedSideEffectProvider, javax.inject.Provider<FinishOnboardingViewModel> finishOnboardingSideEffectProvider, javax.inject.Provider<DisplayCcpaSideEffect> displayCCPASideEffectProvider, javax.inject.Provider<SignInWithEmailSideEffect> signInWithEmailSubmitSideEffectProvider, javax.inject.Provider<EmailSignUpViewModel> startSignUpWithEmailSideEffectProvider, javax.inject.Provider<SignUpFormPresenter> validateSignUpWithEmailSideEffectProvider, javax.inject.Provider<EmailAvailabilityPresenter> checkEmailAvailableSideEffectProvider, javax.inject.Provider<AutoSignInViewModel> automaticallySignInWithEmailSideEffectProvider, javax.inject.Provider<FinishAutomaticSignInViewModel> finishAutomaticSignInWithEmailSideEffectProvider) {
    return new OnboardingSideEffects_Factory(consentsAcceptedSideEffectProvider, routeChangedSideEffectProvider, startSignUpWithPhoneSideEffectProvider, displayCountriesWithPrefixesSideEffectProvider, countryPrefixChosenSideEffectProvider, goBackSideEffectProvider, verifyCodeSideEffectProvider, resendSmsCodeSideEffectProvider, endSignUpWithPhoneSideEffectProvider, registerResponseReceivedSideEffectProvider, signInWithPhoneContinueClickedSideEffectProvider, finishOnboardingSideEffectProvider, displayCCPASideEffectProvider, signInWithEmailSubmitSideEffectProvider, startSignUpWithEmailSideEffectProvider, validateSignUpWithEmailSideEffectProvider, checkEmailAvailableSideEffectProvider, automaticallySignInWithEmailSideEffectProvider, finishAutomaticSignInWithEmailSideEffectProvider);
  }

  /**
   * Builds OnboardingSideEffects from objects already at hand, without touching any provider, and
   * get() goes through here too. Position i here is position i of the OnboardingSideEffects
   * constructor, so the ConsentsPresenter goes first and the FinishAutomaticSignInViewModel
   * nineteenth.
   */
  public static OnboardingSideEffects newInstance(ConsentsPresenter consentsAcceptedSideEffect,
      RouteNavigationPresenter routeChangedSideEffect,
      PhoneSignUpViewModel startSignUpWithPhoneSideEffect,
      CountriesWithPrefixesSideEffect displayCountriesWithPrefixesSideEffect,
      CountryPrefixSideEffect countryPrefixChosenSideEffect, GoBackViewModel goBackSideEffect,
      VerifySmsCodeSideEffect verifyCodeSideEffect,
      ResendSmsCodePresenter resendSmsCodeSideEffect,
      EndSignUpWithPhoneViewModel endSignUpWithPhoneSideEffect, SmsResendViewModel registerResponseReceivedSideEffect,
      SignInWithPhoneViewModel signInWithPhoneContinueClickedSideEffect,
      FinishOnboardingViewModel finishOnboardingSideEffect,
      DisplayCcpaSideEffect displayCCPASideEffect,
      SignInWithEmailSideEffect signInWithEmailSubmitSideEffect,
      EmailSignUpViewModel startSignUpWithEmailSideEffect, SignUpFormPresenter validateSignUpWithEmailSideEffect,
      EmailAvailabilityPresenter checkEmailAvailableSideEffect,
      AutoSignInViewModel automaticallySignInWithEmailSideEffect,
      FinishAutomaticSignInViewModel finishAutomaticSignInWithEmailSideEffect) {
    return new OnboardingSideEffects(consentsAcceptedSideEffect, routeChangedSideEffect, startSignUpWithPhoneSideEffect, displayCountriesWithPrefixesSideEffect, countryPrefixChosenSideEffect, goBackSideEffect, verifyCodeSideEffect, resendSmsCodeSideEffect, endSignUpWithPhoneSideEffect, registerResponseReceivedSideEffect, signInWithPhoneContinueClickedSideEffect, finishOnboardingSideEffect, displayCCPASideEffect, signInWithEmailSubmitSideEffect, startSignUpWithEmailSideEffect, validateSignUpWithEmailSideEffect, checkEmailAvailableSideEffect, automaticallySignInWithEmailSideEffect, finishAutomaticSignInWithEmailSideEffect);
  }

  /**
   * Each call builds a new OnboardingSideEffects and asks all 19 providers again, so two calls
   * mean two fetches from each provider.
   */
  @Override
  public OnboardingSideEffects get() {
    // Arguments are evaluated left to right: consentsAcceptedSideEffectProvider is called first and
    // finishAutomaticSignInWithEmailSideEffectProvider last. An exception from any source stops the
    // remaining calls, and nothing is built.
    return newInstance(consentsAcceptedSideEffectProvider.get(), routeChangedSideEffectProvider.get(), startSignUpWithPhoneSideEffectProvider.get(), displayCountriesWithPrefixesSideEffectProvider.get(), countryPrefixChosenSideEffectProvider.get(), goBackSideEffectProvider.get(), verifyCodeSideEffectProvider.get(), resendSmsCodeSideEffectProvider.get(), endSignUpWithPhoneSideEffectProvider.get(), registerResponseReceivedSideEffectProvider.get(), signInWithPhoneContinueClickedSideEffectProvider.get(), finishOnboardingSideEffectProvider.get(), displayCCPASideEffectProvider.get(), signInWithEmailSubmitSideEffectProvider.get(), startSignUpWithEmailSideEffectProvider.get(), validateSignUpWithEmailSideEffectProvider.get(), checkEmailAvailableSideEffectProvider.get(), automaticallySignInWithEmailSideEffectProvider.get(), finishAutomaticSignInWithEmailSideEffectProvider.get());
  }
}
