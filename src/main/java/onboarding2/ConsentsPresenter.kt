/*
 * Reacts to an onboarding state whose consents were accepted by finishing the onboarding step for
 * that state's route. The anonymous and log-in routes first need a selected country. They then run
 * one Rx chain that sends a verification code, then updates and saves the consents, and only on
 * completion calls finishOnboarding. Every other route goes to finishOnboarding directly. Progress
 * is switched on when the chain is subscribed, and off either in finishOnboarding or when a
 * reported error is dismissed. ongoingRequest holds the one live chain, so a repeated render
 * cancels the earlier one.
 */
package onboarding2

import app.error.ErrorPresenter
import app.factory.session.Country
import app.navigation4.ConsentsOnboardingDestination
import app.repository.AuthRepository
import app.repository.ConsentsRepository
import auth.signin.SignInMethod
import com.jalnenor.scoutingapp.usecase.common.model.ConsentType
import com.jalnenor.scoutingapp.usecase.consents.model.MultiConsentsDomainModel
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.ActionBundle
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.ActionType
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState
import consents.errors.ConsentsCauseException
import app.support.Logger
import io.reactivex.rxkotlin.subscribeBy
import mvi.store.ObservedSideEffect
import navigation.NavigatorProvider
import onboarding.OnboardingAction
import java.util.concurrent.Executors

class ConsentsPresenter(
    private val navigation: NavigatorProvider,
    private val authRepository: AuthRepository,
    private val consentsRepository: ConsentsRepository,
    private val errorHandler: ErrorPresenter
) : ObservedSideEffect<OnboardingState, OnboardingAction>() {

    /**
     * Handle of the current submit chain. It is disposed before being replaced, so a cancelled
     * chain does not go on to call finishOnboarding.
     */
    private var ongoingRequest: io.reactivex.disposables.Disposable? = null

    override fun render(state: OnboardingState) {
        when (state.route) {
            is SignInMethod.Anonymous,
            is SignInMethod.LogInWithEmail,
            is SignInMethod.LogInWithPhone -> {
                // When resolveSelectedCountry returns null because the country is still
                // Country.DEFAULT, nothing is sent and progress is never switched on.
                resolveSelectedCountry(state)?.let { selectedCountry ->
                    submitConsents(state.consents, selectedCountry, state)
                }
            }

            else -> finishOnboarding(state)
        }

    }

    private fun submitConsents(multiConsents: MultiConsentsDomainModel?, country: Country, state: OnboardingState) {
        ongoingRequest?.dispose()

        // andThen subscribes the consents Completable only after sendVerificationCode completes. A
        // verification failure therefore skips the consents calls and reaches handleError
        // unwrapped. Only update or save failures, and a null consents model, arrive wrapped in
        // ConsentsCauseException.
        val request = authRepository.sendVerificationCode(country)
            .andThen(
                multiConsents?.let { consents ->
                    consentsRepository.updateConsents(consents)
                        .andThen(consentsRepository.saveConsents(consents))
                        .onErrorResumeNext { io.reactivex.Completable.error(ConsentsCauseException(it)) }
                } ?: io.reactivex.Completable.error(ConsentsCauseException(NullPointerException()))
            ).doOnSubscribe { actionDispatcher.dispatch(OnboardingAction.ChangeProgress(progress = true)) }

        // Subscribing here fires doOnSubscribe, so progress = true is dispatched before the
        // chain's work starts. Completion calls finishOnboarding, which sets progress back to
        // false.
        ongoingRequest = request.subscribeBy(::handleError) { finishOnboarding(state) }
    }

    /**
     * Clears progress first, then either finishes onboarding or navigates to a consents step. It
     * is also called straight from render for routes that submit nothing, so it must not assume a
     * request ran.
     */
    private fun finishOnboarding(state: OnboardingState) {
        val navigator = navigation.createNavigator(ConsentsOnboardingDestination)
        actionDispatcher.dispatch(OnboardingAction.ChangeProgress(progress = false))

        // Log-in routes finish with allStepsCompleted = true and syncRequested = false; sign-up routes move to
        // a consents step instead.
        when (state.route) {
            is SignInMethod.Anonymous,
            is SignInMethod.LogInWithPhone,
            is SignInMethod.LogInWithEmail -> actionDispatcher.dispatch(
                OnboardingAction.FinishOnboarding(
                    bundle = ActionBundle.FinishOnboarding(
                        allStepsCompleted = true,
                        syncRequested = false
                    )
                )
            )

            is SignInMethod.SignUpWithEmail -> navigator.navigate(ConsentsOnboardingDestination.ConsentsStepTwo)
            is SignInMethod.SignUpFromMenu, is SignInMethod.SignUpWithPhone -> navigator.navigate(ConsentsOnboardingDestination.ConsentsStepThree)
            is SignInMethod.SocialMedia -> navigator.navigate(ConsentsOnboardingDestination.ConsentsStepOne)

            else -> Logger.log("No action defined for OnboardingRoute: ${state.route}")
        }
    }

    /**
     * Treats Country.DEFAULT as no selection. A state still holding DEFAULT logs its route and
     * returns null; any other country is returned unchanged.
     */
    protected fun resolveSelectedCountry(state: OnboardingState): Country? = state.selectedCountry.takeIf { it != Country.DEFAULT }
        ?: run {
            Logger.log("Can't finish onboarding. Country not selected. Onboarding route: ${state.route}")
            null
        }

    /**
     * Only onDismiss acts here, by clearing progress. showError does nothing, so progress stays on
     * until the error is dismissed.
     */
    private fun handleError(error: Throwable) {
        errorHandler.reportError(error = error, callback = object : ErrorPresenter.ErrorCallback {
            override val tag: String = "Finalize login"
            override fun showError(errorMessage: String, errorCode: String) = Unit
            override fun onDismiss() {
                actionDispatcher.dispatch(OnboardingAction.ChangeProgress(progress = false))
            }
        })
    }

    /**
     * Only states whose actionType is CONSENTS_ACCEPTED pass.
     */
    override fun shouldRender(newState: OnboardingState): Boolean =
        newState.actionType == ActionType.CONSENTS_ACCEPTED

    /**
     * Ignores oldState. Returns true only when consents is non-null and
     * isAccepted(ConsentType.Terms.value, false) returns true; a null consents model gives false.
     */
    override fun hasStateChanged(oldState: OnboardingState, newState: OnboardingState): Boolean =
        newState.consents?.isAccepted(ConsentType.Terms.value, false) ?: false

    override val subscribeScheduler: io.reactivex.Scheduler = io.reactivex.schedulers.Schedulers.from(subscribeExecutor)
    override val observeScheduler: io.reactivex.Scheduler = io.reactivex.schedulers.Schedulers.from(observeExecutor)

    /**
     * These two single-thread executors live in the companion, so every ConsentsPresenter instance
     * shares them. The other presenters in this package build their own executors per instance.
     */
    private companion object {
        private val subscribeExecutor = Executors.newSingleThreadExecutor()
        private val observeExecutor = Executors.newSingleThreadExecutor()
    }
}
