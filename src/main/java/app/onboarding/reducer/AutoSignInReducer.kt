package app.onboarding.reducer

import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState
import mvi.store.OnboardingAction
import mvi.store.ReducerBranch
import onboarding.*

internal class AutoSignInReducer : ReducerBranch<OnboardingState>() {
    override fun accepts(action: OnboardingAction): Boolean = action is FinishAutomaticSignIn

    override fun reduce(currentState: OnboardingState, action: OnboardingAction): OnboardingState =
        when (action) {
            is FinishAutomaticSignIn -> {
                // Loading only while an automatic sign-in is requested and not yet finished
                val finishSignIn = (action.finishSignIn == true) &&
                    !(action.signInFinished ?: currentState.signUpWithEmail.automaticSignInFinished)
                // A null field in the action keeps the stored value, so callers send only what
                // changed. isLoading reads the finished flag as it stands after this update. For
                // example, finishSignIn=true with signInFinished=true leaves loading off. A
                // null finishSignIn turns it off.
                currentState.copy(
                    signUpWithEmail = currentState.signUpWithEmail.copy(
                        automaticSignInFinished = action.signInFinished
                            ?: currentState.signUpWithEmail.automaticSignInFinished,
                        automaticSignInFinishedWithError = action.signInFinishedWithError
                            ?: currentState.signUpWithEmail.automaticSignInFinishedWithError,
                        finishAutomaticSignIn = action.finishSignIn ?: currentState.signUpWithEmail.finishAutomaticSignIn
                    ),
                    actionType = action.type,
                    progress = finishSignIn
                )
            }

            else -> currentState
        }
}
