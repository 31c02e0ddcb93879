/*
 * Moves the schema from 35 to 36 in one transaction: it adds a nullable rank column to
 * recognition_suggestions and resets to NEW every trip download sync event whose trip has no photo
 * buckets.
 */
package com.jalnenor.scoutingapp.db.migration

import app.support.Logger
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.room.migration.Migration

class Migration_35_36 : Migration(35, 36) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        try {
            database.execSQL("ALTER TABLE `recognition_suggestions` ADD COLUMN `rank` INTEGER")
            // The LEFT JOIN keeps trips without buckets, and COUNT(photo_buckets.id) skips the
            // resulting NULLs, so a count of 0 selects exactly those trips.
            database.execSQL(
                """
				UPDATE trip_sync_queue_events SET syncState = 'NEW' 
				WHERE eventType = 'SYNC_TRIP_AND_PHOTOBUCKETS_DOWNLOAD' 
				AND payload IN (
					SELECT scouting_trips.id
					FROM scouting_trips LEFT JOIN photo_buckets ON scouting_trips.id = photo_buckets.trip_id
					GROUP BY scouting_trips.id
					HAVING COUNT(photo_buckets.id) = 0
				)
			"""
            )
            database.setTransactionSuccessful()
        } catch (e: Exception) {
            Logger.d(e)
            throw e
        } finally {
            database.endTransaction()
        }
    }
}
