/*
 * Turns a SupportedCountry into CountryViewData for a selection list. The nested factory supplies
 * a name formatter and a flag mapper. Each adapter works out its key, display name, detected and
 * selected flags and flag icon once, at construction. A click hands the original country back to
 * the supplied callback, and equality looks only at the displayed values.
 */
package subdivision.viewdata

import app.countryselect2.CountryFlagMapper
import app.factory.session.CountryFormatter
import com.jalnenor.scoutingapp.usecase.selectcountry.model.SupportedCountry
import com.jalnenor.scoutingapp.usecase.selectcountry.viewmodel.model.CountryViewData
import viewdata.CountryViewDataFactory

/**
 * The constructor is private, so instances come only from the nested factory.
 */
class CountryViewDataAdapter private constructor(
    private val country: SupportedCountry,
    private val onClickAction: (SupportedCountry) -> Unit,
    countryNameResolver: CountryFormatter,
    countryIconProvider: CountryFlagMapper,
    detectedCountryCode: String,
    selectedCountryCode: String,
) : CountryViewData {
    override val key: String = country.code.asString()
    /**
     * Falls back to the country's own name when the formatter returns an empty string.
     */
    override val name: String = countryNameResolver.getCountryName(country.code.code).let {
        if (it.isEmpty()) country.name else it
    }
    override val detected: Boolean = country.code.sameCode(detectedCountryCode)
    override val selected: Boolean = country.code.sameCode(selectedCountryCode)
    override val iconResourceId: Int = countryIconProvider.getFlagResId(country.code.code)

    override fun onClick() = onClickAction(country)

    /**
     * Ignores country and onClickAction, so two adapters that show identical values are equal even
     * when their callbacks differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (CountryViewDataAdapter::class.java != other?.javaClass) return false
        other as CountryViewDataAdapter
        if (key != other.key) return false
        if (name != other.name) return false
        if (detected != other.detected) return false
        if (selected != other.selected) return false
        return iconResourceId == other.iconResourceId
    }

    /**
     * Combines the same five fields that equals compares, so equal adapters produce the same hash.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + detected.hashCode()
        result = 31 * result + selected.hashCode()
        result = 31 * result + iconResourceId
        return result
    }

    class CountryViewDataAdapterFactory(
        private val countryNameResolver: CountryFormatter,
        private val countryIconProvider: CountryFlagMapper
    ) : CountryViewDataFactory {
        /**
         * Takes selected before detected while the constructor takes detected first, so the
         * arguments are reordered in the call below.
         */
        override fun create(
            supportedCountry: SupportedCountry,
            selectedCountryCode: String,
            detectedCountryCode: String,
            onClickAction: (SupportedCountry) -> Unit
        ): CountryViewData = CountryViewDataAdapter(
            supportedCountry,
            onClickAction,
            countryNameResolver,
            countryIconProvider,
            detectedCountryCode,
            selectedCountryCode
        )
    }
}
