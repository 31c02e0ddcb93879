/*
 * Formats a date as a day label, a comma and the localized date from defaultDateFormatter. The
 * label is a relative span when the date equals today on dateTimeProvider's clock; otherwise it is
 * the full weekday name, capitalized.
 */
package format

import android.text.format.DateUtils
import app.di.holder.TimeSource
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import locale.LocaleProvider
import locale.LocalizedDateFormatter

class DayAndDateFormatter(
    private val localeProvider: LocaleProvider,
    private val dateTimeProvider: TimeSource,
    private val defaultDateFormatter: LocalizedDateFormatter,
) {
    companion object

    private val locale: Locale = localeProvider.locale
    /**
     * The locale is read once at construction, so this pattern keeps that locale even if the
     * provider's locale changes later.
     */
    private val dayNameFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("EEEE", locale)

    private fun dayLabel(date: LocalDate): String {
        return if (isToday(date)) {
            relativeDayLabel(date)
        } else {
            val dayName = dayNameFormatter.format(date)
            dayName.capitalize(locale)
        }
    }

    fun format(date: LocalDate): String {
        return "${dayLabel(date)}, ${defaultDate(date)}"
    }

    private fun defaultDate(date: LocalDate): CharSequence {
        return defaultDateFormatter.formatDate(date)
    }

    private fun isToday(date: LocalDate): Boolean =
        date.isEqual(LocalDate.now(dateTimeProvider.clockFor()))

    private fun relativeDayLabel(date: LocalDate): String {
        // Day resolution makes the span render as a relative day word rather than as hours or
        // minutes.
        return DateUtils.getRelativeTimeSpanString(
            date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(),
            Instant.now(dateTimeProvider.clockFor()).toEpochMilli(), DateUtils.DAY_IN_MILLIS
        )
            .toString()
    }
}
