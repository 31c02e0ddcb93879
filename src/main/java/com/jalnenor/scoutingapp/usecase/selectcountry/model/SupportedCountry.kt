/*
 * Holds a supported country's code, name and set of subdivision code-name pairs.
 */
package com.jalnenor.scoutingapp.usecase.selectcountry.model

import app.factory.session.CountryCode
import app.factory.session.CountrySubdivisionCode

data class SupportedCountry(
    val code: CountryCode,
    val name: String,
    val subdivisions: Set<Subdivision>
) {
    data class Subdivision(
        val code: CountrySubdivisionCode,
        val name: String
    )

    /**
     * False only when the subdivisions set is empty.
     */
    val hasSubdivisions: Boolean
        get() = subdivisions.isNotEmpty()
}
