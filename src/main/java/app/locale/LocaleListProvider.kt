/*
 * Returns the user-selected locales when any are set, otherwise the default provider's locales.
 * Both providers are read on every access.
 */
package app.locale

import java.util.Locale
import locale.DefaultLocaleProvider
import locale.LocaleProvider

class LocaleListProvider(
    private val selectedLocaleProvider: UserLocaleProvider,
    private val defaultLocaleProvider: DefaultLocaleProvider
) : LocaleProvider {
    override val locales: List<Locale>
        get() {
            val selected = selectedLocaleProvider.locales
            return if (selected.isEmpty()) defaultLocaleProvider.locales else selected
        }
}
