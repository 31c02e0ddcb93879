/*
 * Moves schema 12 to 13 in two separate transactions, run in order. The first rebuilds
 * photo_buckets with its deleted column renamed to inactive, then adds a unique index on uuid. The
 * second removes photos_metadata rows whose photo_id matches no photos.id. Because each step
 * commits on its own, a failure in the second leaves the first already applied.
 */
package com.jalnenor.scoutingapp.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal class Migration_12_13 : Migration(12, 13) {


    override fun migrate(database: SupportSQLiteDatabase) {
        addUniqueConstraint(database)
        deleteOrhpanedMetadata(database)
    }

    private fun addUniqueConstraint(database: SupportSQLiteDatabase) {
        database.execSQL("BEGIN TRANSACTION;")

        // The column order here differs from the old table. The INSERT below names every column
        // explicitly, so values are matched by the lists rather than by position in the table.
        database.execSQL("CREATE TABLE IF NOT EXISTS photo_buckets_temp (" +
                "id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "trip_id INTEGER, " +
                "component TEXT NOT NULL, " +
                "uuid TEXT, " +
                "note TEXT, " +
                "inactive INTEGER NOT NULL, " +
                "timestamp INTEGER, " +
                "crop_type_code TEXT, " +
                "modified_at INTEGER NOT NULL, " +
                "selected_suggestion_modified_at INTEGER NOT NULL, " +
                "accuracy TEXT, " +
                "latitude TEXT, " +
                "longitude TEXT, " +
                "eppoCode TEXT, " +
                "localName TEXT, " +
                "latinName TEXT, " +
                "imageUrl TEXT, " +
                "selectedSuggestionId INTEGER, " +
                "value TEXT, " +
                "isSearchSuggestion INTEGER);")

        // The old deleted value is copied into inactive because both sit sixth in their column
        // lists. Moving either entry would shift every later value into the wrong column.
        database.execSQL("INSERT INTO photo_buckets_temp(" +
                "id, " +
                "trip_id, " +
                "component, " +
                "uuid, " +
                "note, " +
                "inactive, " +
                "timestamp, " +
                "crop_type_code, " +
                "modified_at, " +
                "selected_suggestion_modified_at, " +
                "accuracy, " +
                "latitude, " +
                "longitude, " +
                "eppoCode, " +
                "localName, " +
                "latinName, " +
                "imageUrl, " +
                "selectedSuggestionId, " +
                "value, " +
                "isSearchSuggestion) " +
                "SELECT " +
                "id, " +
                "trip_id, " +
                "component, " +
                "uuid, " +
                "note, " +
                "deleted, " +
                "timestamp, " +
                "crop_type_code, " +
                "modified_at, " +
                "selected_suggestion_modified_at, " +
                "accuracy, " +
                "latitude, " +
                "longitude, " +
                "eppoCode, " +
                "localName, " +
                "latinName, " +
                "imageUrl, " +
                "selectedSuggestionId, " +
                "value, " +
                "isSearchSuggestion " +
                "FROM photo_buckets;")

        database.execSQL("DROP TABLE photo_buckets;")
        database.execSQL("ALTER TABLE photo_buckets_temp RENAME to photo_buckets;")

        // The index is built after the rename so it belongs to the final photo_buckets table.
        // CREATE UNIQUE INDEX fails if two rows already share a non-NULL uuid; any number of rows
        // with a NULL uuid are allowed.
        database.execSQL("CREATE UNIQUE INDEX index_photobuckets_uuid ON photo_buckets (uuid)")

        database.execSQL("COMMIT;")
    }

    private fun deleteOrhpanedMetadata(database: SupportSQLiteDatabase) {
        database.execSQL("BEGIN TRANSACTION;")
        // In SQL, a NULL photo_id gives NULL for NOT IN when photos has rows, so such metadata
        // rows are kept. If photos is empty, NOT IN is true for every row, and all metadata rows
        // are deleted.
        database.execSQL("DELETE FROM photos_metadata WHERE photos_metadata.photo_id NOT IN (SELECT id FROM photos)")
        database.execSQL("COMMIT;")
    }
}
