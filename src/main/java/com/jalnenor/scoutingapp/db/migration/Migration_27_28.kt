/*
 * Upgrades from version 27 to 28. It adds separate indexes on eventType and on syncState of
 * trip_sync_queue_events, which other migrations filter these events by. Both indexes commit
 * together or neither does.
 */
package com.jalnenor.scoutingapp.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration_27_28 : Migration(27, 28) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        try {
            database.execSQL("CREATE  INDEX `index_trip_sync_queue_events_eventType` ON `trip_sync_queue_events` (`eventType`)")
            database.execSQL("CREATE  INDEX `index_trip_sync_queue_events_syncState` ON `trip_sync_queue_events` (`syncState`)")

            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
