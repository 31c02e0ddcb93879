/*
 * Room entity for one queued trip sync event, a typed string payload whose sync state starts as
 * NEW and can be changed through the Syncable interface.
 */
package com.jalnenor.scoutingapp.db.entities

import androidx.annotation.Nullable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.jalnenor.scoutingapp.models.Syncable
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventType
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncState

@Entity(tableName = "trip_sync_queue")
class TripSyncQueueEvent(
    @field:ColumnInfo(name = "event_type")
    var eventType: SyncEventType,

    @field:ColumnInfo(name = "payload")
    var payload: String
) : Syncable {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    @Nullable
    var id: Int? = null

    @field:ColumnInfo(name = "sync_state")
    override var syncState: SyncState = SyncState.NEW

    /**
     * No-arg constructor that fills in TRIP_CREATED and an empty payload.
     */
    constructor() : this(SyncEventType.TRIP_CREATED, "")

    /**
     * Equality covers type, payload, id and sync state, so an unsaved event with a null id never
     * equals its saved copy.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj == null || javaClass != obj.javaClass) return false
        val other = obj as TripSyncQueueEvent
        if (eventType != other.eventType) return false
        if (payload != other.payload) return false
        return if (id != other.id) false else syncState == other.syncState
    }

    override fun hashCode(): Int {
        var result = eventType.hashCode()
        result = 31 * result + payload.hashCode()
        // A null id hashes as 0, keeping hashCode consistent with equals over the same four
        // fields.
        result = 31 * result + (id ?: 0)
        result = 31 * result + syncState.hashCode()
        return result
    }

    override fun toString(): String {
        return "$eventType[$payload]"
    }
}
