/*
 * Upgrades from version 29 to 30 by indexing photos_thumbnails on fk_photoId, the column its
 * cascading foreign key to photos uses.
 */
package com.jalnenor.scoutingapp.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import timber.log.Timber

class Migration_29_30 : Migration(29, 30) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        try {
            database.execSQL("CREATE INDEX `index_photos_thumbnails_fk_photoId` ON `photos_thumbnails` (`fk_photoId`)")

            database.setTransactionSuccessful()
        } catch (exception: Exception) {
            Timber.e(exception)
            throw exception
        } finally {
            database.endTransaction()
        }
    }
}
