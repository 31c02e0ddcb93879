/*
 * Converts the latitude and longitude of every photo_buckets row into the strings returned by
 * stringEncryptor.encryptString2 for the step from schema 10 to 11. migrate first reads every
 * row's id and coordinates into photoBucketMap, then converts each pair into
 * photoBucketMapEncrypted. It then rebuilds the table: a temp table is created, every other column
 * is copied in, each row's coordinates are written by id from the second map, and the temp table
 * replaces the old one. The two maps carry data between these steps, so reading and converting
 * must finish before the rebuild starts.
 */
package com.jalnenor.scoutingapp.db.migration

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import crypto.StringEncryptor
import app.core.tasks.KeyStoreManager

internal class Migration_10_11 : Migration(10, 11) {

    private val TAG: String = Migration_10_11::class.java.simpleName
    private val TABLE_PHOTOBUCKETS: String = "photo_buckets"
    private val TABLE_PHOTOBUCKETS_TEMP: String = "photo_buckets_temp"

    private val COLUMN_id: String = "id"
    private val COLUMN_latitude: String = "latitude"
    private val COLUMN_longitude: String = "longitude"


    private var stringEncryptor: StringEncryptor = StringEncryptor(KeyStoreManager())
    /**
     * Keyed by row id with one entry per row read. It is filled only by getLocationsToEncrypt and
     * read only by encryptLocations.
     */
    var photoBucketMap: MutableMap<Long, Location> = mutableMapOf()
    /**
     * Keyed by the same ids as photoBucketMap. It is read by
     * putEncryptedLocationsInToTemporaryTable.
     */
    var photoBucketMapEncrypted: MutableMap<Long, EncryptedLocation> = mutableMapOf()

    data class Location(val latitude: Double, val longitude: Double)
    data class EncryptedLocation(val latitude: String, val longitude: String)

    /**
     * Each Double is turned into text with toString, so 52.5 becomes "52.5" before encryptString2
     * is applied. Latitude and longitude are converted separately and stored under the same id.
     * With an empty table both maps stay empty, and the later update loop does nothing.
     */
    private fun encryptLocations() {
        photoBucketMap.forEach {
            photoBucketMapEncrypted[it.key] = EncryptedLocation(stringEncryptor.encryptString2(it.value.latitude.toString())
                                                              , stringEncryptor.encryptString2(it.value.longitude.toString()))
        }

        photoBucketMap.size
        photoBucketMapEncrypted.size
    }

    /**
     * Cursor.getColumnIndex returns -1 for an unknown column. This throws an IllegalStateException
     * naming the column, so a table without id, latitude or longitude aborts the migration instead
     * of reading index -1.
     */
    private fun getColumnIndex(cursor: Cursor, column: String): Int {
        val columnIndex = cursor.getColumnIndex(column)
        if (columnIndex == -1) {
            throw IllegalStateException("failed to find column $column")
        }
        return columnIndex
    }

    private fun getGeoCoordinateFromCursor(cursor: Cursor): Location {
        return Location(
                latitude = cursor.getDouble(getColumnIndex(cursor, COLUMN_latitude)),
                longitude = cursor.getDouble(getColumnIndex(cursor, COLUMN_longitude))
        )
    }

    /**
     * moveToNext starts from the position before the first row, so the cursor must be fresh for
     * every row to be read. The cursor is closed here, so callers must not use it afterwards.
     */
    private fun getLocationsToEncrypt(cursor: Cursor){
        while (cursor.moveToNext()) {
            photoBucketMap[cursor.getLong(getColumnIndex(cursor, COLUMN_id))] = getGeoCoordinateFromCursor(cursor)
        }

        cursor.close()
    }

    /**
     * Only the two coordinate columns are set, so the update leaves every other column copied into
     * the temp table unchanged.
     */
    private fun mapPhotoToContentValues(encryptedLocation: EncryptedLocation): ContentValues {
        val values = ContentValues()
        values.put(COLUMN_latitude, encryptedLocation.latitude)
        values.put(COLUMN_longitude, encryptedLocation.longitude)
        return values
    }

    /**
     * Issues one UPDATE per map entry. The numeric id is written straight into the where clause,
     * so whereArgs is empty. The target row exists only because
     * copyValuesFromOrginalPhotoBucketsToTemporaryTable ran first; an id with no matching row
     * changes nothing.
     */
    private fun putEncryptedLocationsInToTemporaryTable(database: SupportSQLiteDatabase) {
        photoBucketMapEncrypted.forEach {
            database.update(
                    table = TABLE_PHOTOBUCKETS_TEMP,
                    conflictAlgorithm = SQLiteDatabase.CONFLICT_ROLLBACK,
                    values = mapPhotoToContentValues(it.value),
                    whereClause = " $COLUMN_id = ${it.key}",
                    whereArgs = arrayOf()
            )
        }
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        // Runs before the temp table exists, while latitude and longitude still hold their numeric
        // values.
        val cursor = database.query(query = "SELECT * FROM $TABLE_PHOTOBUCKETS")
        getLocationsToEncrypt(cursor)
        encryptLocations()

        // The create, copy and update steps must run in this order. The copy leaves latitude and
        // longitude NULL in the temp table, and the update then fills them in.
        database.execSQL("BEGIN TRANSACTION;")
        createTemporaryPhotoBucketTable(database)
        copyValuesFromOrginalPhotoBucketsToTemporaryTable(database)
        putEncryptedLocationsInToTemporaryTable(database)

        // The old table is dropped before the rename, because the temp table cannot take a name
        // that is still in use.
        database.execSQL("DROP TABLE photo_buckets;")
        database.execSQL("ALTER TABLE photo_buckets_temp RENAME to photo_buckets;")
        database.execSQL("COMMIT;")

    }

    private fun copyValuesFromOrginalPhotoBucketsToTemporaryTable(database: SupportSQLiteDatabase) {
        // latitude and longitude are absent from both column lists, so they start as NULL in the
        // temp table.
        database.execSQL("INSERT INTO photo_buckets_temp(id,trip_id,component,uuid,note,accuracy,eppoCode,localName,latinName,imageUrl,selectedSuggestionId,value,isSearchSuggestion,deleted,timestamp,crop_type_code,modified_at,selected_suggestion_modified_at) SELECT id, trip_id, component, uuid, note, accuracy, eppoCode, localName, latinName, imageUrl, selectedSuggestionId, value, isSearchSuggestion, deleted, timestamp, crop_type_code, modified_at, selected_suggestion_modified_at FROM photo_buckets;")
    }

    private fun createTemporaryPhotoBucketTable(database: SupportSQLiteDatabase) {
        // latitude and longitude are declared TEXT so they can hold the strings returned by
        // encryptString2.
        database.execSQL("CREATE TABLE IF NOT EXISTS `photo_buckets_temp` (`id` INTEGER PRIMARY KEY AUTOINCREMENT,`trip_id` INTEGER,`component` TEXT NOT NULL,`uuid` TEXT,`note` TEXT,`latitude` TEXT,`longitude` TEXT,`accuracy` TEXT,`eppoCode` TEXT,`localName` TEXT,`latinName` TEXT,`imageUrl` TEXT,`selectedSuggestionId` INTEGER,`value` TEXT,`isSearchSuggestion` INTEGER,`deleted` INTEGER NOT NULL,`timestamp` INTEGER,`crop_type_code` TEXT,`modified_at` INTEGER NOT NULL,`selected_suggestion_modified_at` INTEGER NOT NULL);")
    }
}
