/*
 * Upgrades from version 2 to 3 by adding a timestamp column to photo_buckets and filling it with
 * the newest timestamp among each bucket's photos.
 */
package com.jalnenor.scoutingapp.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration_2_3 : Migration(2, 3) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `photo_buckets`  ADD COLUMN `timestamp` INTEGER NULL")
        // First sets every bucket to 0. The correlated UPDATE below then overwrites every row, and
        // a bucket with no photos gets NULL from the subquery rather than 0.
        database.execSQL("UPDATE `photo_buckets` SET `timestamp`=?", arrayOf(0))
        // set timestamp to the latest photo timestamp of the bucket
        database.execSQL(
            "UPDATE photo_buckets SET timestamp=(" +
                    "SELECT MAX(`timestamp`) " +
                    "FROM `photos` " +
                    "WHERE `photos`.`bucket_id` = `photo_buckets`.`id` " +
                    "GROUP BY `bucket_id`)"
        )
    }
}
