/*
 * The primary locale is the first one listed; an empty list makes it throw.
 */
package locale

import java.util.Locale

interface LocaleProvider {

    val locales: List<Locale>

    val locale: Locale
        get() = locales.first()
}
