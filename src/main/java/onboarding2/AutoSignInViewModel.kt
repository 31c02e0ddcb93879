/*
 * Runs a one-time account activation during onboarding and reports how it ended. render starts
 * authRepository.activateAccount for the uid in a UserPersonalInfo bundle, unless an earlier
 * activation is still running. Success and failure both dispatch FinishAutomaticSignIn with
 * signInFinished set, and failure also sets signInFinishedWithError. Once that flag is set,
 * shouldRender rejects later states. The two schedulers live in the companion object, so every
 * instance shares them, and onIdle disposes the running activation.
 */
package onboarding2

import app.repository.AuthRepository
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.ActionBundle
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState
import mvi.store.ObservedSideEffect
import mvi.store.hasChanged
import mvi.store.stateComparisonOf
import onboarding.FinishAutomaticSignIn
import onboarding.OnboardingAction
import java.util.concurrent.Executors

class AutoSignInViewModel(
    private val authRepository: AuthRepository,
) : ObservedSideEffect<OnboardingState, OnboardingAction>() {

    private companion object {
        /**
         * Each scheduler wraps a single-thread executor, so its tasks run one at a time in
         * submission order.
         */
        val ioScheduler = io.reactivex.schedulers.Schedulers.from(Executors.newSingleThreadExecutor())
        val workScheduler = io.reactivex.schedulers.Schedulers.from(Executors.newSingleThreadExecutor())
    }
    /**
     * Null until the first activation starts, and kept afterwards so isSignInIdle can see whether
     * it is still running.
     */
    private var signInSubscription: io.reactivex.disposables.Disposable? = null

    /**
     * Both outcome handlers set automaticSignInFinished, so rendering stops after the first result
     * of either kind.
     */
    override fun shouldRender(newState: OnboardingState) =
        !newState.signUpWithEmail.automaticSignInFinished

    override fun hasStateChanged(oldState: OnboardingState, newState: OnboardingState): Boolean =
        oldState.stateComparisonOf { actionType }.hasChanged(newState)

    override fun render(state: OnboardingState) {
        val bundle = state.actionBundle
        // Both checks must pass: while an activation is in flight a repeat render is ignored, and
        // after onIdle disposes it a new one can start.
        if (bundle is ActionBundle.UserPersonalInfo && isSignInIdle()) {
            signInSubscription = authRepository.activateAccount(uid = bundle.uid)
                .subscribe({ onSignInSuccess(state) }, { error -> onSignInError(state, error) })
        }
    }

    private fun onSignInSuccess(state: OnboardingState) {
        // The cast holds because render only subscribes when the captured state's bundle is
        // UserPersonalInfo.
        actionDispatcher.dispatch(
            FinishAutomaticSignIn(
                bundle = state.actionBundle as ActionBundle.UserPersonalInfo,
                signInFinished = true
            )
        )
    }

    private fun onSignInError(state: OnboardingState, error: Throwable) {
        // A failure still marks sign-in finished, so it is not retried automatically; only the
        // extra error flag tells it apart from success.
        actionDispatcher.dispatch(
            FinishAutomaticSignIn(
                bundle = state.actionBundle as ActionBundle.UserPersonalInfo,
                signInFinished = true,
                signInFinishedWithError = true
            )
        )
    }

    // True when no sign-in was started yet or the previous one is already disposed.
    private fun isSignInIdle(): Boolean = signInSubscription == null || signInSubscription?.isDisposed == true

    override val observeScheduler
        get() = workScheduler

    override val subscribeScheduler
        get() = ioScheduler

    /**
     * After disposal isSignInIdle returns true, so a later qualifying render starts a fresh
     * activation.
     */
    override fun onIdle() {
        signInSubscription?.dispose()
    }
}
