/*
 * Replaces poi_recommendations with a layout that adds languageCode and makes id AUTOINCREMENT.
 * The old table is dropped rather than copied, so no stored recommendation survives this
 * migration. The drop and the create share one transaction.
 */
package com.jalnenor.scoutingapp.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration_17_18 : Migration(17, 18) {

	override fun migrate(database: SupportSQLiteDatabase) {
		// endTransaction in the finally block rolls everything back unless
		// setTransactionSuccessful was reached. If either step throws, the old table therefore
		// remains.
		database.beginTransaction()
		try {
			removeOldTable(database)
			createNewTable(database)
			database.setTransactionSuccessful()
		} finally {
			database.endTransaction()
		}
	}

	private fun createNewTable(database: SupportSQLiteDatabase) {
		database.execSQL(
			"""
			CREATE TABLE IF NOT EXISTS poi_recommendations
				(id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
				poiId INTEGER NOT NULL,
				providerCode TEXT NOT NULL,
				providerName TEXT NOT NULL,
				providerLogoUrl TEXT NOT NULL,
				url TEXT NOT NULL,
				expirationTimestamp INTEGER NOT NULL,
				countryCode TEXT NOT NULL,
				subdivisionCode TEXT,
				languageCode TEXT NOT NULL,
				targetEppoCode TEXT NOT NULL);
		"""
		)
	}

	private fun removeOldTable(database: SupportSQLiteDatabase) {
		// The plain DROP TABLE has no IF EXISTS, so the migration throws, and rolls back, if
		// poi_recommendations is missing.
		database.execSQL("DROP TABLE  poi_recommendations;")
	}
}
