/*
 * Sorts countries by name with a collator built for the current locale on each call, so the order
 * follows that language's rules, not raw character codes.
 */
package app.countryselect2

import app.core.resources.ListTransformer
import com.jalnenor.scoutingapp.usecase.selectcountry.viewmodel.model.CountryViewData
import locale.LocaleProvider
import java.text.Collator
import java.util.Comparator

class CountrySorter(private val localeProvider: LocaleProvider) : ListTransformer<CountryViewData> {
    override fun transform(data: Iterable<CountryViewData>): List<CountryViewData> {
        val collator = Collator.getInstance(localeProvider.locale).apply {
            // Secondary strength ignores case but not accents; names that tie keep their input
            // order because sortedWith is stable.
            strength = Collator.SECONDARY
        }

        return data.sortedWith(Comparator { country1, country2 ->
            collator.compareByName(
                country1,
                country2
            )
        })
    }

    private fun Collator.compareByName(
        country1: CountryViewData,
        country2: CountryViewData
    ): Int {
        return compare(country1.name, country2.name)
    }
}
