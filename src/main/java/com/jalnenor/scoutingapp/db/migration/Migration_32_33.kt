/*
 * Moves each recommendation's targetEppoCode into a new poi_recommendation_eppo_code child table,
 * then rebuilds poi_recommendations without that column by copying it into a backup table,
 * dropping the original and renaming the backup. The order is fixed: the codes are read from the
 * old column before the rebuild removes it. All steps share one transaction, so an exception in
 * any of them rolls back the whole migration.
 */
package com.jalnenor.scoutingapp.db.migration

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase.CONFLICT_NONE
import app.support.Logger
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.room.migration.Migration

class Migration_32_33 : Migration(32, 33) {
    private val TABLE_POI_RECOMMENDATIONS = "poi_recommendations"
    private val TABLE_POI_RECOMMENDATION_EPPO_CODE = "poi_recommendation_eppo_code"

    /**
     * Staging table for the rebuild; it is renamed to poi_recommendations, so it does not remain
     * after a successful migration.
     */
    private val TABLE_POI_RECOMMENDATIONS_BACKUP = "poi_recommendations_backup"

    private val COLUMN_ID = "id"
    private val COLUMN_RECOMMENDATION_ID = "poiRecommendationId"
    private val COLUMN_EPPO_CODE = "targetEppoCode"
    /**
     * Never set by insertEppoCodes, so every migrated row gets the column default of 1.
     */
    private val COLUMN_EPPO_CODE_COUNT = "count"


    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        try {
            createTableForEppoCodes(database)
            // Must run before the next call, which is the step that deletes the targetEppoCode
            // column these rows are read from.
            insertEppoCodes(database)
            removeEppoCodeColumnFromRecommendations(database)
            database.setTransactionSuccessful()
        } catch (e: Exception) {
            Logger.d(e)
            throw e
        } finally {
            database.endTransaction()
        }
    }

    /**
     * poi_recommendation_eppo_code table creation
     */
    private fun createTableForEppoCodes(database: SupportSQLiteDatabase) {
        // The autoincrement id lets one recommendation own several code rows, unlike the old
        // single column.
        database.execSQL(
            """
			CREATE TABLE IF NOT EXISTS $TABLE_POI_RECOMMENDATION_EPPO_CODE
			(id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 
			poiRecommendationId INTEGER NOT NULL, 
			targetEppoCode TEXT NOT NULL,
			count INTEGER NOT NULL DEFAULT 1,
			FOREIGN KEY(poiRecommendationId) REFERENCES $TABLE_POI_RECOMMENDATIONS(id) ON UPDATE NO ACTION ON DELETE CASCADE)
		"""
        )
    }

    /**
     * Load eppoCode column value for each recommendation
     */
    private fun getRecommendationsCursor(database: SupportSQLiteDatabase): Cursor = database.query(
        "SELECT $COLUMN_ID, $COLUMN_EPPO_CODE FROM $TABLE_POI_RECOMMENDATIONS"
    )

    /**
     * Extract record id from cursor and put it as "poiRecommendationId" column,
     * afterwards extract the eppoCode value and save it to the ContentValues instance
     */
    private fun getIdAndEppoCode(cursor: Cursor): ContentValues =
        ContentValues().apply {
            // Stored under poiRecommendationId so the ContentValues keys match the new table's
            // column names and can be inserted as they are.
            put(
                COLUMN_RECOMMENDATION_ID,
                cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_ID))
            )
            // The code is copied as read, without splitting, so each recommendation yields exactly
            // one child row.
            cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_EPPO_CODE)).also {
                put(COLUMN_EPPO_CODE, it)
            }
        }

    /**
     * Save recommendations eppoCode values to poi_recommendation_eppo_code table
     */
    private fun insertEppoCodes(database: SupportSQLiteDatabase) {
        // use closes the cursor even if an insert throws; an empty recommendations table inserts
        // nothing.
        getRecommendationsCursor(database).use { recommendationsCursor ->
            while (recommendationsCursor.moveToNext()) {
                val record = getIdAndEppoCode(recommendationsCursor)
                // CONFLICT_NONE adds no conflict clause, so a constraint violation is neither
                // ignored nor replaced.
                database.insert(TABLE_POI_RECOMMENDATION_EPPO_CODE, CONFLICT_NONE, record)
            }
        }
    }


    /**
     * Re-create poi_recommendations table (drop old field)
     */

    /**
     * Create a new empty recommendations table
     */
    private fun createTemporaryRecommendationsTable(database: SupportSQLiteDatabase) {
        // Same columns as poi_recommendations minus targetEppoCode; subdivisionCode is the only
        // nullable one.
        database.execSQL(
            """
			CREATE TABLE IF NOT EXISTS $TABLE_POI_RECOMMENDATIONS_BACKUP 
				(id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 
				poiId INTEGER NOT NULL, 
				providerCode TEXT NOT NULL, 
				providerName TEXT NOT NULL, 
				providerLogoUrl TEXT NOT NULL, 
				url TEXT NOT NULL, 
				expirationTimestamp INTEGER NOT NULL, 
				countryCode TEXT NOT NULL, 
				subdivisionCode TEXT, 
				languageCode TEXT NOT NULL, 
				labelHeadline TEXT NOT NULL, 
				labelBody TEXT NOT NULL)
			"""
        )
    }

    /**
     * Copy old recommendations table values to the new empty table
     */
    private fun insertRecommendationsIntoTemporaryTable(database: SupportSQLiteDatabase) {
        // Copying id explicitly keeps the ids that child rows in poi_recommendation_eppo_code and
        // poi_recommendation_groups reference.
        database.execSQL("""
			INSERT INTO $TABLE_POI_RECOMMENDATIONS_BACKUP(id, poiId, providerCode, providerName, providerLogoUrl, url, expirationTimestamp, countryCode, subdivisionCode, languageCode, labelHeadline, labelBody) 
			SELECT id, poiId, providerCode, providerName, providerLogoUrl, url, expirationTimestamp, countryCode, subdivisionCode, languageCode, labelHeadline, labelBody 
			FROM $TABLE_POI_RECOMMENDATIONS
			""")

    }

    /**
     * Drop the old recommendation table
     */
    private fun dropRecommendationsTable(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE IF EXISTS $TABLE_POI_RECOMMENDATIONS")
    }

    /**
     * Change the temporary table name to the recommendations table name
     */
    private fun renameTemporaryRecommendationsTable(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE $TABLE_POI_RECOMMENDATIONS_BACKUP RENAME TO $TABLE_POI_RECOMMENDATIONS")
    }


    /**
     * Copying before dropping is required; dropping first would lose every recommendation row.
     */
    private fun removeEppoCodeColumnFromRecommendations(database: SupportSQLiteDatabase) {
        createTemporaryRecommendationsTable(database)
        insertRecommendationsIntoTemporaryTable(database)
        dropRecommendationsTable(database)
        renameTemporaryRecommendationsTable(database)
    }
}
