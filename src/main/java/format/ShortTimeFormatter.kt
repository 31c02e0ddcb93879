/*
 * Formats the time of day in the locale's SHORT style through TemporalFormatter.
 */
package format

import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.temporal.TemporalAccessor
import java.util.Locale
import locale.AndroidLocaleProvider

class ShortTimeFormatter(localeProvider: AndroidLocaleProvider) : TemporalFormatter {
    private val locale: Locale = localeProvider.locale
    private val formatter: DateTimeFormatter =
        DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withLocale(locale)

    /**
     * The temporal needs time-of-day fields; a plain LocalDate makes the formatter throw.
     */
    override fun format(temporal: TemporalAccessor): String = formatter.format(temporal)
}
