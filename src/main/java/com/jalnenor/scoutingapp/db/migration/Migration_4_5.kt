/*
 * Moves the database from 4 to 5 by queueing sync events.
 */
package com.jalnenor.scoutingapp.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration_4_5 : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Each non-deleted trip yields one NEW TRIP_EDITED event whose payload is the trip id.
        database.execSQL("INSERT INTO sync_queue_events (syncState,eventType,payload) SELECT \"NEW\",\"TRIP_EDITED\", id from scouting_trips WHERE deleted = 0")
    }
}
