/*
 * Suspending storage contract for inserting, listing and batch-deleting use-case events by id.
 */
package app.events.data

import data.events.UseCaseEventEntity

interface EventStore {

    suspend fun insertEvent(event: UseCaseEventEntity)

    suspend fun deleteEvents(ids: LongArray)

    suspend fun getEvents(): List<UseCaseEventEntity>
}
