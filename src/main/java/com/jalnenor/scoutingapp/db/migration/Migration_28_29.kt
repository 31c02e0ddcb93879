/*
 * Upgrades from version 28 to 29. It adds labelHeadline and labelBody to poi_recommendations, both
 * NOT NULL with a default, so existing rows get a value.
 */
package com.jalnenor.scoutingapp.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import timber.log.Timber

class Migration_28_29 : Migration(28, 29) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        try {
            database.execSQL("ALTER TABLE poi_recommendations ADD COLUMN labelHeadline TEXT NOT NULL DEFAULT ''")
            database.execSQL("ALTER TABLE poi_recommendations ADD COLUMN labelBody TEXT NOT NULL DEFAULT ''")

            database.setTransactionSuccessful()
        } catch (exception: Exception) {
            Timber.e(exception)
            throw exception
        } finally {
            database.endTransaction()
        }
    }
}
