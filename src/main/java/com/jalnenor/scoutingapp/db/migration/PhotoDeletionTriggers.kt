package com.jalnenor.scoutingapp.db.migration

import androidx.sqlite.db.SupportSQLiteDatabase
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventType
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncState

/**
 * Each recycle_bin trigger records old.path for every deleted photo row. The photos trigger
 * cancels download events whose payload equals the deleted photo id.
 */
class PhotoDeletionTriggers {

	/**
	 * Database triggers to copy files before deletion
	 */
	fun migrate(database: SupportSQLiteDatabase) {
		// If any statement throws, setTransactionSuccessful is skipped and endTransaction rolls
		// back, so the triggers are created all together or not at all.
		database.beginTransaction()

		// IF NOT EXISTS means running this again leaves triggers that already exist unchanged.
		try {
			// Keeps the path of a deleted thumbnail in the recycle bin
			database.execSQL(
				"""
			CREATE TRIGGER IF NOT EXISTS photos_thumbnails_before_delete BEFORE DELETE ON photos_thumbnails
		 	BEGIN
				INSERT INTO recycle_bin (path) VALUES (old.path);
            END;
			"""
			)

			// Keeps the path of a deleted medium resolution photo in the recycle bin
			database.execSQL(
				"""
			CREATE TRIGGER IF NOT EXISTS photos_medium_res_before_delete BEFORE DELETE ON photos_medium_res
		 	BEGIN
				INSERT INTO recycle_bin (path) VALUES (old.path);
            END;
			"""
			)

			// Keeps the path of a deleted high resolution photo in the recycle bin
			database.execSQL(
				"""
			CREATE TRIGGER IF NOT EXISTS photos_high_res_before_delete BEFORE DELETE ON photos_high_res
		 	BEGIN
				INSERT INTO recycle_bin (path) VALUES (old.path);
            END;
			"""
			)

			// Cancels pending photo download sync events of a deleted photo
			database.execSQL(
				"""
			CREATE TRIGGER IF NOT EXISTS photos_before_delete_cancel_sync_events BEFORE DELETE ON photos
		 	BEGIN
				UPDATE trip_sync_queue_events SET syncState = '${SyncState.CANCELLED.typeValue}'
				WHERE (eventType = '${SyncEventType.DOWNLOAD_MEDIUM_RES_PHOTO.typeValue}' OR eventType = '${SyncEventType.DOWNLOAD_THUMBNAIL.typeValue}') 
				AND payload = (old.id);
            END;
			"""
			)

			database.setTransactionSuccessful()
		}
		finally {
			database.endTransaction()
		}
	}
}
