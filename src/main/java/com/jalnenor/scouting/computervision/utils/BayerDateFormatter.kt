package com.jalnenor.scouting.computervision.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Specific date formatter.
 */
class BayerDateFormatter {
    companion object {
        /**
         * Standard API date format.
         */
        val DATE_FORMAT_LOCAL_TIME = "yyyy-MM-dd'T'HH:mm:ssZ"
    }

    /**
     * Format the date and time in android API format $DATE_FORMAT_LOCAL_TIME
     * to a printable form.
     * @param date The date to format.
     * @return The date as a string together with the local timezone offset (hours:minutes).
     */
    fun backwardCompatibleDateFormatterForLocalTimezone(date: Date): String {
        var preFormattedDate = SimpleDateFormat(DATE_FORMAT_LOCAL_TIME, Locale.getDefault()).format(date)
        // Pattern "Z" ends with a four-digit offset such as "+0130"; a colon is put before its
        // last two characters, giving "+01:30". This assumes the string always ends with those
        // digits.
        preFormattedDate = preFormattedDate.substring(0, preFormattedDate.length - 2) + ":" +
                preFormattedDate.substring(preFormattedDate.length - 2, preFormattedDate.length)
        return preFormattedDate
    }
}
