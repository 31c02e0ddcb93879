/*
 * Upgrades from version 21 to 22. It creates crops_per_components and adds a nullable image_url
 * column to crop_types, inside a single transaction.
 */
package com.jalnenor.scoutingapp.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration_21_22 : Migration(21, 22) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        try {
            database.execSQL(
                """CREATE TABLE IF NOT EXISTS crops_per_components (
				id INTEGER PRIMARY KEY AUTOINCREMENT,
				cropCode TEXT NOT NULL,
				component TEXT NOT NULL,
				countryCode TEXT NOT NULL,
				lastSelected INTEGER)"""
            )
            database.execSQL("ALTER TABLE crop_types ADD COLUMN image_url TEXT")
            // If this line is not reached, endTransaction in finally rolls back both statements,
            // so a failure in either leaves version 21 unchanged.
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
