/*
 * Upgrades from version 30 to 31. It adds a local flag to photo_buckets and a seen flag to
 * recognition_results, both defaulting to 0. It then deletes the files listed in temp_files, drops
 * that table, and creates unconfirmed_photo. All of this runs in one transaction that logs and
 * rethrows on failure. A rollback cannot restore files already deleted from disk.
 */
package com.jalnenor.scoutingapp.db.migration

import androidx.room.util.getColumnIndex
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import timber.log.Timber
import java.io.File

class Migration_30_31 : Migration(30, 31) {

    /**
     * Reads every temp_files row and deletes the file at its path when that file exists. Rows with
     * a NULL path are skipped, and the result of delete is not checked.
     */
    private fun deleteTemporaryFiles(database: SupportSQLiteDatabase) {
        database.query("SELECT * FROM temp_files").use { it.run {
            while (moveToNext()) {
                // Looked up by name on each row through Room's getColumnIndex helper, which is
                // given the cursor itself.
                val pathIndex = getColumnIndex(this, "path")
                (if (isNull(pathIndex)) null else getString(pathIndex))?.run {
                    val file = File(this)
                    if (file.exists()) {
                        file.delete()
                    }
                }
            }
        } }

        // Runs after use has closed the cursor over this table.
        database.execSQL("DROP TABLE IF EXISTS `temp_files`")
    }

    private fun modifyDbInRelationToUnfinishedTripsTemporaryDataPersistence(database: SupportSQLiteDatabase) {
        // Files are deleted first, while temp_files still exists to list them.
        deleteTemporaryFiles(database)

        // Created empty; id is its AUTOINCREMENT key, and tripId, photoId, path and component are
        // required for each row.
        database.execSQL("CREATE TABLE IF NOT EXISTS `unconfirmed_photo` (`tripId` INTEGER NOT NULL, `photoId` INTEGER NOT NULL, `path` TEXT NOT NULL, `component` TEXT NOT NULL, `cropCode` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `accuracy` TEXT, `latitude` TEXT, `longitude` TEXT)")
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        try {
            database.execSQL("ALTER TABLE photo_buckets ADD COLUMN local INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE recognition_results ADD COLUMN seen INTEGER NOT NULL DEFAULT 0")
            modifyDbInRelationToUnfinishedTripsTemporaryDataPersistence(database)

            database.setTransactionSuccessful()
        } catch (exception: Exception) {
            Timber.e(exception)
            throw exception
        } finally {
            database.endTransaction()
        }
    }
}
