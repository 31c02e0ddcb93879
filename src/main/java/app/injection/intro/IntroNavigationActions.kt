/*
 * Supplies a navigation direction with no arguments that performs the action from the intro
 * fragment to onboarding.
 */
package app.injection.intro

import com.jalnenor.cs.scouting.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class IntroNavigationActions {
    companion object {
        /**
         * Forward: go to onboarding */
        fun getOnboardingAction(): NavDirections = ActionOnlyNavDirections(R.id.action_introFragment_to_onboarding)
    }
}
