/*
 * Maps one account sync event, with a type and a text payload, to the AccountsSyncQueue table. A
 * new event starts in SyncState.NEW, and Room generates its id on insert. equals and hashCode use
 * all four fields. Two events with the same type and payload are therefore equal only when their
 * id and state also match.
 */
package com.jalnenor.scoutingapp.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.jalnenor.scoutingapp.models.Syncable
import com.jalnenor.scoutingapp.models.enums.synchronization.AccountSyncEventType
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncState

@Entity(tableName = "AccountsSyncQueue")
class AccountSyncEvent(
		@ColumnInfo(name = "eventType")
		var eventType : AccountSyncEventType,

		@ColumnInfo(name = "payload")
		var payload: String)
	: Syncable
{
	// Stays null until the row is inserted, and autoGenerate lets Room pick the value.
	@PrimaryKey(autoGenerate = true)
	var id: Int? = null

	@ColumnInfo(name = "syncState")
	override var syncState = SyncState.NEW




	override fun equals(other: Any?): Boolean
	{
		if (this === other) return true

		// Compares exact classes, so an instance of a subclass is never equal to an
		// AccountSyncEvent.
		if (javaClass != other?.javaClass) return false

		other as AccountSyncEvent

		if (eventType != other.eventType) return false
		if (payload != other.payload) return false
		if (id != other.id) return false
		if (syncState != other.syncState) return false

		return true
	}

	override fun hashCode(): Int
	{
		var result = eventType.hashCode()
		result = 31 * result + payload.hashCode()
		// A null id hashes as 0, which agrees with equals treating two null ids as equal.
		result = 31 * result + (id ?: 0)
		result = 31 * result + syncState.hashCode()
		return result
	}
}
