/*
 * Migration step that adds FTS4 search tables over photo_buckets (note and
 * concatenatedSuggestions) and scouting_trips (name and note), plus triggers that keep them in
 * step. migrate works inside one transaction. Each FTS table is created and filled from its source
 * only if it does not exist yet; then four triggers per source table are created. If any statement
 * throws, setTransactionSuccessful is skipped and endTransaction rolls every change back.
 */
package com.jalnenor.scoutingapp.db.migration

import androidx.sqlite.db.SupportSQLiteDatabase
import com.jalnenor.scoutingapp.extensions.tableExists

/**
 * Custom migration step for the database
 * Adds FTS (Full text search) tables (using SQLite FTS4) for `photo_buckets` (aka PoIs) and `scouting_trips` tables.
 */
class FtsMigration {

    /**
     * These table names are shared by the CREATE and INSERT statements, the triggers and the
     * existence checks in migrate.
     */
    private val poiFtsTable = "photo_buckets_fts"
    private val tripsFtsTable = "scouting_trips_fts"

    /**
     * Adds new FTS tables to the database and populates them with the old data
     */
    private fun addFtsTableToPhotoBuckets(database: SupportSQLiteDatabase) {
        // With content='photo_buckets' this is an external-content FTS table. It keeps only the
        // index and reads column values from photo_buckets, so the index must be filled and
        // maintained explicitly, which the following INSERT and the triggers do.
        database.execSQL(
            "CREATE VIRTUAL TABLE IF NOT EXISTS $poiFtsTable USING fts4(content='photo_buckets', note, concatenatedSuggestions)"
        )
        // docid is set to each source id so that index entries match their rows, which the
        // triggers later find as old.rowid.
        database.execSQL(
            "INSERT INTO $poiFtsTable (docid, note, concatenatedSuggestions) SELECT id, note, concatenatedSuggestions FROM photo_buckets"
        )
    }

    private fun addFtsTableToScoutingTrips(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE VIRTUAL TABLE IF NOT EXISTS $tripsFtsTable USING fts4(content='scouting_trips', name, note)"
        )
        database.execSQL(
            "INSERT INTO $tripsFtsTable (docid, name, note) SELECT id, name, note FROM scouting_trips"
        )
    }

    /**
     * An update is handled as a delete before and an insert after. The old index entry must be
     * removed while the row still holds its old values, because the external-content table reads
     * them from photo_buckets.
     */
    private fun addTriggersToPhotoBuckets(database: SupportSQLiteDatabase) {
        // Trigger before update
        database.execSQL(
            """
			CREATE TRIGGER IF NOT EXISTS poi_fts_bu BEFORE UPDATE ON photo_buckets BEGIN
				DELETE FROM $poiFtsTable
				WHERE docid=old.rowid;
            END;
			""".trimIndent()
        )

        // Trigger before delete
        database.execSQL(
            """
			CREATE TRIGGER IF NOT EXISTS poi_fts_bd BEFORE DELETE ON photo_buckets
            BEGIN
				DELETE FROM $poiFtsTable
				WHERE docid=old.rowid;
            END;
			""".trimIndent()
        )

        // Trigger after update
        database.execSQL(
            """
			CREATE TRIGGER IF NOT EXISTS poi_fts_au AFTER UPDATE ON photo_buckets
            BEGIN
				INSERT INTO ${poiFtsTable}(docid, note, concatenatedSuggestions)
				VALUES (new.rowid, new.note, new.concatenatedSuggestions);
            END;
			""".trimIndent()
        )

        // Trigger after insert
        database.execSQL(
            """
			CREATE TRIGGER IF NOT EXISTS poi_fts_ai AFTER INSERT ON photo_buckets
            BEGIN
				INSERT INTO ${poiFtsTable}(docid, note, concatenatedSuggestions)
				VALUES (new.rowid, new.note, new.concatenatedSuggestions);
            END;
			""".trimIndent()
        )
    }

    /**
     * Same before/after pattern as for photo_buckets, indexing name and note of scouting_trips.
     */
    private fun addTriggersToScoutingTrips(database: SupportSQLiteDatabase) {
        // Trigger before update
        database.execSQL(
            """
			CREATE TRIGGER IF NOT EXISTS trips_fts_bu BEFORE UPDATE ON scouting_trips
            BEGIN
				DELETE FROM $tripsFtsTable
				WHERE docid=old.rowid;
            END;
			""".trimIndent()
        )

        // Trigger before delete
        database.execSQL(
            """
			CREATE TRIGGER IF NOT EXISTS trips_fts_bd BEFORE DELETE ON scouting_trips
            BEGIN
				DELETE FROM $tripsFtsTable
				WHERE docid=old.rowid;
            END;
			""".trimIndent()
        )

        // Trigger after update
        database.execSQL(
            """
			CREATE TRIGGER IF NOT EXISTS trips_fts_au AFTER UPDATE ON scouting_trips
            BEGIN
				INSERT INTO ${tripsFtsTable}(docid, name, note)
				VALUES (new.rowid, new.name, new.note);
            END;
			""".trimIndent()
        )

        // Trigger after insert
        database.execSQL(
            """
			CREATE TRIGGER IF NOT EXISTS trips_fts_ai AFTER INSERT ON scouting_trips
            BEGIN
				INSERT INTO ${tripsFtsTable}(docid, name, note)
				VALUES (new.rowid, new.name, new.note);
            END;
			""".trimIndent()
        )
    }

    fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()

        try {
            // Checking for the table first keeps a rerun from copying the source rows into the
            // index a second time. The triggers use IF NOT EXISTS, so they can be created
            // unconditionally.
            if (!database.tableExists(tripsFtsTable))
                addFtsTableToScoutingTrips(database)

            if (!database.tableExists(poiFtsTable))
                addFtsTableToPhotoBuckets(database)

            addTriggersToScoutingTrips(database)
            addTriggersToPhotoBuckets(database)

            // This line is reached only if every statement above succeeded; otherwise
            // endTransaction discards the changes.
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
