package onboarding2

import app.core.resources.ErrorRethrower
import app.core.tasks.CountdownTimer
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.ActionType
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState
import mvi.store.DistinctSideEffect
import mvi.store.hasChanged
import mvi.store.stateComparisonOf
import onboarding.OnboardingAction
import onboarding.UpdateTimerAction
import java.util.concurrent.Executors

/**
 * Starts the resend countdown when a register response arrives and forwards each tick as
 * UpdateTimerAction.
 */
class SmsResendViewModel(
    private val timer: CountdownTimer
) : DistinctSideEffect<OnboardingState, OnboardingAction>() {

    private val ioScheduler = io.reactivex.schedulers.Schedulers.b(Executors.newSingleThreadExecutor())
    private val workScheduler = io.reactivex.schedulers.Schedulers.b(Executors.newSingleThreadExecutor())
    private var resendSubscription: io.reactivex.disposables.Disposable? = null

    override fun hasSmsVerificationChanged(oldState: OnboardingState, newState: OnboardingState) =
        hasChanged(oldState.stateComparisonOf { smsVerification }, newState)

    override fun isResendResponse(newState: OnboardingState) =
        newState.actionType == ActionType.REGISTER_RESPONSE_RECEIVED

    override fun handleState(state: OnboardingState) {
        // Falls back to 60 seconds when the state gives no resend period.
        startCountdown(state.smsVerification.resendPeriod ?: RESEND_PERIOD_SECONDS)
    }

    override val observeScheduler
        get() = workScheduler

    override val subscribeScheduler
        get() = ioScheduler

    private fun startCountdown(seconds: Long) {
        timer.start(seconds)
        // The subscription is kept so onIdle can dispose of it.
        resendSubscription = timer.subject
            .J0({ tick -> onTick(tick) }, { e -> onTimerError(e) })
    }

    private fun onTick(tick: Long) {
        actionDispatcher.dispatch(UpdateTimerAction(tick))
    }

    private fun onTimerError(e: Throwable) {
        // Timer errors are rethrown rather than swallowed.
        ErrorRethrower.invoke(e)
    }

    override fun onIdle() {
        // Clearing the reference after disposal leaves no stale subscription behind.
        resendSubscription?.a()
        resendSubscription = null
    }

    companion object {
        private const val RESEND_PERIOD_SECONDS = 60L
    }
}
