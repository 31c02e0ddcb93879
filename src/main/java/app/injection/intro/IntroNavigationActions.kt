package app.injection.intro

import com.jalnenor.cs.scouting.R
import app.navigation3.a_2
import app.navigation3.q_2

/**
 * Companion functions, so callers need no instance.
 */
class IntroNavigationActions {
    companion object {
        /**
         * Forward: go to onboarding */
        fun getOnboardingAction(): q_2 = a_2(R.id.action_introFragment_to_onboarding)
    }
}
