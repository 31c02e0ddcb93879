/*
 * Date range shown as two short, locale-formatted dates joined by " - ". Each end can also be
 * turned into epoch milliseconds at UTC midnight.
 */
package com.jalnenor.scoutingapp.models

import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale

data class DateFrame(
    val dateFrom: LocalDate,
    val dateTo: LocalDate,
    private val locale: Locale
) {
    private val dateFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT).withLocale(locale)

    private val zoneId: ZoneId by lazy { ZoneId.of("UTC") }

    override fun toString(): String {
        return "${dateFormatter.format(this.dateFrom)} - ${dateFormatter.format(this.dateTo)}"
    }

    /**
     * 1970-01-02 gives 86400000, because the start of day is taken in UTC rather than the device
     * zone.
     */
    fun dateFromAsMilli(): Long? = this.dateFrom.atStartOfDay(zoneId)?.toInstant()?.toEpochMilli()

    fun dateToAsMilli(): Long? = this.dateTo.atStartOfDay(zoneId)?.toInstant()?.toEpochMilli()
}
