package component.util

import androidx.core.os.LocaleListCompat

import java.util.Locale

/**
 * Copies a LocaleListCompat into a Kotlin list, keeping the index order.
 */
internal fun LocaleListCompat.toLocaleList(): List<Locale> {
    val locales = mutableListOf<Locale>()
    val size = size()
    for (i in 0 until size) {
        locales.add(get(i)!!)
    }
    return locales
}
