/*
 * Stores the time of the last reported application-opened event as a string preference and reads
 * it back as an Instant.
 */
package app.di.presenter

import app.preferences.UserPreferences
import app.core.resources.SchedulerSource
import component.util.emptyString
import java.time.Instant
import kotlinx.coroutines.withContext

class LocalApplicationOpenedEventDataSource(
    private val preferences: UserPreferences,
    private val dispatcherProvider: SchedulerSource,
) {

    suspend fun getLastSentDate(): Instant {
        val serializedDate = withContext(dispatcherProvider.ioScheduler()) {
            preferences.getString(PREF_KEY_APP_OPENED_EVENT_SENT_DATE, String.emptyString())
        }
        // A missing or blank value gives Instant.MIN, so the repository's one-day check passes on
        // the first report.
        return if (!serializedDate.isBlank()) {
            Instant.parse(serializedDate)
        } else {
            Instant.MIN
        }
    }

    /**
     * Instant.toString writes ISO-8601 text, the form that Instant.parse reads back in
     * getLastSentDate.
     */
    suspend fun saveEventSentDate(date: Instant) = withContext(dispatcherProvider.ioScheduler()) {
        preferences.edit { putString(PREF_KEY_APP_OPENED_EVENT_SENT_DATE, date.toString()) }
    }

    companion object {
        private const val PREF_KEY_APP_OPENED_EVENT_SENT_DATE = "key_appOpenedEventSentDate"
    }
}
