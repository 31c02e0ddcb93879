/*
 * Picks the Notification_Tap events out of a batch and sends them as a single merged event. If
 * that send succeeds, all of those taps are deleted from local storage, and other events are
 * returned untouched.
 */
package app.factory.repo

import app.config.factory.RemoteUseCaseEventDataSource
import app.di.factories.LocalUseCaseEventDataSource
import com.jalnenor.scoutingapp.event.model.PersistedUseCaseEvent
import com.jalnenor.scoutingapp.event.model.TimestampedUseCaseEvent
import kotlin.coroutines.cancellation.CancellationException

class NotificationVisitedEventSender(
    private val remoteDataSource: RemoteUseCaseEventDataSource,
    private val localDataSource: LocalUseCaseEventDataSource,
    private val eventMerger: NotificationTapMerger
) {
    private val eventNames = listOf("Notification_Tap")

    private suspend fun sendEvent(event: TimestampedUseCaseEvent): Boolean {
        return try {
            remoteDataSource.sendEvent(event)
            true
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation propagates instead of being counted as a
            // failed send.
            throw e
        } catch (_: Exception) {
            false
        }
    }

    suspend fun processEvents(events: List<PersistedUseCaseEvent>): List<PersistedUseCaseEvent> {
        val targetEvents = events.filter { it.eventName in eventNames }
        if (targetEvents.isEmpty()) return events
        // Only tap events reach the merger, so its name check always passes here.
        val mergedEvent = eventMerger.mergeNotificationTaps(targetEvents)
        if (sendEvent(mergedEvent.mergedEvent)) {
            localDataSource.removeEvents(targetEvents.map { it.id })
        }
        // Taps are left out of the result whether or not the send succeeded; after a failure they
        // stay in local storage.
        return events - targetEvents
    }
}
