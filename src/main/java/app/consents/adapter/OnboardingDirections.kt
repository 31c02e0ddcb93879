/*
 * Holds three argument-free navigation actions from the consents onboarding screen: one to phone
 * sign-up, one to email sign-up, and a pop whose action id names the select-country screen as
 * included.
 */
package app.consents.adapter

import com.jalnenor.cs.scouting.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class OnboardingDirections {

    companion object {

        fun toSignUpWithPhoneAction(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_consentsOnboardingFragment_to_signUpWithPhoneFragment)
        }

        fun toSignUpWithEmailAction(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_consentsOnboardingFragment_to_signUpWithEmailFragment)
        }

        fun popIncludingSelectCountryAction(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_consentsOnboardingFragment_pop_including_selectCountryFragment)
        }
    }
}
