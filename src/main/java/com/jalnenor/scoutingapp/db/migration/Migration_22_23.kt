/*
 * Upgrades from version 22 to 23. Suggestion selection moves off photo_buckets onto
 * recognition_suggestions and into a new selection_of_threat_suggestion table, and photo_buckets
 * is then rebuilt with a fixed column list that omits selectedSuggestionId. migrate runs the steps
 * in a set order between explicit BEGIN and COMMIT: ConcatenatedSuggestionsMigration goes first,
 * and every step that reads selectedSuggestionId comes before the rebuild.
 * PHOTOBUCKET_SUGGESTION_SELECTED sync events are rewritten so that their payload refers to
 * selection rows instead of photo bucket ids. FtsMigration runs last, after COMMIT.
 */
package com.jalnenor.scoutingapp.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.support.Logger

class Migration_22_23 : Migration(22, 23) {

    /**
     * Held by this instance; migrate runs it before any other step touches photo_buckets or
     * recognition_suggestions.
     */
    private val concatenatedSuggestionsMigration = ConcatenatedSuggestionsMigration()

    /**
     * Base name used by the rebuild, where the temporary copy is this name followed by _temp.
     */
    private val TABLE_PHOTOBUCKETS = "photo_buckets"

    /**
     * IF EXISTS makes each drop a no-op when that trigger or table is absent, so this step does
     * not fail on a database without the old full-text setup.
     */
    private fun destroyOldFts(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TRIGGER IF EXISTS poi_fts_bu")
        database.execSQL("DROP TRIGGER IF EXISTS poi_fts_bd")


        database.execSQL("DROP TRIGGER IF EXISTS poi_fts_au")
        database.execSQL("DROP TRIGGER IF EXISTS poi_fts_ai")
        database.execSQL("DROP TABLE IF EXISTS `photo_buckets_fts`")

    }

    /**
     * Builds a new FtsMigration on each call and runs it; migrate calls this only after COMMIT.
     */
    private fun createNewFts(database: SupportSQLiteDatabase) {
        val ftsMigration = FtsMigration()
        ftsMigration.migrate(database)
    }

    private fun modifyRecognitionSuggestionsTable(database: SupportSQLiteDatabase) {
        // NOT NULL DEFAULT 0 gives every existing suggestion selected = 0, so the copy step only
        // has to set the chosen ones to 1.
        database.execSQL("ALTER TABLE `recognition_suggestions` ADD COLUMN `selected` INTEGER NOT NULL DEFAULT 0")
    }

    /**
     * Returns (photo bucket id, selectedSuggestionId) pairs for buckets whose selectedSuggestionId
     * is greater than 0; rows holding 0, a negative value or NULL are left out, because NULL > 0
     * is not true in SQL. use closes the cursor.
     */
    private fun getPhotBucketIdWithSelectedSuggestionId(database: SupportSQLiteDatabase) =
        mutableListOf<Pair<Long, Int>>().apply {
            database
                .query("SELECT id AS photo_bucket_id, selectedSuggestionId FROM photo_buckets WHERE selectedSuggestionId > 0")
                .use { cursor ->
                    while (cursor.moveToNext()) {
                        // Column 0 is photo_bucket_id and column 1 is selectedSuggestionId, in the
                        // order of the SELECT.
                        add(Pair(cursor.getLong(0), cursor.getInt(1)))
                    }
                }
        }

    /**
     * Needs the selected column from modifyRecognitionSuggestionsTable and must run before
     * removeRedundantColumnsFromPhotoBucketTable drops selectedSuggestionId. It issues one UPDATE
     * per pair: bucket 7 with selectedSuggestionId 42 sets selected = 1 on suggestion 42, and an
     * id that matches no suggestion updates nothing.
     */
    private fun copySelectionInformationFromPhotbucketTableToRecognitionSuggestionsTable(database: SupportSQLiteDatabase) {
        getPhotBucketIdWithSelectedSuggestionId(database).forEach {
            val (photoBucketId, recognitionSuggestionId) = it
            Logger.log(128, "Updating recognition_suggestions $recognitionSuggestionId: setting `selected` to 1 (true) for photo bucket $photoBucketId")
            database.execSQL("UPDATE recognition_suggestions SET selected = 1 WHERE recognition_suggestion_id = $recognitionSuggestionId")
        }
    }

