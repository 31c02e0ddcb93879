/*
 * Sorts country subdivisions by name with a collator created on each call from the locale
 * provider's current locale, so the order follows language rules and picks up locale changes
 * between calls.
 */
package app.countryselect2

import app.core.resources.ListTransformer
import com.jalnenor.scoutingapp.usecase.selectcountry.viewmodel.model.CountrySubdivisionViewData
import locale.LocaleProvider
import java.text.Collator
import java.util.Comparator

class CountrySubdivisionSorter(private val localeProvider: LocaleProvider) :
    ListTransformer<CountrySubdivisionViewData> {
    override fun transform(data: Iterable<CountrySubdivisionViewData>): List<CountrySubdivisionViewData> {
        val collator = Collator.getInstance(localeProvider.locale).apply {
            // Secondary strength makes case differences compare equal but not accent differences,
            // so names that differ only in capitalization tie.
            strength = Collator.SECONDARY
        }
        // Ties keep their input order because sortedWith is stable.
        return data.sortedWith(Comparator { countrySubdivision1, countrySubdivision2 ->
            collator.compareByName(
                countrySubdivision1,
                countrySubdivision2
            )
        })
    }

    private fun Collator.compareByName(
        countrySubdivision1: CountrySubdivisionViewData,
        countrySubdivision2: CountrySubdivisionViewData
    ): Int {
        return compare(
            countrySubdivision1.name,
            countrySubdivision2.name
        )

    }
}
