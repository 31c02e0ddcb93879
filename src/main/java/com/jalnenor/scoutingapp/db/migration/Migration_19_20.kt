/*
 * Adds the concatenatedSuggestions column to photo_buckets and then calls
 * ConcatenatedSuggestionsMigration.migrate, both inside one transaction. After that transaction
 * ends, a new FtsMigration runs outside it. The column is added before
 * ConcatenatedSuggestionsMigration runs.
 */
package com.jalnenor.scoutingapp.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal class Migration_19_20 : Migration(19, 20) {
	private val concatenatedSuggestionsMigration = ConcatenatedSuggestionsMigration()

	override fun migrate(database: SupportSQLiteDatabase) {
		database.beginTransaction()
		try {
			database.setTransactionSuccessful()
			addConcatenatedSuggestionsColumn(database)

			concatenatedSuggestionsMigration.migrate(database)
		} finally {
			database.endTransaction()
		}

		// The FTS migration runs after the transaction above has ended.
		FtsMigration().migrate(database)
	}

	private fun addConcatenatedSuggestionsColumn(database: SupportSQLiteDatabase) {
		// The column is nullable and has no default, so every existing row holds NULL in it until
		// another step writes a value.
		database.execSQL("ALTER TABLE photo_buckets ADD COLUMN concatenatedSuggestions TEXT NULL")
	}
}
