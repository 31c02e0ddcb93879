/*
 * Checks the onboarding reducers that record and restore earlier states. Finishing a route
 * snapshots the state into previousState. GoBack and a chosen dialling code restore from that
 * snapshot, and getStateOfPreviousRoute walks the chain of snapshots. The email check sets or
 * clears its error. Each test copies OnboardingState.INITIAL_STATE into its inputs and uses a
 * fresh reducer, so the only state the tests share is the signIn fixture, which they compare by
 * identity.
 */
package app.onboarding.reducer

import app.core.resources.ResourceProvider
import app.di.status.PasswordValidator
import auth.signin.SignInMethod
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.jalnenor.scoutingapp.usecase.onboarding.common.model.CredentialsValidator
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.ActionBundle
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.ActionType
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState
import onboarding.CheckEmailAvailable
import onboarding.OnboardingAction.CountryPrefixChosen
import onboarding.OnboardingAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import java.lang.reflect.Proxy

/** The onboarding reducers that decide where "back" returns to. */
class OnboardingReducersTest {
    /**
     * Shared fixture: the log-in-with-phone route with progress on. The tests check it with
     * assertSame, so the expected snapshot must be this very instance rather than an equal copy.
     */
    private val signIn = OnboardingState.INITIAL_STATE.copy(route = SignInMethod.LogInWithPhone, progress = true)

    @Test
    fun finishingASignInRouteKeepsASnapshotThatBackRestoresButASignUpRouteDoesNot() {
        val finish = OnboardingAction.FinishOnboarding(ActionBundle.FinishOnboarding(false))
        // A sign-in route with progress set. The reducer is expected to stamp FINISH_ONBOARDING
        // and keep the untouched input as previousState, as the same object.
        val finished = RouteTransitionReducer().reduce(signIn, finish)
        assertEquals(ActionType.FINISH_ONBOARDING, finished.actionType)
        assertSame(signIn, finished.previousState)

        // Progress is cleared before going back. The expected result (progress true again) shows
        // that back restores the stored snapshot rather than the current fields, and only
        // actionType changes to GO_BACK.
        val back = BackNavigationReducer().reduce(finished.copy(progress = false), OnboardingAction.GoBack)
        assertEquals(signIn.copy(actionType = ActionType.GO_BACK), back)

        val signUp = OnboardingState.INITIAL_STATE.copy(route = SignInMethod.SignUpWithPhone)
        // A sign-up route keeps no snapshot, so going back from it has nothing to restore.
        assertNull(RouteTransitionReducer().reduce(signUp, finish).previousState)
        val notStarted = OnboardingState.INITIAL_STATE
        // The bare initial state is expected to come back as the same instance, so finishing is
        // ignored there.
        assertSame(notStarted, RouteTransitionReducer().reduce(notStarted, finish))
    }

    @Test
    fun aChosenDiallingCodeReturnsToThePreviousScreenWithThatCode() {
        // The prefix-list screen holds dialling code 1 both in the state and in the sign-up form,
        // with signIn as the screen to return to.
        val onPrefixList = OnboardingState.INITIAL_STATE.copy(
            countryDiallingCode = 1,
            signUpScreen = signIn.signUpScreen.copy(firstName = "Ada", diallingCode = 1),
            previousState = signIn
        )
        // Choosing 49 should land on the previous screen (signIn's route) carrying the new code
        // 49. The form keeps firstName but has its diallingCode cleared to null.
        val chosen = GoBackReducer().reduce(onPrefixList, CountryPrefixChosen(49))
        assertEquals(49, chosen.countryDiallingCode)
        assertEquals(SignInMethod.LogInWithPhone, chosen.route)
        assertEquals("Ada", chosen.signUpScreen.firstName)
        assertNull(chosen.signUpScreen.diallingCode)
        // With no previousState there is nothing to return to, and the reducer hands back the same
        // input.
        assertSame(OnboardingState.INITIAL_STATE, GoBackReducer().reduce(OnboardingState.INITIAL_STATE, CountryPrefixChosen(49)))
    }

    @Test
    fun thePreviousRouteSkipsTheStatesOfTheCurrentRoute() {
        // Chain phone2 -> phone1 -> landing. Both phone states share signIn's route, so the walk
        // is expected to skip them and stop at landing, the first state of another route.
        val landing = OnboardingState.INITIAL_STATE.copy(route = SignInMethod.Anonymous)
        val phone1 = signIn.copy(previousState = landing)
        val phone2 = signIn.copy(progress = false, previousState = phone1)
        assertSame(landing, phone2.getStateOfPreviousRoute())
        // signIn has no previousState of its own, and the expected fallback is INITIAL_STATE
        // itself.
        assertSame(OnboardingState.INITIAL_STATE, signIn.getStateOfPreviousRoute())
    }

    @Test
    fun leavingTheEmailFieldShowsItsErrorAndAValidAddressClearsIt() {
        // A dynamic proxy stands in for ResourceProvider: every call returns "string:" plus its
        // first argument, so the expected error text can be written from the resource id.
        val resources = Proxy.newProxyInstance(ResourceProvider::class.java.classLoader, arrayOf(ResourceProvider::class.java)) { _, _, args -> "string:${args[0]}" } as ResourceProvider
        val reducer = EmailValidationReducer(CredentialsValidator(resources, PasswordValidator(), PhoneNumberUtil.getInstance()))
        val invalid = OnboardingState.INITIAL_STATE.let { it.copy(signUpWithEmail = it.signUpWithEmail.copy(email = "farmer@")) }
        // "farmer@" has nothing after the @, so the check refuses it and stores the invalid-email
        // string as emailError.
        val refused = reducer.reduce(invalid, CheckEmailAvailable)
        assertEquals(ActionType.CHECK_EMAIL_AVAILABLE, refused.actionType)
        assertEquals("string:${com.jalnenor.cs.scouting.R.string.register_user_form_invalid_email_error_2020}", refused.signUpWithEmail.emailError)

        val valid = reducer.reduce(refused.copy(signUpWithEmail = refused.signUpWithEmail.copy(email = "farmer@field.de")), CheckEmailAvailable)
        // A valid address clears the error to an empty string, not to null.
        assertEquals("", valid.signUpWithEmail.emailError)
    }
}
