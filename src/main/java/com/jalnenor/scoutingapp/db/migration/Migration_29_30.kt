package com.jalnenor.scoutingapp.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import c10.a_2

class Migration_29_30 : Migration(29, 30) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        try {
            // Indexing the foreign-key column lets lookups and cascading deletes from photos find
            // thumbnails without a table scan.
            database.execSQL("CREATE INDEX `index_photos_thumbnails_fk_photoId` ON `photos_thumbnails` (`fk_photoId`)")

            database.setTransactionSuccessful()
        } catch (exception: Exception) {
            a_2.a.d(exception)
        } finally {
            database.endTransaction()
        }
    }
}
