/*
 * Creates the empty poi_recommendations table for schema 16. Every column except subdivisionCode
 * is NOT NULL.
 */
package com.jalnenor.scoutingapp.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal class Migration_15_16: Migration(15, 16) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("BEGIN TRANSACTION;")
        // With IF NOT EXISTS this step does nothing if a table with this name is already present,
        // whatever its columns. Migration_17_18 later drops this table and creates it again.
        database.execSQL(
                "CREATE TABLE IF NOT EXISTS `poi_recommendations` (" +
                        "`id` INTEGER NOT NULL, " +
                        "`poiId` INTEGER NOT NULL, " +
                        "`providerCode` TEXT NOT NULL, " +
                        "`providerName` TEXT NOT NULL, " +
                        "`providerLogoUrl` TEXT NOT NULL, " +
                        "`url` TEXT NOT NULL, " +
                        "`expirationTimestamp` INTEGER NOT NULL, " +
                        "`countryCode` TEXT NOT NULL, " +
                        "`subdivisionCode` TEXT, " +
                        "`targetEppoCode` TEXT NOT NULL, " +
                        "PRIMARY KEY(`id`))"
        )
        database.execSQL("COMMIT;")
    }
}
