/*
 * Onboarding action tagged AUTOMATICALLY_SIGN_IN_WITH_EMAIL that wraps a UserPersonalInfo bundle.
 * Equality, hashing and toString are all driven by that bundle alone.
 */
package onboarding

import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.ActionBundle
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.ActionType

internal class AutomaticallySignIn(
    val bundle: ActionBundle.UserPersonalInfo
) : OnboardingAction(ActionType.AUTOMATICALLY_SIGN_IN_WITH_EMAIL) {
    /**
     * Two instances are equal exactly when their bundles are equal, so the outcome rests on the
     * bundle type's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AutomaticallySignIn) return false

        if (bundle != other.bundle) return false

        return true
    }

    override fun hashCode(): Int {
        return bundle.hashCode()
    }

    override fun toString(): String {
        return "AutomaticallySignIn(bundle=$bundle)"
    }
}
