package app.consents.adapter

import com.jalnenor.cs.scouting.R
import app.navigation3.a_2
import app.navigation3.q_2

/**
 * Each method wraps one fixed navigation action id, with no arguments passed along.
 */
class OnboardingDirections {

    companion object {

        fun toSignUpWithPhoneAction(): q_2 {
            return a_2(R.id.action_consentsOnboardingFragment_to_signUpWithPhoneFragment)
        }

        fun toSignUpWithEmailAction(): q_2 {
            return a_2(R.id.action_consentsOnboardingFragment_to_signUpWithEmailFragment)
        }

        fun popIncludingSelectCountryAction(): q_2 {
            return a_2(R.id.action_consentsOnboardingFragment_pop_including_selectCountryFragment)
        }
    }
}
