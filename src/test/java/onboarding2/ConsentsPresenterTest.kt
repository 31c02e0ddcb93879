/*
 * Runs ConsentsPresenter against Proxy stubs that log each repository or toast call into calls,
 * each dispatched action into dispatched and each navigate into navigated, then checks what one
 * CONSENTS_ACCEPTED state does for each SignInMethod. Repository calls are built with
 * Completable.defer, so a name enters calls only when the presenter subscribes, and failing names
 * the one call that errors. continueWith waits a fixed 700 ms rather than for a signal, so the
 * assertions see only what the presenter did within that time.
 */
package onboarding2

import app.core.resources.ResourceProvider
import app.error.ErrorPresenter
import app.factory.session.Country
import app.navigation4.ConsentsOnboardingDestination
import app.navigation4.Destination2
import app.repository.AuthRepository
import app.repository.ConsentsRepository
import app.toast.ToastService
import auth.signin.SignInMethod
import com.jalnenor.scoutingapp.usecase.common.model.ConsentBody
import com.jalnenor.scoutingapp.usecase.common.model.ConsentCategory
import com.jalnenor.scoutingapp.usecase.consents.model.MultiConsentsDomainModel
import com.jalnenor.scoutingapp.usecase.consents.model.SingleConsentDomainModel
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.ActionBundle
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.ActionType
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import mvi.store.ActionDispatcher
import navigation.NavAction
import navigation.Navigator
import navigation.NavigatorProvider
import onboarding.OnboardingAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Proxy
import java.util.Collections

/** What Continue on the onboarding consents screen does for each route (J4): send and finish, or move on to a sign-up step. */
class ConsentsPresenterTest {

    /**
     * The three logs are shared by every continueWith in a test, which is why tests clear them
     * between routes.
     */
    private val calls = Collections.synchronizedList(mutableListOf<String>())
    private val dispatched = Collections.synchronizedList(mutableListOf<OnboardingAction>())
    private val navigated = Collections.synchronizedList(mutableListOf<NavAction<*>>())
    /**
     * Holds the logged name of the one completable that should fail, or null for none.
     */
    private var failing: String? = null

    /**
     * A single required, accepted terms consent, enough for the consents model to hold something
     * to send.
     */
    private val terms = SingleConsentDomainModel(
        version = "3", country = "DE", language = "en", deviceDecisionTimestamp = 1L, serverDecisionTimestamp = 0L,
        isAccepted = true, category = ConsentCategory.Terms, type = "terms", priority = 1, isRequired = true, isCheckable = false,
        checksum = "", body = ConsentBody.Link("https://pages.example/terms"), displayName = "Terms", displayDescription = "",
        isLibraryRequired = false, defaultValue = false, isEnabled = true,
    )
    private val accepted = MultiConsentsDomainModel(mapOf("terms" to terms))

    /**
     * defer logs the name at subscription, not when the presenter obtains the Completable, so the
     * order in calls is the order the steps actually run.
     */
    private fun completable(name: String) = Completable.defer {
        calls += name
        if (failing == name) Completable.error(IllegalStateException(name)) else Completable.complete()
    }

    /**
     * Answers every interface method through the lambda by method name; a call without arguments
     * gets an empty array instead of null.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> stub(type: Class<T>, answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, args -> answer(m.name, args ?: emptyArray()) } as T

    /**
     * Only sendVerificationCode is answered, logging "send " plus the Country; any other method
     * throws through error(name).
     */
    private val auth = stub(AuthRepository::class.java) { name, args ->
        if (name == "sendVerificationCode") completable("send ${(args[0] as Country)}") else error(name)
    }
    /**
     * Only updateConsents and saveConsents are answered; anything else throws.
     */
    private val consents = stub(ConsentsRepository::class.java) { name, _ ->
        if (name == "updateConsents" || name == "saveConsents") completable(name) else error(name)
    }
    /**
     * Every ToastService method logs "toast " plus its name, so "toast show" records a call to
     * show.
     */
    private val toasts = stub(ToastService::class.java) { name, _ -> calls += "toast $name"; null }
    private val resources = stub(ResourceProvider::class.java) { _, _ -> "" }

