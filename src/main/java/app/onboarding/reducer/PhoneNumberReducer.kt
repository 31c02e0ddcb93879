/*
 * Starts a new onboarding route on any StartRoute action. Both branches first pass the state
 * through resetScreens, which clears the error fields of the sign-in and sign-up screens. They
 * then set route, originNode, actionType and actionBundle, and keep the cleared state as
 * previousState. The SignUpFromMenu variant also picks the country and looks up its dialling code
 * through libphonenumber's PhoneNumberUtil. It also stores the consents and sets startedFromMenu.
 */
package app.onboarding.reducer

import app.factory.session.Country
import app.factory.session.CountryCode
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState
import component.util.emptyString
import mvi.store.Action
import mvi.store.ReducerBranch
import onboarding.OnboardingAction.StartRoute

internal class PhoneNumberReducer(
    private val phoneNumberUtil: com.google.i18n.phonenumbers.PhoneNumberUtil
) : ReducerBranch<OnboardingState>() {
    override fun accepts(action: Action) = action is StartRoute

    override fun reduce(
        currentState: OnboardingState,
        action: Action
    ): OnboardingState {
        // accepts only admits StartRoute, and anything else reaching reduce returns currentState
        // as it is.
        if (action is StartRoute) {
            // Menu sign-up carries its own country and consents, so it gets the fuller update
            // below; other StartRoute subtypes skip it.
            if (action is StartRoute.SignUpFromMenu) {
                // The default country does not override the one already selected
                val country = if (action.country != Country.getDefault()
                ) {
                    action.country
                } else {
                    currentState.selectedCountry
                }
                // previousState is the error-cleared state before the new route is applied, so it
                // still holds the old route and origin. getCountryCodeForRegion returns 0 for a
                // region code libphonenumber does not know.
                return resetScreens(currentState).copy(
                    route = action.route,
                    originNode = action.originNode,
                    selectedCountry = country,
                    countryDiallingCode = phoneNumberUtil.getCountryCodeForRegion(CountryCode.asString(country.code)),
                    consents = action.consents,
                    startedFromMenu = true,
                    actionType = action.type,
                    actionBundle = action.bundle,
                    previousState = resetScreens(currentState)
                )
            }
            return resetScreens(currentState).copy(
                originNode = action.originNode,
                route = action.route,
                actionType = action.type,
                actionBundle = action.bundle,
                previousState = resetScreens(currentState)
            )
        }
        return currentState
    }

    /**
     * Only error fields are reset; entered names, email and password are kept. Sign-in errors
     * become null, while the email sign-up errors are set with emptyString, the same way
     * EmailValidationReducer clears emailError.
     */
    private fun resetScreens(currentState: OnboardingState): OnboardingState {
        return currentState.copy(
            signInScreen = currentState.signInScreen.copy(
                error = null
            ),
            signInWithEmailScreen = currentState.signInWithEmailScreen.copy(
                emailError = null,
                passwordError = null
            ),
            signUpScreen = currentState.signUpScreen.copy(
                error = null
            ),
            signUpWithEmail = currentState.signUpWithEmail.copy(
                firstNameError = String.emptyString(),
                lastNameError = String.emptyString(),
                emailError = String.emptyString(),
                passwordError = String.emptyString()
            )
        )
    }
}
