/*
 * Moves the database from 42 to 43 by creating ad_display_record, a table of rows keyed by an
 * auto-incremented id that each hold a poiId, plus an index on poiId.
 */
package com.jalnenor.scoutingapp.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import timber.log.Timber

class Migration_42_43 : Migration(42, 43) {

    private fun createAdvertisementRecordTable(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `ad_display_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `poiId` TEXT NOT NULL)")
        // The index is non-unique, so several rows may share one poiId.
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_ad_display_record_poiId` ON `ad_display_record` (`poiId`)")
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        try {
            createAdvertisementRecordTable(database)
            database.setTransactionSuccessful()
        } catch (e: Exception) {
            Timber.e(e)
            throw e
        } finally {
            database.endTransaction()
        }
    }
}
