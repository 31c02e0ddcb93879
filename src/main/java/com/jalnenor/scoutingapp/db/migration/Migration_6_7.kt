/*
 * Moves the database from 6 to 7 by adding two nullable status columns to recognition_results.
 */
package com.jalnenor.scoutingapp.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration_6_7 : Migration(6, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Being nullable, the new columns need no default; existing rows read NULL.
        database.execSQL("ALTER TABLE `recognition_results`  ADD COLUMN `algorithmErrorCode` TEXT NULL")
        database.execSQL("ALTER TABLE `recognition_results`  ADD COLUMN `middlewareRecognitionStatus` TEXT NULL")
    }
}
