/*
 * Sorts country list items by name, using collation for the locale read on each call.
 */
package app.onboarding.country

import app.core.resources.ListTransformer
import com.jalnenor.scoutingapp.usecase.onboarding.selectprefix.model.CountryListItem
import java.text.Collator
import locale.LocaleProvider

class CountryListItemSorter(private val localeProvider: LocaleProvider) : ListTransformer<CountryListItem> {

  override fun transform(data: Iterable<CountryListItem>): List<CountryListItem> {
    val collator = Collator.getInstance(localeProvider.locale)
    // Secondary strength counts accents as a difference but ignores case. So "a" and "A" tie, and
    // because sortedWith is stable they keep their input order.
    collator.strength = Collator.SECONDARY
    return data.sortedWith(
      Comparator { countryListItem1, countryListItem2 ->
        collator.compare(countryListItem1.name, countryListItem2.name)
      }
    )
  }
}
