/*
 * Moves the database from 41 to 42 by creating the use_case_events table, in a transaction that is
 * rolled back, with the error rethrown, if the statement fails.
 */
package com.jalnenor.scoutingapp.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import timber.log.Timber

class Migration_41_42 : Migration(41, 42) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        try {
            // IF NOT EXISTS keeps this from failing when the table is already present; id is
            // assigned by AUTOINCREMENT.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `use_case_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "`name` TEXT NOT NULL, " +
                        "`chapter` TEXT NOT NULL, " +
                        "`timestamp` TEXT NOT NULL, " +
                        "`payload` TEXT NOT NULL)"
            )
            database.setTransactionSuccessful()
        } catch (e: Exception) {
            Timber.e(e)
            throw e
        } finally {
            database.endTransaction()
        }
    }
}
