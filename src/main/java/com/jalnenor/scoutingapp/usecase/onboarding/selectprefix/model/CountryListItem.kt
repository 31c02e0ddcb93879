/*
 * Wraps a supported country as a selectable row: its key is the country code as text, while a
 * click reports the dialling code instead.
 */
package com.jalnenor.scoutingapp.usecase.onboarding.selectprefix.model

import com.jalnenor.scoutingapp.usecase.selectcountry.model.SupportedCountry

class CountryListItem(
    private val country: SupportedCountry,
    val countryDiallingCode: Int,
    val name: String,
    private val onCountryClicked: (Int) -> Unit
) {

    val key = country.code.toString()

    fun onClick() {
        onCountryClicked.invoke(countryDiallingCode)
    }
}