    private fun removeOldSyncEvents(database: SupportSQLiteDatabase) {
        // Deletes every event of this type whatever its syncState; migrateSelectionSyncEvents
        // calls it only after the NEW ones have been copied.
        database.execSQL("DELETE FROM trip_sync_queue_events WHERE eventType = \"PHOTOBUCKET_SUGGESTION_SELECTED\"")
    }

    /**
     * For each NEW PHOTOBUCKET_SUGGESTION_SELECTED event, the payload is matched to
     * photo_buckets.id and one selection row is inserted with groupId 0, the bucket's uuid and
     * trip_id, and selected_suggestion_modified_at as its timestamp. The inner join drops any
     * event whose payload matches no bucket. If two NEW events point at the same bucket, both rows
     * map to (uuid, 0), and the unique index rejects the second one, which makes the statement
     * fail.
     */
    private fun copySyncEventsToSelectionOfThreatSuggestion(database: SupportSQLiteDatabase) {
        database.execSQL("INSERT INTO selection_of_threat_suggestion ( tripId, photoBucketUuid, groupId, selectedEppoCode, timestamp)" +
                " SELECT trip_id, uuid, 0, eppoCode, selected_suggestion_modified_at FROM trip_sync_queue_events" +
                " INNER JOIN photo_buckets ON payload = photo_buckets.id" +
                " WHERE eventType = \"PHOTOBUCKET_SUGGESTION_SELECTED\" AND syncState=\"NEW\"")
    }

    /**
     * Adds one NEW event per selection row, in id order, and each payload is that row's id rather
     * than a photo bucket id.
     */
    private fun createNewSyncEventsReferencingSelectionOfThreatSuggestions(database: SupportSQLiteDatabase) {
        database.execSQL("INSERT INTO trip_sync_queue_events ( syncState, eventType, payload)" +
                " SELECT \"NEW\", \"PHOTOBUCKET_SUGGESTION_SELECTED\", id FROM selection_of_threat_suggestion ORDER BY id")
    }