    private val navigation = NavigatorProvider(object : Navigator.NavigatorFactory {
        // Each navigator records the first argument of navigate and returns null for every method.
        override fun <TNode : Destination2> createNavigator(node: TNode): Navigator<TNode> = stub(Navigator::class.java) { name, args ->
            if (name == "navigate") navigated += args[0] as NavAction<*>
            null
        } as Navigator<TNode>
    })

    /** Runs the presenter on one state of the consents screen's Continue and waits for what it does. */
    private fun continueWith(route: SignInMethod, country: Country, model: MultiConsentsDomainModel? = accepted) {
        // A new presenter per call, built on the same stubs and logs.
        val presenter = ConsentsPresenter(navigation, auth, consents, ErrorPresenter(toasts, resources))
        val state = OnboardingState(route = route, selectedCountry = country, consents = model, actionType = ActionType.CONSENTS_ACCEPTED)
        presenter.attach(Flowable.just(state), Flowable.just(true), "uid", object : ActionDispatcher<OnboardingAction> {
            override fun dispatch(action: OnboardingAction) { dispatched += action }
        }, CompositeDisposable())
        // Fixed wait for the presenter's work before the caller reads the logs.
        Thread.sleep(700)
    }

    /**
     * A country with a region code, used by every route that should send.
     */
    private val bavaria = Country.fromCode("DE-BY")

    @Test
    fun logInRoutesSendTheCountryAndConsentsThenFinishWithAllStepsDone() {
        for (route in listOf(SignInMethod.Anonymous, SignInMethod.LogInWithEmail, SignInMethod.LogInWithPhone)) {
            calls.clear(); dispatched.clear()
            continueWith(route, bavaria)
            // For each log-in route the country goes first, then updateConsents, then
            // saveConsents, each only after the previous one completed.
            assertEquals(route.toString(), listOf("send $bavaria", "updateConsents", "saveConsents"), calls.toList())
            // Progress is switched on and off around the sends, and only then does the onboarding
            // finish with allStepsCompleted true and syncRequested false.
            assertEquals(
                listOf(OnboardingAction.ChangeProgress(true), OnboardingAction.ChangeProgress(false),
                    OnboardingAction.FinishOnboarding(ActionBundle.FinishOnboarding(allStepsCompleted = true, syncRequested = false))),
                dispatched.toList()
            )
        }
        // without a country chosen nothing is sent and the onboarding stays where it is
        calls.clear(); dispatched.clear()
        // Country.getDefault() stands for no country chosen in this state.
        continueWith(SignInMethod.Anonymous, Country.getDefault())
        assertEquals(listOf<String>(), calls.toList())
        assertEquals(listOf<OnboardingAction>(), dispatched.toList())
    }

    @Test
    fun aFailedSendShowsAnErrorAndDoesNotFinish() {
        // updateConsents errors, so saveConsents is never subscribed and the error toast follows.
        failing = "updateConsents"
        continueWith(SignInMethod.Anonymous, bavaria)
        assertEquals(listOf("send $bavaria", "updateConsents", "toast show"), calls.toList())
        assertTrue(dispatched.toString(), dispatched.none { it is OnboardingAction.FinishOnboarding })
        // no consents: the country is sent, no consents are, and the error shows
        failing = null; calls.clear(); dispatched.clear()
        // With no consents model the country is still sent before the error shows.
        continueWith(SignInMethod.LogInWithPhone, bavaria, model = null)
        assertEquals(listOf("send $bavaria", "toast show"), calls.toList())
        assertTrue(dispatched.toString(), dispatched.none { it is OnboardingAction.FinishOnboarding })
    }

    @Test
    fun signUpRoutesMoveToAConsentsStepWithoutSending() {
        // Calls and navigated are not cleared between these three runs, so their results add up in
        // order.
        continueWith(SignInMethod.SignUpWithEmail, bavaria)
        continueWith(SignInMethod.SignUpWithPhone, bavaria)
        continueWith(SignInMethod.SignUpFromMenu, bavaria)
        assertEquals(listOf<String>(), calls.toList())
        // SignUpWithEmail goes to step two; SignUpWithPhone and SignUpFromMenu both go to step
        // three, and none sends anything.
        assertEquals(listOf(ConsentsOnboardingDestination.ConsentsStepTwo, ConsentsOnboardingDestination.ConsentsStepThree,
            ConsentsOnboardingDestination.ConsentsStepThree), navigated.toList())
        assertTrue(dispatched.toString(), dispatched.none { it is OnboardingAction.FinishOnboarding })
    }
}
