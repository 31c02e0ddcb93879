/*
 * Sorts strings by the current locale's collation at secondary strength, so accents count but case
 * does not, the same ordering CountryListItemSorter applies to names.
 */
package app.onboarding.country

import app.core.resources.ListTransformer
import java.text.Collator
import locale.LocaleProvider

class StringCollatorSorter(private val localeProvider: LocaleProvider) :
    ListTransformer<String> {

  override fun transform(data: Iterable<String>): List<String> {
    val collator = Collator.getInstance(localeProvider.locale)
    collator.strength = Collator.SECONDARY
    return data.sortedWith(Comparator { item1, item2 -> collator.compare(item1, item2) })
  }
}
