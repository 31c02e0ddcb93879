/*
 * Creates the empty static_pages table for schema 17. The primary key is the pair of type and
 * countryCode, so each type can have at most one url per country.
 */
package com.jalnenor.scoutingapp.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration_16_17: Migration(16, 17) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("BEGIN TRANSACTION;")
        database.execSQL(
                """
            CREATE TABLE IF NOT EXISTS `static_pages` (
            `type` TEXT NOT NULL,
            `url` TEXT NOT NULL,
            `countryCode` TEXT NOT NULL,
            PRIMARY KEY(`type`,`countryCode`))
            """
        )
        database.execSQL("COMMIT;")
    }
}