    /**
     * Rebuilds photo_buckets with only the listed columns. The steps are: create
     * photo_buckets_temp, copy the rows by column position, drop the original, rename the copy,
     * and recreate the unique uuid index that was lost with the drop. Any column not listed,
     * selectedSuggestionId among them, is discarded. The INSERT gives no target column list, so
     * its SELECT order must match the temp table's declaration order exactly.
     */
    private fun removeRedundantColumnsFromPhotoBucketTable(database: SupportSQLiteDatabase) {
        //create temporary table
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `" + TABLE_PHOTOBUCKETS + "_temp` " +
                    "(`id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "`trip_id` INTEGER, " +
                    "`component` TEXT NOT NULL, " +
                    "`uuid` TEXT, `note` TEXT, " +
                    "`inactive` INTEGER NOT NULL, " +
                    "`timestamp` INTEGER, " +
                    "`crop_type_code` TEXT, " +
                    "`modified_at` INTEGER NOT NULL, " +
                    "`selected_suggestion_modified_at` INTEGER NOT NULL, " +
                    "`concatenatedSuggestions` TEXT, " +
                    "`accuracy` TEXT, " +
                    "`latitude` TEXT, " +
                    "`longitude` TEXT" +
                    ")"
        );
        //copy data
        database.execSQL("INSERT INTO `" + TABLE_PHOTOBUCKETS + "_temp` SELECT `id`, `trip_id`, `component`, `uuid`," +
                " `note`, `inactive`, `timestamp`, `crop_type_code`, `modified_at`, `selected_suggestion_modified_at`, `concatenatedSuggestions`," +
                " `accuracy`, `latitude`, `longitude` FROM `" + TABLE_PHOTOBUCKETS + "`");
        //delete origin
        database.execSQL("DROP TABLE IF EXISTS `" + TABLE_PHOTOBUCKETS + "`");
        //recreate temp to origin name
        database.execSQL("ALTER TABLE `" + TABLE_PHOTOBUCKETS + "_temp` RENAME TO `" + TABLE_PHOTOBUCKETS + "`");
        //create index
        database.execSQL("CREATE UNIQUE INDEX `index_photo_buckets_uuid` ON `" + TABLE_PHOTOBUCKETS + "` (`uuid`)")
    }

    /**
     * Function to create the new selection_of_threat_suggestion table and the corresponding indexes
     */
    private fun createSelectionEventsTable(database: SupportSQLiteDatabase) {
        // id is declared last, but it is the AUTOINCREMENT key that the rewritten sync events use
        // as their payload.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `selection_of_threat_suggestion` ("
                    + "`tripId` INTEGER NOT NULL, "
                    + "`photoBucketUuid` TEXT NOT NULL, "
                    + "`groupId` INTEGER NOT NULL, "
                    + "`selectedEppoCode` TEXT, "
                    + "`timestamp` INTEGER NOT NULL, "
                    + "`id` INTEGER PRIMARY KEY AUTOINCREMENT)"
        )

        // Non-unique, because many selections can share one trip.
        database.execSQL(
            "CREATE  INDEX `index_selection_of_threat_suggestion_tripId` "
                    + "ON `selection_of_threat_suggestion` (`tripId`)"
        )

        // Allows at most one selection per (photo bucket, group); migrated rows all use groupId 0,
        // which means at most one migrated row per bucket.
        database.execSQL(
            "CREATE UNIQUE INDEX `index_selection_of_threat_suggestion_photoBucketUuid_groupId` "
                    + "ON `selection_of_threat_suggestion` (`photoBucketUuid`, `groupId`)"
        )
    }

    /**
     * Created empty, with no existing data copied in; its unique index allows one row per
     * (photoBucketUuid, groupId).
     */
    private fun createSuggestionGroupModificationEventsTable(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `suggestion_group_modification` ("
                    + "`poiId` INTEGER NOT NULL, "
                    + "`tripId` INTEGER NOT NULL, "
                    + "`photoBucketUuid` TEXT NOT NULL, "
                    + "`groupId` INTEGER NOT NULL, "
                    + "`mobileId` TEXT, "
                    + "`selectedEppoCode` TEXT, "
                    + "`timestamp` INTEGER NOT NULL, "
                    + "`x` REAL NOT NULL, "
                    + "`y` REAL NOT NULL, "
                    + "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)"
        )

        database.execSQL(
            "CREATE UNIQUE INDEX `index_suggestion_group_modification_photoBucketUuid_groupId` "
                    + "ON `suggestion_group_modification` (`photoBucketUuid`, `groupId`)"
        )
    }

    /**
     * The order matters. The table has to exist before the copy. The copy has to read the old
     * events before they are deleted. New events are added only after the delete, so the delete
     * cannot remove them.
     */
    private fun migrateSelectionSyncEvents(database: SupportSQLiteDatabase) {
        createSelectionEventsTable(database);
        copySyncEventsToSelectionOfThreatSuggestion(database)
        removeOldSyncEvents(database)
        createNewSyncEventsReferencingSelectionOfThreatSuggestions(database)
    }

    private fun modifySuggestionGroupTable(database: SupportSQLiteDatabase) {
        // Existing groups get inactive = 0; mobileId and modifiedAt have no default and stay NULL.
        database.execSQL("ALTER TABLE `suggestion_groups` ADD COLUMN `inactive` INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE `suggestion_groups` ADD COLUMN `mobileId` TEXT")
        database.execSQL("ALTER TABLE `suggestion_groups` ADD COLUMN `modifiedAt` INTEGER")
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("BEGIN TRANSACTION;")

        concatenatedSuggestionsMigration.migrate(database)

        destroyOldFts(database)
        modifyRecognitionSuggestionsTable(database)
        // Runs after the selected column is added and before photo_buckets loses
        // selectedSuggestionId.
        copySelectionInformationFromPhotbucketTableToRecognitionSuggestionsTable(database)
        migrateSelectionSyncEvents(database);
        removeRedundantColumnsFromPhotoBucketTable(database)

        modifySuggestionGroupTable(database)
        createSuggestionGroupModificationEventsTable(database)

        // Ends the explicit transaction, so createNewFts below runs outside it.
        database.execSQL("COMMIT;")

        createNewFts(database)
    }
}
