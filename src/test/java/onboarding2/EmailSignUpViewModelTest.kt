/*
 * Runs EmailSignUpViewModel under Robolectric with interfaces made by navigation.fake, a
 * RecordingNavigators and a sign-in answer chosen per test, then checks the dispatched actions,
 * the recorded toasts and the recorded navigation. Each fake answers only the methods named for it
 * and throws UnsupportedOperationException for any other. register polls until
 * ChangeProgress(false) is dispatched or five seconds pass, so the assertions read the lists once
 * the side effect has ended its progress or the wait has run out.
 */
package onboarding2

import app.core.resources.ResourceProvider
import app.di.json.CodedException
import app.factory.session.Country
import app.navigation4.SignUpWithEmailDestination
import app.repository.AuthRepository
import app.repository.ConsentsRepository
import app.repository.UserSession
import app.repository.UserSettings
import app.toast.ToastService
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.usecase.authentication.domain.LoginProvider
import com.jalnenor.scoutingapp.usecase.authentication.domain.LoginResultDomainModel
import com.jalnenor.scoutingapp.usecase.authentication.domain.UserPersonalInfoDomainModel
import com.jalnenor.scoutingapp.usecase.authentication.domain.LoginMethod
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.ActionType
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.SignUpWithEmail
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import locale.LocaleProvider
import mvi.store.ActionDispatcher
import navigation.RecordingNavigators
import navigation.fake
import onboarding.OnboardingAction
import onboarding.SignUpWithEmailError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.IOException
import java.util.Locale

/** The sign-up form's registration (J7) and where each of its failures leads (Robolectric: the errors are logged through android.util.Log). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EmailSignUpViewModelTest {

    /**
     * Shared by both registrations of a test; its recorded actions are never cleared.
     */
    private val navigators = RecordingNavigators()
    /**
     * CopyOnWriteArrayList lets the polling loop iterate actions while the view model appends to
     * them.
     */
    private val actions = java.util.concurrent.CopyOnWriteArrayList<OnboardingAction>()
    private val toasts = java.util.concurrent.CopyOnWriteArrayList<Any>()

    /**
     * A filled-in sign-up form for a German country, marked as the start of the e-mail sign-up
     * process.
     */
    private val state = OnboardingState.INITIAL_STATE.copy(
        actionType = ActionType.START_SIGN_UP_WITH_EMAIL_PROCESS,
        selectedCountry = Country.fromCode("DE"),
        signUpWithEmail = SignUpWithEmail(firstName = "Ada", lastName = "Field", email = "ada@farm.example", password = "Harvest2024"),
    )

    /** Registers with the given answer of the sign-in service and lets the side effect run until it ends its progress. */
    private fun register(answer: Single<LoginResultDomainModel>, state: OnboardingState = this.state) {
        // getString answers "string:" plus the resource id, so a test can tell which string was
        // shown; show and emitToast both record their first argument.
        val viewModel = EmailSignUpViewModel(
            navigators.provider(),
            fake<AuthRepository>("loginWithProfile" to { answer }),
            fake<UserSession>(),
            fake<LocaleProvider>("getLocale" to { Locale.GERMANY }),
            fake<ConsentsRepository>(),
            fake<UserSettings>(),
            fake<ToastService>("show" to { args -> toasts += args[0] }, "emitToast" to { args -> toasts += args[0] }),
            fake<ResourceProvider>("getString" to { args -> "string:${args[0]}" }),
        )
        viewModel.attach(Flowable.just(state), Flowable.just(true), "test", object : ActionDispatcher<OnboardingAction> {
            override fun dispatch(action: OnboardingAction) { actions += action }
        }, CompositeDisposable())
        // Tests clear actions before a second registration; otherwise an earlier
        // ChangeProgress(false) would end this wait at once.
        val end = System.currentTimeMillis() + 5000
        while (actions.none { it == OnboardingAction.ChangeProgress(false) } && System.currentTimeMillis() < end) Thread.sleep(20)
    }

    /** The service's "already registered" (400003) puts its message on the e-mail field and goes nowhere; other coded errors show nothing. */
    @Test
    fun aTakenAddressIsShownOnTheEmailFieldOnly() {
        register(Single.error(CodedException(400003, "email already exists")))
        val errors = actions.filterIsInstance<SignUpWithEmailError>()
        // Code 400003 yields exactly one e-mail field error, the already-registered string.
        assertEquals(listOf("string:${R.string.register_user_form_email_already_registered_error}"), errors.map { it.emailError })
        assertTrue(navigators.actions.toString(), navigators.actions.isEmpty())

        actions.clear()
        register(Single.error(CodedException(400006, "Invalid parameter value")))
        assertTrue(actions.toString(), actions.none { it is SignUpWithEmailError })
        // toasts is never cleared, so an empty list also shows the 400003 case raised no toast.
        assertTrue(toasts.toString(), toasts.isEmpty())
    }

    /** Offline, the form stays and shows the offline toast; an account registered without consents to store leads to the e-mail sign-in. */
    @Test
    fun offlineShowsAToastAndMissingConsentsLeadToSignIn() {
        register(Single.error(IOException("offline")))
        // One IOException gives exactly one toast.
        assertEquals(1, toasts.size)
        assertTrue(navigators.actions.toString(), navigators.actions.isEmpty())

        actions.clear()
        // A successful registration answer for an e-mail and password account.
        val registered = LoginResultDomainModel("uid-1", UserPersonalInfoDomainModel(email = "ada@farm.example", loginProvider = LoginProvider.EmailProvider), LoginMethod.PasswordLoginMethod)
        register(Single.just(registered), state.copy(consents = null))
        assertTrue(actions.toString(), OnboardingAction.SetupStateSignInWithEmail in actions)
        // Navigation was empty after the offline case, so this single recorded action comes from
        // the registration without consents.
        assertEquals(listOf(SignUpWithEmailDestination.ToEmailSignInAction(false)), navigators.actions)
    }
}
