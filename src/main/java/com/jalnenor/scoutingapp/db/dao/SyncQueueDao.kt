/*
 * Manages the TripsSyncQueue table. Each event has an eventType, a text payload, a syncState and a
 * createdAt time. Pending work is read oldest first from the NEW and PENDING states.
 * restartUnfinished moves PROCESSING and FAILED back to NEW so those events are read again, and
 * cancelAll sets every row to CANCELED. Most payload lookups use LIKE, so a caller can pass %
 * patterns. The delete queries compare the payload exactly.
 */
package com.jalnenor.scoutingapp.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.jalnenor.scoutingapp.db.entities.TripSyncQueueEvent
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventType
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncState
import event.EventParents
import io.reactivex.Flowable

@Dao
interface SyncQueueDao
{
	@Insert
	fun insert(bucket: TripSyncQueueEvent): Long

	@Insert
	fun insertAll(events: List<TripSyncQueueEvent>)

	@Update
	fun update(event: TripSyncQueueEvent)

	@Query("SELECT * FROM TripsSyncQueue WHERE syncState IN ('NEW', 'PENDING') ORDER BY createdAt ASC")
	fun getUnsyncedEvents(): List<TripSyncQueueEvent>

	// Two separate subqueries over the suggestion group events pick parentLocalId and parentUuid.
	// Each uses LIMIT 1 and no ORDER BY. The outer SELECT always yields one row, so when nothing
	// matches, EventParents gets nulls.
	@Transaction
	@Query("SELECT (SELECT parentLocalId FROM TripsSyncQueue WHERE eventType IN ('CACHED_SUGGESTION_GROUP_ADDED', 'CACHED_SUGGESTION_GROUP_REMOVED') AND payload like :mobileId LIMIT 1) as parentLocalId, (SELECT parentUuid FROM TripsSyncQueue WHERE eventType IN ('CACHED_SUGGESTION_GROUP_ADDED', 'CACHED_SUGGESTION_GROUP_REMOVED') AND payload like :mobileId LIMIT 1) as parentUuid")
	fun getParentsOfSuggestionGroupEvents(mobileId: String): EventParents

	// Counts photo upload events in any state except COMPLETED, so CANCELED and FAILED events are
	// included. It re-emits when the table changes.
	@Query("SELECt COUNT(*) FROM TripsSyncQueue WHERE eventType LIKE 'CACHED_PHOTO_UPLOADED' AND syncState NOT LIKE 'COMPLETED'")
	fun getIncompletePhotoUploadEventsCount(): Flowable<Int>

	@Query("SELECT * FROM TripsSyncQueue WHERE payload like :payload AND eventType = :eventType")
	fun getByPayloadAndType(payload: String, eventType: SyncEventType): List<TripSyncQueueEvent>

	// The strings in eventType must match the text form that the column stores.
	@Query("SELECT * FROM TripsSyncQueue WHERE payload like :payload AND eventType in (:eventType)")
	fun getByPayloadAndTypes(payload: String, eventType: List<String>): List<TripSyncQueueEvent>

	@Query("SELECT * FROM TripsSyncQueue WHERE payload in (:payloads) AND eventType LIKE 'CACHED_PHOTO_UPLOADED' AND syncState NOT LIKE 'COMPLETED'")
	fun getIncompletePhotoUploadEventsWithPayload(payloads: List<String>): Flowable<List<TripSyncQueueEvent>>

	@Query("SELECT * FROM TripsSyncQueue WHERE id = :id")
	fun getById(id: Int?): TripSyncQueueEvent

	@Query("DELETE FROM TripsSyncQueue WHERE payload = :payload AND eventType = :eventType")
	fun deleteByPayloadAndType(payload: String, eventType: SyncEventType)

	@Query("DELETE FROM TripsSyncQueue WHERE payload = :payload AND syncState like :state AND eventType in (:types)")
	fun deleteByPayloadAndStateAndTypes(payload: String, state: SyncState, types: List<String>)

	@Query("SELECT * FROM TripsSyncQueue WHERE eventType in (:eventTypes) AND syncState IN ('NEW', 'PENDING') ORDER BY createdAt ASC")
	fun getUnsyncedEventsByEventType(eventTypes: List<String>): List<TripSyncQueueEvent>

	// PENDING, COMPLETED and CANCELED rows are left as they are.
	@Query("UPDATE TripsSyncQueue SET syncState = 'NEW' WHERE syncState like 'PROCESSING' OR syncState like 'FAILED'")
	fun restartUnfinished()

	@Query("UPDATE TripsSyncQueue SET syncState = 'CANCELED'")
	fun cancelAll()

	@Query("DELETE FROM TripsSyncQueue")
	fun deleteAll()

	@Query("SELECT * FROM TripsSyncQueue")
	fun loadAll(): List<TripSyncQueueEvent>
}
