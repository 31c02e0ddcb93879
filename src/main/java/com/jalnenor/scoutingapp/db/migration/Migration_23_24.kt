/*
 * Upgrades from version 23 to 24 by creating three empty tables linked by integer ids.
 * photo_results ties a photo_id to a recognition_result_id. photo_result_objects holds a box and a
 * status_code per photo_result_id. photo_result_object_suggestions holds eppo_code, probability,
 * type and selected per photo_result_object_id. No foreign keys are declared.
 */
package com.jalnenor.scoutingapp.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration_23_24 : Migration(23, 24) {

	override fun migrate(database: SupportSQLiteDatabase) {
		database.beginTransaction()
		try {
			database.execSQL(
				"""CREATE TABLE IF NOT EXISTS photo_results (
				id INTEGER PRIMARY KEY AUTOINCREMENT, 
				photo_id INTEGER,
				recognition_result_id INTEGER)"""
			)

			database.execSQL(
				"""CREATE TABLE IF NOT EXISTS photo_result_objects (
				id INTEGER PRIMARY KEY AUTOINCREMENT, 
				photo_result_id INTEGER,
				status_code TEXT,
				x REAL,
				y REAL, 
				height REAL, 
				width REAL)"""
			)

			database.execSQL(
				"""
				CREATE TABLE IF NOT EXISTS photo_result_object_suggestions (
				id INTEGER PRIMARY KEY AUTOINCREMENT, 
				photo_result_object_id INTEGER, 
				eppo_code TEXT, 
				selected INTEGER, 
				probability REAL, 
				type TEXT)"""
			)

			// All three tables commit together, or endTransaction rolls all of them back.
			database.setTransactionSuccessful()
		} finally {
			database.endTransaction()
		}

	}
}
