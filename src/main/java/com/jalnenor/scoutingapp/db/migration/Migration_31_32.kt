/*
 * Moves the Room schema from 31 to 32 by creating poi_recommendation_groups in one transaction;
 * its primary key allows one group row per recommendation, and each row cascades on deleting its
 * poi_recommendations row.
 */
package com.jalnenor.scoutingapp.db.migration

import app.support.Logger
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.room.migration.Migration

class Migration_31_32 : Migration(31, 32) {

	override fun migrate(database: SupportSQLiteDatabase) {
		database.beginTransaction()
		try {
			createNewTable(database)
			database.setTransactionSuccessful()
		} catch (e: Exception) {
			Logger.d(e)
			// Rethrowing makes the upgrade fail, and the finally block then ends the transaction
			// without marking it successful, so the creation is rolled back.
			throw e
		} finally {
			database.endTransaction()
		}
	}

	private fun createNewTable(database: SupportSQLiteDatabase) {
		database.execSQL(
			"""
			CREATE TABLE IF NOT EXISTS poi_recommendation_groups
				(poiRecommendationId INTEGER NOT NULL,
				groupId INTEGER NOT NULL,
				PRIMARY KEY(poiRecommendationId),
				FOREIGN KEY(poiRecommendationId) REFERENCES poi_recommendations(id) ON UPDATE NO ACTION ON DELETE CASCADE);
		"""
		)
	}
}
