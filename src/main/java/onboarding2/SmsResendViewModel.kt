/*
 * Starts the SMS resend countdown once the state's action type is REGISTER_RESPONSE_RECEIVED. It
 * uses smsVerification's resendPeriod, or 60 seconds when that is missing. Only changes in
 * smsVerification count as state changes. Each timer tick is dispatched as UpdateTimer, and timer
 * errors are passed to ErrorRethrower. onIdle disposes the tick subscription and drops the
 * reference.
 */
package onboarding2

import app.core.resources.ErrorRethrower
import app.core.tasks.CountdownTimer
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.ActionType
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState
import mvi.store.DistinctSideEffect
import mvi.store.hasChanged
import mvi.store.stateComparisonOf
import onboarding.OnboardingAction
import onboarding.UpdateTimer
import java.util.concurrent.Executors

class SmsResendViewModel(
    private val timer: CountdownTimer
) : DistinctSideEffect<OnboardingState, OnboardingAction>() {

    private val ioScheduler = io.reactivex.schedulers.Schedulers.from(Executors.newSingleThreadExecutor())
    private val workScheduler = io.reactivex.schedulers.Schedulers.from(Executors.newSingleThreadExecutor())
    private var resendSubscription: io.reactivex.disposables.Disposable? = null

    override fun hasStateChanged(oldState: OnboardingState, newState: OnboardingState) =
        oldState.stateComparisonOf { smsVerification }.hasChanged(newState)

    override fun shouldRender(newState: OnboardingState) =
        newState.actionType == ActionType.REGISTER_RESPONSE_RECEIVED

    override fun render(state: OnboardingState) {
        // A null resendPeriod falls back to RESEND_PERIOD_SECONDS.
        startCountdown(state.smsVerification.resendPeriod ?: RESEND_PERIOD_SECONDS)
    }

    override val observeScheduler
        get() = workScheduler

    override val subscribeScheduler
        get() = ioScheduler

    private fun startCountdown(seconds: Long) {
        // The timer is started before its subject is subscribed to. The subject then delivers the
        // ticks that onTick turns into UpdateTimer actions.
        timer.start(seconds)
        resendSubscription = timer.getSubject()
            .subscribe({ tick -> onTick(tick) }, { e -> onTimerError(e) })
    }

    private fun onTick(tick: Long) {
        actionDispatcher.dispatch(UpdateTimer(tick))
    }

    private fun onTimerError(e: Throwable) {
        ErrorRethrower.invoke(e)
    }

    override fun onIdle() {
        resendSubscription?.dispose()
        // Nulling the field drops the disposed subscription, so the reference is not held after
        // onIdle.
        resendSubscription = null
    }

    companion object {
        private const val RESEND_PERIOD_SECONDS = 60L
    }
}
