/*
 * Formats epoch milliseconds as a SHORT localized date-time in the system default zone, using the
 * locale read once at construction.
 */
package format

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale
import locale.AndroidLocaleProvider

class ShortDateTimeFormatter(localeProvider: AndroidLocaleProvider) {
    private val locale: Locale = localeProvider.locale
    private val formatter: DateTimeFormatter =
        DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT).withLocale(locale)

    fun formatMillis(timeInMillis: Long): String {
        // The zone conversion uses the device zone at call time, not a fixed one.
        val time = LocalDateTime.ofInstant(Instant.ofEpochMilli(timeInMillis), ZoneId.systemDefault())
        // keep date and time on one line
        return formatter.format(time).replace(' ', '\u00a0')
    }
}
