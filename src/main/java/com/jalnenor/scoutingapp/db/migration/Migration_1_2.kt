/*
 * Adds a nullable timestamp column to photos and to temp_files. It then sets that column to 0 on
 * every existing row of both tables.
 */
package com.jalnenor.scoutingapp.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

// Version 1 have to 2 migration
internal class Migration_1_2 : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `photos`  ADD COLUMN `timestamp` INTEGER NULL")
        val value: Int? = 0
        // The single value 0 is bound to the placeholder, and the UPDATE has no WHERE clause, so
        // it applies to every row.
        database.execSQL("UPDATE `photos` SET `timestamp`=?", arrayOf(value));
        database.execSQL("ALTER TABLE `temp_files`  ADD COLUMN `timestamp` INTEGER NULL")
        database.execSQL("UPDATE `temp_files` SET `timestamp`=?", arrayOf(value));
    }
}
