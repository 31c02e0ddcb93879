/*
 * Room entity for one scouting trip; the start and modification timestamps default to the moment
 * the object is built, and a non-null uuid is what marks the trip as synced.
 */
package com.jalnenor.scoutingapp.db.entities

import androidx.annotation.Nullable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "scouting_trip")
class ScoutingTrip {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    @Nullable
    var id: Long? = null

    @ColumnInfo(name = "name")
    @Nullable
    var name: String? = null

    @ColumnInfo(name = "start_time")
    @Nullable
    var startTime: Long? = Date().time

    @ColumnInfo(name = "modification_time")
    @Nullable
    var modificationTime: Long? = Date().time

    @ColumnInfo(name = "note")
    @Nullable
    var note: String? = null

    /**
     * The init block replaces this 0 with the current time right away, so only the column default
     * ever stores 0.
     */
    @ColumnInfo(name = "modified_at", defaultValue = "0")
    var modifiedAt: Long = 0

    @ColumnInfo(name = "inactive", defaultValue = "false")
    var inactive = false

    @ColumnInfo(name = "uuid")
    var uuid: String? = null

    @ColumnInfo(name = "is_finished")
    var isFinished = false

    fun isSynced(): Boolean {
        return uuid != null
    }

    init {
        modifiedAt = Date().time
    }
}
