/*
 * Moves the schema from 33 to 34 in one transaction: createTableForEppoCodes creates
 * poi_results_markers, whose rows each belong to a map_areas row and cascade on its deletion, and
 * three columns are added to map_areas.
 */
package com.jalnenor.scoutingapp.db.migration

import app.support.Logger
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.room.migration.Migration

class Migration_33_34 : Migration(33, 34) {
	private val TABLE_POI_RESULTS_MARKERS = "poi_results_markers"
	private val TABLE_MAP_AREAS = "map_areas"

	override fun migrate(database: SupportSQLiteDatabase) {
		database.beginTransaction()
		try {
			createTableForEppoCodes(database)
			addColumnsToMapArea(database)
			database.setTransactionSuccessful()
		} catch (e: Exception) {
			Logger.d(e)
			throw e
		} finally {
			database.endTransaction()
		}
	}

	private fun addColumnsToMapArea(database: SupportSQLiteDatabase) {
		// The defaults let NOT NULL columns be added to a table that already has rows; existing
		// areas get created_timestamp 0, is_available 0 and type 'POI_DETAILS'.
		database.execSQL("ALTER TABLE $TABLE_MAP_AREAS ADD COLUMN `created_timestamp` INTEGER NOT NULL DEFAULT 0")
		database.execSQL("ALTER TABLE $TABLE_MAP_AREAS ADD COLUMN `is_available` INTEGER NOT NULL DEFAULT 0")
		database.execSQL("ALTER TABLE $TABLE_MAP_AREAS ADD COLUMN `type` TEXT NOT NULL DEFAULT 'POI_DETAILS'")
	}

	/**
	 * poi_results_markers table creation
	 */
	private fun createTableForEppoCodes(database: SupportSQLiteDatabase) {
		database.execSQL(
			"""
			CREATE TABLE IF NOT EXISTS `$TABLE_POI_RESULTS_MARKERS` (
				`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 
				`geohash` TEXT NOT NULL, 
				`hits` INTEGER NOT NULL, 
				`markerType` TEXT NOT NULL, 
				`algorithmType` TEXT NOT NULL, 
				`lat` REAL NOT NULL, 
				`lng` REAL NOT NULL, 
				`mapAreaId` INTEGER NOT NULL,
				FOREIGN KEY(`mapAreaId`) REFERENCES `map_areas`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE 
			)
		"""
		)
	}


}
