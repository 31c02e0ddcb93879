/*
 * Moves the database from 5 to 6 by creating the trip_map_areas and map_areas tables.
 */
package com.jalnenor.scoutingapp.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration_5_6 : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // A plain CREATE TABLE, so the migration fails if either table already exists.
        database.execSQL("CREATE TABLE `trip_map_areas` (`id` INTEGER, `trip_id` INTEGER, `map_area_id` INTEGER, PRIMARY KEY(`id`))")
        database.execSQL("CREATE TABLE `map_areas` (`id` INTEGER, `bbox` TEXT, PRIMARY KEY(`id`))")
    }
}
