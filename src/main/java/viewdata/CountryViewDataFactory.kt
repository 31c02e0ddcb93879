package viewdata

import com.jalnenor.scoutingapp.usecase.selectcountry.model.SupportedCountry
import com.jalnenor.scoutingapp.usecase.selectcountry.viewmodel.model.CountryViewData

/**
 * Makes the list entry for one supported country, marking it selected and detected by ISO code.
 */
interface CountryViewDataFactory {
    fun create(
        supportedCountry: SupportedCountry,
        selectedCountryCode: String,
        detectedCountryCode: String,
        onClickAction: (SupportedCountry) -> Unit
    ): CountryViewData
}
