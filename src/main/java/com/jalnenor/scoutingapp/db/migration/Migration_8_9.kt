package com.jalnenor.scoutingapp.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Adds modification timestamps and a unique index on the scouting trip uuid
 *
 * 1.) PhotoBucket: add modified_at
 * 2.) PhotoBucket: add modified_at for selected suggestion
 * 3.) ScoutingTrip: add modified_at
 * 4.) ScoutingTrip: add unique index on uuid
 */
class Migration_8_9 : Migration(8, 9) {
	override fun migrate(database: SupportSQLiteDatabase) {
		// Existing rows get 0 in every new modified_at column, because NOT NULL columns added by
		// ALTER TABLE need a default.
		database.execSQL("ALTER TABLE `photo_buckets` ADD COLUMN `modified_at` INTEGER NOT NULL DEFAULT '0'")
		database.execSQL("ALTER TABLE `photo_buckets` ADD COLUMN `selected_suggestion_modified_at` INTEGER NOT NULL DEFAULT '0'")
		database.execSQL("ALTER TABLE `scouting_trips` ADD COLUMN `modified_at` INTEGER NOT NULL DEFAULT '0'")
		// Creating this index fails if two trips already share a uuid, which aborts the migration.
		database.execSQL("CREATE UNIQUE INDEX index_scouting_trips_uuid ON scouting_trips (uuid)")
	}
}
