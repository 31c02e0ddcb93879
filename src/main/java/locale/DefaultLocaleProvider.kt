/*
 * Supplies only the JVM default locale, read again on each access.
 */
package locale

import java.util.Locale

class DefaultLocaleProvider : LocaleProvider {

    override val locales: List<Locale>
        get() = listOf(Locale.getDefault())
}
