/*
 * Turns a SupportedCountry.Subdivision into CountrySubdivisionViewData. It works out the key,
 * display name and selection once, at construction, through a factory that holds the name
 * formatter. A click returns the subdivision to the callback.
 */
package subdivision.viewdata

import app.factory.session.CountryFormatter
import app.factory.session.CountrySubdivisionCode
import com.jalnenor.scoutingapp.usecase.selectcountry.model.SupportedCountry
import com.jalnenor.scoutingapp.usecase.selectcountry.viewmodel.model.CountrySubdivisionViewData
import viewdata.SubdivisionViewDataFactory

/**
 * Overrides neither equals nor hashCode, unlike CountryViewDataAdapter, so instances compare by
 * identity.
 */
class SubdivisionViewDataAdapter private constructor(
    private val subdivision: SupportedCountry.Subdivision,
    private val onClickAction: (SupportedCountry.Subdivision) -> Unit,
    countryNameResolver: CountryFormatter,
    selectedSubdivisionCode: CountrySubdivisionCode?
) : CountrySubdivisionViewData {
    override val key: String = subdivision.code.toString()
    /**
     * Uses the subdivision's own name when the formatter returns an empty string.
     */
    override val name: String = countryNameResolver.getSubdivisionName(subdivision.code).let {
        if (it.isEmpty()) subdivision.name else it
    }
    /**
     * Because this uses ==, a null selectedSubdivisionCode matches no non-null code.
     */
    override val selected: Boolean = subdivision.code == selectedSubdivisionCode

    override fun onClick() = onClickAction(subdivision)

    class SubdivisionViewDataAdapterFactory(private val countryNameResolver: CountryFormatter) :
        SubdivisionViewDataFactory {
        override fun create(
            subdivision: SupportedCountry.Subdivision,
            selectedSubdivisionCode: CountrySubdivisionCode?,
            onClickAction: (SupportedCountry.Subdivision) -> Unit
        ): CountrySubdivisionViewData = SubdivisionViewDataAdapter(
            subdivision, onClickAction, countryNameResolver, selectedSubdivisionCode
        )
    }
}
