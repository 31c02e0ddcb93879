/*
 * Moves the database from version 36 to 37 by rebuilding the notifications table with a fixed
 * column set, indexing it by its visibility date, and adding a device_info table. All statements
 * run in one transaction: setTransactionSuccessful is reached only if every statement succeeds,
 * otherwise the error is logged, rethrown and endTransaction rolls everything back.
 */
package com.jalnenor.scoutingapp.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import timber.log.Timber

class Migration_36_37 : Migration(36, 37) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        try {
            // Dropping first discards any stored notifications, so the CREATE below always builds
            // the new schema instead of skipping over an existing table.
            database.execSQL("DROP TABLE IF EXISTS `notifications`")

            database.execSQL(
                """CREATE TABLE IF NOT EXISTS `notifications` (
				`uuid` TEXT NOT NULL, 
				`sendStatus` TEXT NOT NULL, 
				`langKey` TEXT NOT NULL, 
				`imageUrl` TEXT NOT NULL, 
				`message` TEXT NOT NULL, 
				`subject` TEXT NOT NULL, 
				`link` TEXT NOT NULL, 
				`linkLabel` TEXT NOT NULL, 
				`dateSinceVisibleForMobile` TEXT NOT NULL, 
				`seen` INTEGER NOT NULL, 
				`source` TEXT NOT NULL, 
				PRIMARY KEY(`uuid`))
				"""
            )

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_notifications_dateSinceVisibleForMobile` ON `notifications` (`dateSinceVisibleForMobile`)")

            database.execSQL(
                """
				CREATE TABLE IF NOT EXISTS `device_info` (
					`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
					`countryCode` TEXT, 
					`subdivisionCode` TEXT, 
					`deviceAppVersion` TEXT, 
					`deviceLangKey` TEXT, 
					`deviceOsVersion` TEXT, 
					`deviceGpsPermission` INTEGER NOT NULL, 
					`deviceNotificationsPermission` INTEGER NOT NULL, 
					`deviceTimeZone` TEXT)
			"""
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
