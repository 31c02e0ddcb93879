/*
 * Moves the database from 40 to 41 by replacing the crop_types and crops_per_components tables
 * with crop_type, crop_country and crop_component. migrate reads the user's country code first,
 * then in one transaction creates the new tables, copies old data filtered to that country when it
 * is non-blank, and drops the old tables. copyData must run before removeOldTables because it
 * reads from the tables being dropped.
 */
package com.jalnenor.scoutingapp.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import timber.log.Timber
import app.factory.session.CountryCode
import app.repository.UserSettings

class Migration_40_41(private val userSettingsRepository: UserSettings) : Migration(40, 41) {

	private fun copyData(database: SupportSQLiteDatabase, countryCode: String) {
		// One crop_type row per distinct non-null code; name starts blank and a null image_url
		// becomes '', so the NOT NULL columns are satisfied.
		database.execSQL(
				"INSERT INTO `crop_type` SELECT crop_types.code AS code, '' AS name, COALESCE(crop_types.image_url, '') AS image_url FROM `crop_types` WHERE code IS NOT NULL GROUP BY code"
		)

		// MAX(is_selected) marks a crop as selected for the country if any of its old rows was
		// selected, e.g. rows with 0 and 1 give 1.
		database.execSQL(
				"INSERT INTO `crop_country` SELECT ? AS country, crop_types.code AS crop, MAX(is_selected) AS selected FROM `crop_types` WHERE crop IS NOT NULL GROUP BY country, crop",
				arrayOf(countryCode)
		)

		// Only components of the given country are kept; the latest lastSelected wins and a group
		// whose values are all null becomes 0.
		database.execSQL(
				"INSERT INTO `crop_component` SELECT crops_per_components.cropCode AS crop, crops_per_components.component AS component, COALESCE(MAX(crops_per_components.lastSelected), 0) AS last_selected FROM `crops_per_components` WHERE crop IS NOT NULL AND component IS NOT NULL AND crops_per_components.countryCode == ? GROUP BY crop, component",
				arrayOf(countryCode)
		)
	}

	private fun createNewTables(database: SupportSQLiteDatabase) {
		database.execSQL(
				"CREATE TABLE IF NOT EXISTS `crop_type` (`code` TEXT NOT NULL, `name` TEXT NOT NULL, `image_url` TEXT NOT NULL, PRIMARY KEY(`code`))"
		)
		// The foreign keys are deferred, so references to crop_type are only checked at commit.
		database.execSQL(
				"CREATE TABLE IF NOT EXISTS `crop_component` (`crop` TEXT NOT NULL, `component` TEXT NOT NULL, `last_selected` INTEGER NOT NULL, PRIMARY KEY(`crop`, `component`), FOREIGN KEY(`crop`) REFERENCES `crop_type`(`code`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED)"
		)
		database.execSQL(
				"CREATE TABLE IF NOT EXISTS `crop_country` (`country` TEXT NOT NULL, `crop` TEXT NOT NULL, `selected` INTEGER NOT NULL, PRIMARY KEY(`country`, `crop`), FOREIGN KEY(`crop`) REFERENCES `crop_type`(`code`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED)"
		)
	}

	private fun removeOldTables(database: SupportSQLiteDatabase) {
		database.execSQL("DROP TABLE IF EXISTS `scouting_trips_crop_types`")
		database.execSQL("DROP TABLE IF EXISTS `crop_types`")
		database.execSQL("DROP TABLE IF EXISTS `crops_per_components`")
	}

	override fun migrate(database: SupportSQLiteDatabase) {
		val countryCode = CountryCode.asString(userSettingsRepository.userProfile.code)
		val hasCountry = countryCode.isNotBlank()

		database.beginTransaction()
		try {
			createNewTables(database)
			// Old crop data is only carried over when the user's country is known
			if (hasCountry) copyData(database, countryCode)
			// When no country was known the old tables are still dropped, leaving the new tables
			// empty.
			removeOldTables(database)
			database.setTransactionSuccessful()
		} catch (e: Exception) {
			Timber.e(e)
			throw e
		} finally {
			database.endTransaction()
		}
	}
}
