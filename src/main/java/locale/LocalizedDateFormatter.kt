/*
 * Formats dates and date-times in the short localized style of the provider's first locale.
 */
package locale

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.temporal.TemporalAccessor

class LocalizedDateFormatter(systemLocaleProvider: AndroidLocaleProvider) {

    /**
     * The locale is captured once at construction, so later locale changes need a new instance.
     */
    private val dateFormatter: DateTimeFormatter = DateTimeFormatter
        .ofLocalizedDate(FormatStyle.SHORT)
        .withLocale(systemLocaleProvider.locale)

    private val dateTimeFormatter: DateTimeFormatter = DateTimeFormatter
        .ofLocalizedDateTime(FormatStyle.SHORT)
        .withLocale(systemLocaleProvider.locale)

    /**
     * Uses the device's default time zone and drops the time of day; for example, 0 under a US
     * locale in UTC gives 1/1/70.
     */
    fun formatMillis(millis: Long): CharSequence {
        val time = Instant
            .ofEpochMilli(millis)
            .atZone(ZoneId.systemDefault())
        return formatDate(time)
    }

    fun formatDate(temporal: TemporalAccessor): CharSequence {
        return dateFormatter.format(temporal)
    }

    fun formatDateTime(temporal: TemporalAccessor): CharSequence {
        return dateTimeFormatter.format(temporal)
    }
}
