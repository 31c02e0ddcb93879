/*
 * Onboarding action tagged FINISH_AUTOMATIC_SIGN_IN_WITH_EMAIL that pairs a private
 * UserPersonalInfo bundle with three optional flags, each defaulting to null. Equality, hashing
 * and toString cover all four fields, so the private bundle still affects comparisons and appears
 * in the printed form.
 */
package onboarding

import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.ActionBundle
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.ActionType

internal class FinishAutomaticSignIn(
    private val bundle: ActionBundle.UserPersonalInfo,
    val finishSignIn: Boolean? = null,
    val signInFinished: Boolean? = null,
    val signInFinishedWithError: Boolean? = null
) : OnboardingAction(ActionType.FINISH_AUTOMATIC_SIGN_IN_WITH_EMAIL) {
    /**
     * The flags compare as nullable Booleans, so null, false and true are three distinct values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FinishAutomaticSignIn) return false

        if (bundle != other.bundle) return false
        if (finishSignIn != other.finishSignIn) return false
        if (signInFinished != other.signInFinished) return false
        if (signInFinishedWithError != other.signInFinishedWithError) return false

        return true
    }

    /**
     * This folds the fields with a 31 multiplier, and Int overflow wraps. With all flags null,
     * each step adds 0, so the result is bundle.hashCode() times 29791.
     */
    override fun hashCode(): Int {
        var result = bundle.hashCode()
        result = 31 * result + (finishSignIn?.hashCode() ?: 0)
        result = 31 * result + (signInFinished?.hashCode() ?: 0)
        result = 31 * result + (signInFinishedWithError?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FinishAutomaticSignIn(" +
                "bundle=$bundle, " +
                "finishSignIn=$finishSignIn, " +
                "signInFinished=$signInFinished, " +
                "signInFinishedWithError=$signInFinishedWithError)"
    }
}
