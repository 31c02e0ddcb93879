/*
 * Always supplies Locale.UK alone, regardless of device settings.
 */
package locale

import java.util.Locale

class UkLocaleProvider : LocaleProvider {

    override val locales: List<Locale>
        get() = listOf(ukLocale)

    companion object {

        private val ukLocale = Locale.UK
    }
}
