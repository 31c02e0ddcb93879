/*
 * Provides the argument-free action from the app language onboarding screen to the intro screen.
 */
package app.language

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jalnenor.cs.scouting.R

class OnboardingDirections {
    companion object {
        fun toIntroFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_appLanguageOnboardingFragment_to_introFragment)
    }
}
