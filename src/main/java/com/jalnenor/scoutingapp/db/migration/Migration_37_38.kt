/*
 * Moves the database from 37 to 38 by switching off one consent type, in a transaction that rolls
 * back and rethrows on failure.
 */
package com.jalnenor.scoutingapp.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import timber.log.Timber

class Migration_37_38 : Migration(37, 38) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        try {
            // Rows of other types are untouched; with no matching row nothing changes.
            database.execSQL("UPDATE consents SET isEnabled = 0 WHERE type = 'adjust'")
            database.setTransactionSuccessful()
        } catch (e: Exception) {
            Timber.e(e)
            throw e
        } finally {
            database.endTransaction()
        }
    }
}
