/*
 * Upgrades from version 24 to 25. It adds a nullable shareUrl column to photo_buckets and queues
 * SHARE_LINK_MISSING sync events for successful recognition results, between explicit BEGIN and
 * COMMIT.
 */
package com.jalnenor.scoutingapp.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventType
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncState

class Migration_24_25 : Migration(24, 25) {

    override fun migrate(database: SupportSQLiteDatabase) {
        // Each SUCCESS row in recognition_results produces one NEW event with its photo_bucket_id
        // as payload, so a bucket with two successful results is queued twice. The enum typeValue
        // strings are written directly into the SQL.
        database.execSQL("BEGIN TRANSACTION;")

        // Add share link column
        database.execSQL("ALTER TABLE photo_buckets ADD COLUMN 'shareUrl' TEXT")

        // Create sync events for photo buckets whose share link is missing
        database.execSQL(
            """
            INSERT INTO trip_sync_queue_events (syncState, eventType, payload)
                SELECT '${SyncState.NEW.typeValue}', '${SyncEventType.SHARE_LINK_MISSING.typeValue}', photo_bucket_id FROM recognition_results
                WHERE recognition_results.status = 'SUCCESS'
        """
        )

        database.execSQL("COMMIT;")
    }
}
