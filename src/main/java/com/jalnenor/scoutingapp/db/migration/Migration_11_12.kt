/*
 * Creates the empty photos_metadata table for schema 12. Each row holds capture, camera-geometry,
 * sensor and location readings linked to a photo through photo_id. No existing table or row is
 * changed.
 */
package com.jalnenor.scoutingapp.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal class Migration_11_12 : Migration(11, 12) {

    private val TAG: String = Migration_11_12::class.java.simpleName

    override fun migrate(database: SupportSQLiteDatabase) {

        database.execSQL("BEGIN TRANSACTION;")
        // id is the only key. photo_id has no NOT NULL or foreign-key constraint, so a metadata
        // row can refer to a photo id that no longer exists; Migration_12_13 later deletes such
        // rows.
        database.execSQL("CREATE TABLE `photos_metadata` (" +
                "`id` INTEGER, " +
                "`photo_id` INTEGER, " +
                "`localCaptureDate` TEXT, " +
                "`focalLength` REAL, " +
                "`fovVerticalOriginal` REAL, " +
                "`fovVerticalCropped` REAL, " +
                "`fovHorizontalOriginal` REAL, " +
                "`fovHorizontalCropped` REAL, " +
                "`croppedWidth` INTEGER, " +
                "`croppedHeight` INTEGER, " +
                "`originalWidth` INTEGER, " +
                "`originalHeight` INTEGER, " +
                "`temperature` REAL, " +
                "`barometer` REAL, " +
                "`luminosity` REAL, " +
                "`humidity` REAL, " +
                "`accelerometerX` REAL, " +
                "`accelerometerY` REAL, " +
                "`accelerometerZ` REAL, " +
                "`gyroscopeX` REAL, " +
                "`gyroscopeY` REAL, " +
                "`gyroscopeZ` REAL, " +
                "`locationAccuracy` REAL, " +
                "`locationAltitude` REAL, " +
                "PRIMARY KEY(`id`))"
        )
        database.execSQL("COMMIT;")
    }
}
