/*
 * Sends stored events to the remote source one at a time and deletes the ones that went through
 * from local storage. It returns the ones that failed so they can be retried.
 */
package app.factory.repo

import app.config.factory.RemoteUseCaseEventDataSource
import app.di.factories.LocalUseCaseEventDataSource
import com.jalnenor.scoutingapp.event.model.PersistedUseCaseEvent
import kotlin.coroutines.cancellation.CancellationException

class GenericEventSender(
    private val remoteDataSource: RemoteUseCaseEventDataSource,
    private val localDataSource: LocalUseCaseEventDataSource,
) {
    /**
     * Any exception other than cancellation counts as a failed send, so the event stays stored for a retry.
     */
    private suspend fun sendEvent(event: PersistedUseCaseEvent): Boolean {
        return try {
            remoteDataSource.sendEvent(event.event)
            true
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            false
        }
    }

    suspend fun processEvents(events: List<PersistedUseCaseEvent>): List<PersistedUseCaseEvent> {
        // Sends in list order; a rethrown cancellation exits before any local deletion.
        val processedEvents = events.filter { sendEvent(it) }
        if (processedEvents.isNotEmpty()) {
            localDataSource.removeEvents(processedEvents.map { it.id })
        }
        // Example: for [a, b, c] where only b fails, the ids of a and c are removed and [b] is
        // returned.
        return events - processedEvents
    }
}
