/*
 * Reads, inserts and deletes use-case events through EventStore, converting between stored
 * entities and models with UseCaseEventMapper. Store calls run in the context from ioScheduler()
 * and conversion runs in the one from computationScheduler(), switched by nested withContext
 * calls.
 */
package app.di.factories

import app.core.resources.SchedulerSource
import app.events.data.EventStore
import com.jalnenor.scoutingapp.event.model.PersistedUseCaseEvent
import com.jalnenor.scoutingapp.event.model.TimestampedUseCaseEvent
import kotlinx.coroutines.withContext

class LocalUseCaseEventDataSource(
    private val dao: EventStore,
    private val converter: UseCaseEventMapper,
    private val dispatcherProvider: SchedulerSource,
) {

    /**
     * Loads all entities first, then maps the whole list; the result comes back on the caller's
     * context.
     */
    suspend fun getAllEvents(): List<PersistedUseCaseEvent> = withContext(dispatcherProvider.ioScheduler()) {
        val events = dao.getEvents()
        withContext(dispatcherProvider.computationScheduler()) {
            events.map { converter.toModel(it) }
        }
    }

    /**
     * Builds the entity in the computation context, then writes it in the io context, so
     * conversion finishes before the store call starts.
     */
    suspend fun insertEvent(event: TimestampedUseCaseEvent): Unit = withContext(dispatcherProvider.computationScheduler()) {
        val entity = converter.toEntity(event)
        withContext(dispatcherProvider.ioScheduler()) { dao.insertEvent(entity) }
    }

    suspend fun removeEvents(ids: List<Long>): Unit = withContext(dispatcherProvider.ioScheduler()) {
        // Passed to the DAO as one array. An empty list passes an empty array.
        dao.deleteEvents(ids.toLongArray())
    }
}
