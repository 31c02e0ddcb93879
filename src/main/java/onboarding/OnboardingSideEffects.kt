/*
 * Gathers the onboarding presenters and view models into one collection of side effects typed for
 * OnboardingState and OnboardingAction, which the store code consumes. Each constructor argument
 * must itself be such a SideEffect, or the listOf call would not type-check. The internal
 * constructor means only code in the same module can build this holder. The collection is
 * assembled once, at construction, and exposed as a read-only Collection.
 */
package onboarding

import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState
import mvi.store.SideEffect
import onboarding2.AutoSignInViewModel
import onboarding2.ConsentsPresenter
import onboarding2.CountriesWithPrefixesSideEffect
import onboarding2.CountryPrefixSideEffect
import onboarding2.DisplayCcpaSideEffect
import onboarding2.EmailAvailabilityPresenter
import onboarding2.EmailSignUpViewModel
import onboarding2.EndSignUpWithPhoneViewModel
import onboarding2.FinishAutomaticSignInViewModel
import onboarding2.FinishOnboardingViewModel
import onboarding2.GoBackViewModel
import onboarding2.PhoneSignUpViewModel
import onboarding2.ResendSmsCodePresenter
import onboarding2.RouteNavigationPresenter
import onboarding2.SignInWithEmailSideEffect
import onboarding2.SignInWithPhoneViewModel
import onboarding2.SignUpFormPresenter
import onboarding2.SmsResendViewModel
import onboarding2.VerifySmsCodeSideEffect

/**
 * There are nineteen arguments, and each appears exactly once in sideEffects. Adding a side effect
 * means adding both a parameter and a list entry; a parameter with no list entry never reaches the
 * collection.
 */
class OnboardingSideEffects internal constructor(
    consentsAcceptedSideEffect: ConsentsPresenter,
    routeChangedSideEffect: RouteNavigationPresenter,
    startSignUpWithPhoneSideEffect: PhoneSignUpViewModel,
    displayCountriesWithPrefixesSideEffect: CountriesWithPrefixesSideEffect,
    countryPrefixChosenSideEffect: CountryPrefixSideEffect,
    goBackSideEffect: GoBackViewModel,
    verifyCodeSideEffect: VerifySmsCodeSideEffect,
    resendSmsCodeSideEffect: ResendSmsCodePresenter,
    endSignUpWithPhoneSideEffect: EndSignUpWithPhoneViewModel,
    registerResponseReceivedSideEffect: SmsResendViewModel,
    signInWithPhoneContinueClickedSideEffect: SignInWithPhoneViewModel,
    finishOnboardingSideEffect: FinishOnboardingViewModel,
    displayCCPASideEffect: DisplayCcpaSideEffect,
    signInWithEmailSubmitSideEffect: SignInWithEmailSideEffect,
    startSignUpWithEmailSideEffect: EmailSignUpViewModel,
    validateSignUpWithEmailSideEffect: SignUpFormPresenter,
    checkEmailAvailableSideEffect: EmailAvailabilityPresenter,
    automaticallySignInWithEmailSideEffect: AutoSignInViewModel,
    finishAutomaticSignInWithEmailSideEffect: FinishAutomaticSignInViewModel,
) {
    /**
     * listOf keeps insertion order, so code iterating sideEffects meets the entries in this order.
     * Here endSignUpWithPhoneSideEffect comes before verifyCodeSideEffect, unlike in the parameter
     * list.
     */
    val sideEffects: Collection<SideEffect<OnboardingState, OnboardingAction>> = listOf(
        consentsAcceptedSideEffect,
        routeChangedSideEffect,
        startSignUpWithPhoneSideEffect,
        displayCountriesWithPrefixesSideEffect,
        countryPrefixChosenSideEffect,
        goBackSideEffect,
        endSignUpWithPhoneSideEffect,
        verifyCodeSideEffect,
        resendSmsCodeSideEffect,
        registerResponseReceivedSideEffect,
        signInWithPhoneContinueClickedSideEffect,
        finishOnboardingSideEffect,
        displayCCPASideEffect,
        signInWithEmailSubmitSideEffect,
        startSignUpWithEmailSideEffect,
        validateSignUpWithEmailSideEffect,
        checkEmailAvailableSideEffect,
        automaticallySignInWithEmailSideEffect,
        finishAutomaticSignInWithEmailSideEffect
    )
}
