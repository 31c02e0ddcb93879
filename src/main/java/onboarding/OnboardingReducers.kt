/*
 * Gathers 39 onboarding reducer branches into the single Reducer<OnboardingState> that the base
 * class works with. Every branch is injected through the constructor and stored, in parameter
 * order, in the reducers collection. The class holds no other state and has no logic of its own.
 * Parameter names and their types often differ: for example, goBackReducer has the type
 * BackNavigationReducer, while countryPrefixChosenReducer has the type GoBackReducer. Wiring code
 * must therefore match parameters by type, not by name.
 */
package onboarding

import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState
import app.onboarding.reducer.ActionTypeReducer
import app.onboarding.reducer.ActionTypeSetReducer
import app.onboarding.reducer.AutoSignInReducer
import app.onboarding.reducer.BackNavigationReducer
import app.onboarding.reducer.EmailValidationReducer
import app.onboarding.reducer.ErrorMessageReducer
import app.onboarding.reducer.FieldUpdateReducer
import app.onboarding.reducer.FieldUpdateReducer2
import app.onboarding.reducer.GoBackReducer
import app.onboarding.reducer.InitialStateReducer
import app.onboarding.reducer.LoadingFlagReducer
import app.onboarding.reducer.PhoneNumberReducer
import app.onboarding.reducer.PhoneNumberReducer2
import app.onboarding.reducer.PreviousStateReducer
import app.onboarding.reducer.ResendSmsReducer
import app.onboarding.reducer.ResetFieldReducer
import app.onboarding.reducer.ResetScreensReducer
import app.onboarding.reducer.ResetStateReducer
import app.onboarding.reducer.RestorePreviousReducer
import app.onboarding.reducer.RouteTransitionReducer
import app.onboarding.reducer.ScreenFieldReducer
import app.onboarding.reducer.SignInEmailReducer
import app.onboarding.reducer.SignInFieldReducer
import app.onboarding.reducer.SignInPasswordReducer
import app.onboarding.reducer.SignInScreenReducer
import app.onboarding.reducer.SignInWithEmailReducer
import app.onboarding.reducer.SignInWithEmailScreenReducer
import app.onboarding.reducer.SignUpErrorReducer
import app.onboarding.reducer.SignUpFieldReducer
import app.onboarding.reducer.SignUpFieldsReducer
import app.onboarding.reducer.SignUpFormReducer
import app.onboarding.reducer.SignUpNameReducer
import app.onboarding.reducer.SignUpScreenReducer
import app.onboarding.reducer.SignUpWithEmailReducer
import app.onboarding.reducer.SignUpWithEmailReducer2
import app.onboarding.reducer.SmsCodeReducer
import app.onboarding.reducer.SmsVerificationReducer
import app.onboarding.reducer.SmsVerificationReducer2
import app.onboarding.reducer.StatusReducer
import mvi.store.Reducer
import mvi.store.ReducerBranch

/**
 * The constructor takes one parameter per branch, which is why the long-parameter-list warning is
 * suppressed. Because the constructor is internal, only code in the same module can create an
 * instance; code outside the module can use an instance it is given but cannot construct one.
 */
