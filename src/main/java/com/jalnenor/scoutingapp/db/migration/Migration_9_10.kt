package com.jalnenor.scoutingapp.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Rebuilds the scouting trips table, copying the deleted column into inactive
 */
class Migration_9_10 : Migration(9, 10) {

	override fun migrate(database: SupportSQLiteDatabase) {
		database.execSQL("BEGIN TRANSACTION;")
		// CREATE Temp Table
		database.execSQL("CREATE TABLE IF NOT EXISTS `scouting_trip_temp` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `note` TEXT, `startTime` INTEGER, `modificationTime` INTEGER, `is_finished` INTEGER NOT NULL, `uuid` TEXT, `inactive` INTEGER NOT NULL, `modified_at` INTEGER NOT NULL);")
		// COPY Data Temp Table
		database.execSQL("INSERT INTO scouting_trip_temp(id, name, note, startTime, modificationTime,is_finished, uuid, inactive, modified_at) SELECT id, name, note, startTime, modificationTime, is_finished, uuid, deleted, modified_at FROM scouting_trips;")
		// drop Scouting Trips Tabelle
		database.execSQL("DROP TABLE scouting_trips;")
		// migrate Table Name
		database.execSQL("ALTER TABLE scouting_trip_temp RENAME to scouting_trips;")
		// add new UNIQUE Index
		database.execSQL("CREATE UNIQUE INDEX index_scouting_trips_uuid ON scouting_trips (uuid)")
		database.execSQL("COMMIT;")
	}
}
