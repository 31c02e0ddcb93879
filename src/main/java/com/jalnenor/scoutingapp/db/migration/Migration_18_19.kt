/*
 * Rebuilds crop_types in the layout defined here: id is AUTOINCREMENT, code is nullable and
 * is_selected is NOT NULL. All four steps run in one transaction: create the temp table, copy id,
 * code and is_selected from every row, drop the old table, then rename the temp table. The
 * transaction commits only if none of the steps throws.
 */
package com.jalnenor.scoutingapp.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration_18_19 : Migration(18, 19) {
	override fun migrate(database: SupportSQLiteDatabase) {
		database.beginTransaction()
		try {
			createNewTempTable(database)
			migrateData(database)

			removeOldTable(database)
			renameTempTable(database)
			database.setTransactionSuccessful()
		} finally {
			database.endTransaction()
		}
	}

	private fun createNewTempTable(database: SupportSQLiteDatabase) {
		database.execSQL(
			"""
			CREATE TABLE IF NOT EXISTS crop_types_temp
				(id INTEGER PRIMARY KEY AUTOINCREMENT,
				code TEXT,
				is_selected INTEGER NOT NULL);
		"""
		)
	}

	/**
	 * Copying id explicitly keeps every existing id. A row whose is_selected is NULL breaks the
	 * NOT NULL rule, which makes the INSERT throw and rolls back the whole migration.
	 */
	private fun migrateData(database: SupportSQLiteDatabase) {
		database.execSQL(
			"""
			INSERT INTO crop_types_temp
			(id, code, is_selected)
			SELECT id, code, is_selected
			FROM crop_types;
		"""
		)
	}

	private fun removeOldTable(database: SupportSQLiteDatabase) {
		database.execSQL("DROP TABLE crop_types;")
	}

	private fun renameTempTable(database: SupportSQLiteDatabase) {
		database.execSQL("ALTER TABLE crop_types_temp RENAME TO crop_types;")
	}
}
