/*
 * Adds the deviceModel, osVersion and appVersion TEXT columns to photos_metadata by rebuilding the
 * table inside one transaction. photos_metadata_temp is created with the 24 existing columns plus
 * the three new ones. The 24 old columns are then copied across, the old table is dropped and the
 * temp table is renamed. Because the copy does not name the new columns, every existing row gets
 * NULL in all three.
 */
package com.jalnenor.scoutingapp.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal class Migration_13_14 : Migration(13, 14) {

    private val TAG: String = Migration_13_14::class.java.simpleName


    override fun migrate(database: SupportSQLiteDatabase) {
        // The steps must run in this order: the copy needs the old table still present, and the
        // rename needs the old name to be free.
        database.execSQL("BEGIN TRANSACTION;")

        createTemporaryTable(database)
        copyValuesFromOriginalTableToTempOne(database)
        database.execSQL("DROP TABLE photos_metadata;")
        database.execSQL("ALTER TABLE photos_metadata_temp RENAME to photos_metadata;")

        database.execSQL("COMMIT;")
    }

    /**
     * The first 24 column definitions repeat those created in Migration_11_12, with the three new
     * TEXT columns added at the end.
     */
    private fun createTemporaryTable(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `photos_metadata_temp` (" +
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
                "`deviceModel` TEXT, " +
                "`osVersion` TEXT, " +
                "`appVersion` TEXT, " +
                "PRIMARY KEY(`id`))"
        )
    }

    /**
     * Columns are paired by their position in the two lists, and the three new columns are left
     * out, so they stay NULL. A column added to the copy must go into both lists at the same
     * position, or values land in the wrong columns.
     */
    fun copyValuesFromOriginalTableToTempOne(database: SupportSQLiteDatabase) {
        database.execSQL("INSERT INTO photos_metadata_temp(" +
                "id, " +
                "photo_id, " +
                "localCaptureDate, " +
                "focalLength, " +
                "fovVerticalOriginal, " +
                "fovVerticalCropped, " +
                "fovHorizontalOriginal, " +
                "fovHorizontalCropped, " +
                "croppedWidth, " +
                "croppedHeight, " +
                "originalWidth, " +
                "originalHeight, " +
                "temperature, " +
                "barometer, " +
                "luminosity, " +
                "humidity, " +
                "accelerometerX, " +
                "accelerometerY, " +
                "accelerometerZ, " +
                "gyroscopeX, " +
                "gyroscopeY, " +
                "gyroscopeZ, " +
                "locationAccuracy, " +
                "locationAltitude " +
                ") SELECT " +
                "id, " +
                "photo_id, " +
                "localCaptureDate, " +
                "focalLength, " +
                "fovVerticalOriginal, " +
                "fovVerticalCropped, " +
                "fovHorizontalOriginal, " +
                "fovHorizontalCropped, " +
                "croppedWidth, " +
                "croppedHeight, " +
                "originalWidth, " +
                "originalHeight, " +
                "temperature, " +
                "barometer, " +
                "luminosity, " +
                "humidity, " +
                "accelerometerX, " +
                "accelerometerY, " +
                "accelerometerZ, " +
                "gyroscopeX, " +
                "gyroscopeY, " +
                "gyroscopeZ, " +
                "locationAccuracy, " +
                "locationAltitude  " +
                "FROM photos_metadata;"
        )
    }
}
