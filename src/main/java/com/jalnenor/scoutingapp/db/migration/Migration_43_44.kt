/*
 * Moves the database from 43 to 44 by adding download timestamp and seen columns to
 * poi_recommendations and a type column to notifications, all in one transaction.
 */
package com.jalnenor.scoutingapp.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import timber.log.Timber

class Migration_43_44 : Migration(43, 44) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        try {
            // Existing rows are stamped with the Unix epoch, the default required for this NOT
            // NULL column.
            database.execSQL("ALTER TABLE `poi_recommendations` ADD COLUMN `downloadTimestamp` TEXT NOT NULL DEFAULT '1970-01-01T00:00:00Z'")
            database.execSQL("ALTER TABLE `poi_recommendations` ADD COLUMN `seen` INTEGER NOT NULL DEFAULT 0")
            // Existing recommendations are all marked seen; rows inserted later without a value
            // get the default 0.
            database.execSQL("UPDATE `poi_recommendations` SET `seen` = 1")
            database.execSQL("ALTER TABLE `notifications` ADD COLUMN `type` TEXT NOT NULL DEFAULT 'GENERIC'")
            database.setTransactionSuccessful()
        } catch (e: Exception) {
            Timber.e(e)
            throw e
        } finally {
            database.endTransaction()
        }
    }
}
