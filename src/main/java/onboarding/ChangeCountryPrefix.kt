/*
 * Onboarding action tagged CHANGE_COUNTRY_PREFIX that carries an optional dialling code and
 * compares by its value.
 */
package onboarding

import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.ActionType

internal class ChangeCountryPrefix(
    val countryDiallingCode: Int?
) : OnboardingAction(ActionType.CHANGE_COUNTRY_PREFIX) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChangeCountryPrefix) return false

        if (countryDiallingCode != other.countryDiallingCode) return false

        return true
    }

    /**
     * An Int hashes to itself, so a null code and code 0 both hash to 0, yet equals still tells
     * them apart.
     */
    override fun hashCode(): Int {
        return countryDiallingCode?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ChangeCountryPrefix(countryDiallingCode=$countryDiallingCode)"
    }
}
