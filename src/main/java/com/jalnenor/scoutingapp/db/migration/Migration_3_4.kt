/*
 * Moves the database from 3 to 4 by creating the searches table, without opening a transaction of
 * its own.
 */
package com.jalnenor.scoutingapp.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration_3_4 : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // There is no IF NOT EXISTS, so this fails if searches already exists.
        database.execSQL("CREATE TABLE `searches` (`id` INTEGER, `search_query` TEXT, `searching_count` INTEGER NOT NULL, `date` INTEGER, PRIMARY KEY(`id`))")
    }
}
