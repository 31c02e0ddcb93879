/*
 * Moves the database from 39 to 40 by adding a level column to recognition_suggestions within a
 * transaction that rolls back on failure.
 */
package com.jalnenor.scoutingapp.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import timber.log.Timber

class Migration_39_40 : Migration(39, 40) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        try {
            // Existing rows receive '' because the NOT NULL column needs a default.
            database.execSQL("ALTER TABLE `recognition_suggestions` ADD COLUMN `level` TEXT NOT NULL DEFAULT ''")
            database.setTransactionSuccessful()
        } catch (e: Exception) {
            Timber.e(e)
            throw e
        } finally {
            database.endTransaction()
        }
    }
}
