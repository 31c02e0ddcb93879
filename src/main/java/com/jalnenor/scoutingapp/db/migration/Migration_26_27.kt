/*
 * Upgrades from version 26 to 27. It adds lowResImageBaseUrl to photos and creates
 * photos_thumbnails, photos_medium_res and photos_high_res, each tied to photos by a cascading
 * foreign key, along with a recycle_bin table of file paths. It then cancels pending
 * SYNC_PHOTO_DOWNLOAD events and queues a thumbnail download event and a medium-resolution
 * download event for every photo. These statements share one transaction, and
 * PhotoDeletionTriggers runs after it ends.
 */
package com.jalnenor.scoutingapp.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventType
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncState

class Migration_26_27 : Migration(26, 27) {

    private val photoDeletionTriggers = PhotoDeletionTriggers()

    override fun migrate(database: SupportSQLiteDatabase) {
            database.beginTransaction()
            try {
                database.execSQL(
                    """ALTER TABLE photos ADD COLUMN lowResImageBaseUrl TEXT"""
                )

                database.execSQL(
                    """CREATE TABLE IF NOT EXISTS photos_thumbnails (
				fk_photoId INTEGER NOT NULL, 
				path TEXT NOT NULL,
				id INTEGER NOT NULL,
                PRIMARY KEY(id),
                FOREIGN KEY(fk_photoId) REFERENCES photos(id) ON DELETE CASCADE)
                """
                )

                database.execSQL(
                    """CREATE TABLE IF NOT EXISTS photos_medium_res (
				fk_photoId INTEGER NOT NULL, 
				path TEXT NOT NULL,
				id INTEGER NOT NULL,
                PRIMARY KEY(id),
                FOREIGN KEY(fk_photoId) REFERENCES photos(id) ON DELETE CASCADE)
                """
                )

                // The primary key is (fk_photoId, poiId), so a photo can have one high-resolution
                // row per poi; downloadedAt stays NULL until it is set.
                database.execSQL(
                    """CREATE TABLE IF NOT EXISTS photos_high_res (
				fk_photoId INTEGER NOT NULL,
                poiId INTEGER NOT NULL,
				path TEXT NOT NULL,
                downloadedAt INTEGER,
                PRIMARY KEY(fk_photoId, poiId),
                FOREIGN KEY(fk_photoId) REFERENCES photos(id) ON DELETE CASCADE)
                """
                )

                // path is the primary key, so the same file path can be listed only once.
                database.execSQL(
                    """CREATE TABLE IF NOT EXISTS recycle_bin (
				path TEXT NOT NULL,
                PRIMARY KEY(path))
                """
                )

                // Only NEW and IN_PROGRESS download events are cancelled; events in any other
                // state keep it.
                database.execSQL("""
                UPDATE trip_sync_queue_events
                SET syncState = 'CANCELLED'
                WHERE (syncState = 'NEW' OR syncState = 'IN_PROGRESS') AND eventType = 'SYNC_PHOTO_DOWNLOAD'
            """)

                // One event per photo row with the photo id as payload; with 100 photos, this
                // insert and the next one add 200 events together.
                database.execSQL("""
            INSERT INTO trip_sync_queue_events (syncState, eventType, payload)
                SELECT '${SyncState.NEW.typeValue}', '${SyncEventType.DOWNLOAD_THUMBNAIL.typeValue}', id FROM photos
                """)

                database.execSQL("""
            INSERT INTO trip_sync_queue_events (syncState, eventType, payload)
                SELECT '${SyncState.NEW.typeValue}', '${SyncEventType.DOWNLOAD_MEDIUM_RES_PHOTO.typeValue}', id FROM photos
                """)

                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }

        // Reached only if the transaction above completed without throwing; the statements run by
        // PhotoDeletionTriggers are not part of that transaction.
        photoDeletionTriggers.migrate(database)
    }
}
