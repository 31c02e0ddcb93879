/*
 * Upgrades the schema from version 20 to 21. It creates the suggestion_groups table and adds a
 * groupId column to recognition_suggestions and to photo_buckets. All three statements run between
 * explicit BEGIN and COMMIT statements.
 */
package com.jalnenor.scoutingapp.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@Suppress("PropertyName")
class Migration_20_21 : Migration(20, 21) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("BEGIN TRANSACTION;")
        database.execSQL("CREATE TABLE IF NOT EXISTS `suggestion_groups` (`suggestion_group_id` INTEGER NOT NULL, `groupId` INTEGER, `height` REAL, `width` REAL, `x` REAL, `y` REAL, `photo_bucket_id` INTEGER, `recognition_result_id` INTEGER, PRIMARY KEY(`suggestion_group_id`))")
        // The column has no NOT NULL and no default, so every existing suggestion and photo bucket
        // gets NULL for groupId.
        database.execSQL("ALTER TABLE `recognition_suggestions` ADD COLUMN `groupId` INTEGER")
        database.execSQL("ALTER TABLE `photo_buckets` ADD COLUMN `groupId` INTEGER")
        database.execSQL("COMMIT;")
    }

}
