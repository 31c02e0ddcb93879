/*
 * In one transaction, creates the empty account_sync_queue_events table and renames
 * sync_queue_events to trip_sync_queue_events. The rename keeps all existing rows.
 */
package com.jalnenor.scoutingapp.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal class Migration_14_15 : Migration(14, 15) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("BEGIN TRANSACTION;")
        database.execSQL("CREATE TABLE IF NOT EXISTS `account_sync_queue_events` (`id` INTEGER, `syncState` TEXT NOT NULL, `eventType` TEXT NOT NULL, `payload` TEXT NOT NULL, PRIMARY KEY(`id`))")
        database.execSQL("ALTER TABLE sync_queue_events RENAME TO trip_sync_queue_events;")
        database.execSQL("COMMIT;")
    }
}