@Suppress("LongParameterList")
class OnboardingReducers internal constructor(
    consentsAcceptedSelectedReducer: PreviousStateReducer,
    countrySelectedReducer: PhoneNumberReducer2,
    routeChangedReducer: PhoneNumberReducer,
    startSignUpWithPhoneReducer: SignUpFieldsReducer,
    displayCountriesWithPrefixesReducer: SignUpFormReducer,
    countryPrefixChosenReducer: GoBackReducer,
    goBackReducer: BackNavigationReducer,
    changeSmsVerificationProgressReducer: SmsCodeReducer,
    smsVerificationApiErrorReceivedReducer: SmsVerificationReducer2,
    verifySmsCodeReducer: FieldUpdateReducer2,
    updateTimerReducer: ResendSmsReducer,
    resendSmsCodeReducer: ActionTypeReducer,
    endSignUpWithPhoneReducer: SignUpNameReducer,
    changeProgressReducer: LoadingFlagReducer,
    registerResponseReceivedReducer: SmsVerificationReducer,
    signInWithPhoneContinueClickedReducer: SignInPasswordReducer,
    changeCountryPrefixReducer: FieldUpdateReducer,
    signUpWithPhoneErrorReducer: SignUpFieldReducer,
    signInWithPhoneValidationErrorReducer: SignInFieldReducer,
    signInWithPhoneApiErrorReceivedReducer: SignInEmailReducer,
    setupConsentsReducer: ErrorMessageReducer,
    clearStateReducer: InitialStateReducer,
    cancelSocialMediaSignUpReducer: RestorePreviousReducer,
    finishOnboardingReducer: RouteTransitionReducer,
    setupStateSignInWithEmailReducer: ResetStateReducer,
    clearFormDataReducer: ResetScreensReducer,
    clearErrorReducer: SignInScreenReducer,
    displayCCPAReducer: ResetFieldReducer,
    signInWithEmailSubmitReducer: ScreenFieldReducer,
    signInWithEmailDisplayErrorReducer: SignInWithEmailReducer,
    signInWithEmailClearErrorReducer: SignInWithEmailScreenReducer,
    signUpWithEmailReducer: ActionTypeSetReducer,
    signUpWithEmailErrorReducer: SignUpErrorReducer,
    updateSignUpWithEmailFormReducer: SignUpWithEmailReducer,
    validateSignUpWithEmailFormReducer: SignUpWithEmailReducer2,
    checkEmailAvailableReducer: EmailValidationReducer,
    automaticallySignInWithEmailReducer: StatusReducer,
    finishAutomaticSignInWithEmailReducer: AutoSignInReducer,
    signUpWithPhoneReducer: SignUpScreenReducer
) : Reducer<OnboardingState>() {
    // Lists each of the 39 constructor parameters exactly once, in constructor order. This
    // compiles only because every parameter type is a ReducerBranch<OnboardingState>. The list is
    // built once at construction and is read-only through the Collection type. Adding a branch
    // needs both a new constructor parameter and an entry here; a parameter left out of this list
    // is accepted but never reaches the base class. Listing the same instance twice would put it
    // in the collection twice, since listOf keeps duplicates. The trailing comma after the last
    // entry is allowed by Kotlin and has no effect.
    override val reducers: Collection<ReducerBranch<OnboardingState>> = listOf(
        consentsAcceptedSelectedReducer, countrySelectedReducer, routeChangedReducer,
        startSignUpWithPhoneReducer, displayCountriesWithPrefixesReducer, countryPrefixChosenReducer,
        goBackReducer, changeSmsVerificationProgressReducer, smsVerificationApiErrorReceivedReducer,
        verifySmsCodeReducer, updateTimerReducer, resendSmsCodeReducer, endSignUpWithPhoneReducer,
        changeProgressReducer, registerResponseReceivedReducer, signInWithPhoneContinueClickedReducer,
        changeCountryPrefixReducer, signUpWithPhoneErrorReducer, signInWithPhoneValidationErrorReducer,
        signInWithPhoneApiErrorReceivedReducer, setupConsentsReducer, clearStateReducer,
        cancelSocialMediaSignUpReducer, finishOnboardingReducer, setupStateSignInWithEmailReducer,
        clearFormDataReducer, clearErrorReducer, displayCCPAReducer, signInWithEmailSubmitReducer,
        signInWithEmailDisplayErrorReducer, signInWithEmailClearErrorReducer, signUpWithEmailReducer,
        signUpWithEmailErrorReducer, updateSignUpWithEmailFormReducer, validateSignUpWithEmailFormReducer,
        checkEmailAvailableReducer, automaticallySignInWithEmailReducer, finishAutomaticSignInWithEmailReducer,
        signUpWithPhoneReducer,
    )
}
