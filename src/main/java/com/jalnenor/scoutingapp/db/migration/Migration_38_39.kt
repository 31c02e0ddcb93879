/*
 * Moves the database from 38 to 39 by adding a recommendation identifier column to
 * poi_recommendations, in a transaction that rolls back on failure.
 */
package com.jalnenor.scoutingapp.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import timber.log.Timber

class Migration_38_39 : Migration(38, 39) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        try {
            // SQLite requires a default for an added NOT NULL column, so every existing row gets
            // ''.
            database.execSQL("ALTER TABLE `poi_recommendations` ADD COLUMN `recommendationUuid` TEXT NOT NULL DEFAULT ''")
            database.setTransactionSuccessful()
        } catch (e: Exception) {
            Timber.e(e)
            throw e
        } finally {
            database.endTransaction()
        }
    }
}
