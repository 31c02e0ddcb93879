/*
 * Handles CountrySelected by storing the chosen country, its numeric calling code and the action
 * type. It also saves the prior state as previousState, which GoBackReducer later restores.
 * Because that snapshot keeps its own previousState, repeated selections nest one inside another.
 */
package app.onboarding.reducer

import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState
import app.factory.session.CountryCode
import mvi.store.Action
import mvi.store.ReducerBranch
import onboarding.OnboardingAction.CountrySelected

class PhoneNumberReducer2(private val phoneNumberUtil: com.google.i18n.phonenumbers.PhoneNumberUtil) : ReducerBranch<OnboardingState>() {
    override fun reduce(currentState: OnboardingState, action: Action): OnboardingState =
        when (action) {
            is CountrySelected -> {

                // libphonenumber's getCountryCodeForRegion maps a region string to an Int calling
                // code, such as 44 for "GB". It returns 0 for an unknown region rather than
                // throwing.
                val phone = phoneNumberUtil.getCountryCodeForRegion(CountryCode.asString(action.country.code))

                // The current state is kept so that going back can restore it.
                currentState.copy(
                    selectedCountry = action.country,
                    countryDiallingCode = phone,
                    actionType = action.type,
                    previousState = currentState
                )
            }
            else -> currentState
        }

    override fun accepts(action: Action): Boolean {
        return action is CountrySelected
    }
}
