/*
 * Reports an application-opened event to the events API at most once per reporting interval. The
 * local data source remembers when the last report succeeded. The interval check runs first, and
 * only when it passes is the API called and the timestamp stored.
 */
package app.di.presenter

import analytics.events.ApplicationOpenedEvent
import app.config.factory.EventsApi
import app.core.resources.SchedulerSource
import app.support.Logger
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.withContext

class ApplicationOpenedEventRepository(
    private val localDataSource: LocalApplicationOpenedEventDataSource,
    private val dispatcherProvider: SchedulerSource,
    private val eventsClient: EventsApi,
) {
    // Minimum time between two reported events
    private val reportingDuration: Duration by lazy { Duration.ofDays(1L) }

    suspend fun reportEvent(event: ApplicationOpenedEvent, timeStamp: Instant) {
        if (!shouldSendEvent(timeStamp)) return

        withContext(dispatcherProvider.ioScheduler()) {
            try {
                eventsClient.markAppOpened()
                // The date is saved only after the API call returns, so a failed call keeps the
                // old date and the next open tries again.
                localDataSource.saveEventSentDate(timeStamp)
            } catch (error: Exception) {
                Logger.logError(error)
            }
        }
    }

    private suspend fun shouldSendEvent(timestamp: Instant): Boolean {
        return withContext(dispatcherProvider.computationScheduler()) {
            Duration.between(localDataSource.getLastSentDate(), timestamp) >= reportingDuration
        }
    }
}
