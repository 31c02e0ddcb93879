package viewdata

import app.factory.session.CountrySubdivisionCode
import com.jalnenor.scoutingapp.usecase.selectcountry.model.SupportedCountry
import com.jalnenor.scoutingapp.usecase.selectcountry.viewmodel.model.CountrySubdivisionViewData

/**
 * Makes the list entry for one subdivision of a country, marking the selected one.
 */
interface SubdivisionViewDataFactory {
    fun create(
        subdivision: SupportedCountry.Subdivision,
        selectedSubdivisionCode: CountrySubdivisionCode?,
        onClickAction: (SupportedCountry.Subdivision) -> Unit
    ): CountrySubdivisionViewData
}
