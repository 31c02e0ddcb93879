/*
 * Creates the consents table and fills it with one row per ConsentMigrationModel entry, five in
 * all, built from values kept in UserPreferences. Each value is read under a key built by buildKey
 * from the entry's oldName and a suffix constant, except the accepted flag, which is read under
 * oldName alone. Columns with no stored counterpart get emptyString() or fixed values. Table
 * creation and all inserts run in one transaction, so a failed insert rolls back the new table
 * too.
 */
package com.jalnenor.scoutingapp.db.migration

import app.preferences.UserPreferences
import android.database.sqlite.SQLiteDatabase.CONFLICT_NONE
import android.content.ContentValues
import app.support.Logger
import androidx.sqlite.db.SupportSQLiteDatabase
import com.jalnenor.scoutingapp.usecase.common.model.ConsentCategory
import component.util.emptyString
import androidx.room.migration.Migration

/**
 * Source of every per-consent value; it is only read here, never written.
 */
class Migration_34_35(
    private val preferences: UserPreferences
) : Migration(34, 35) {
    private val TABLE_CONSENTS = "consents"

    private val COLUMN_VERSION = "version"
    private val COLUMN_COUNTRY = "country"
    private val COLUMN_LANGUAGE = "language"
    private val COLUMN_DEVICE_DECISION_TIMESTAMP = "deviceDecisionTimestamp"
    private val COLUMN_SERVER_DECISION_TIMESTAMP = "serverDecisionTimestamp"
    private val COLUMN_ACCEPTED = "isAccepted"
    private val COLUMN_CATEGORY = "category"
    private val COLUMN_TYPE = "type"
    private val COLUMN_PRIORITY = "priority"
    private val COLUMN_REQUIRED = "isRequired"
    private val COLUMN_CHECKABLE = "isCheckable"
    private val COLUMN_CHECKSUM = "checksum"
    private val COLUMN_BODY = "bodyRaw"
    private val COLUMN_CONTENT_TYPE = "contentType"
    private val COLUMN_DISPLAY_NAME = "displayName"
    private val COLUMN_DISPLAY_DESCRIPTION = "displayDescription"
    private val COLUMN_LIBRARY_REQUIRED = "isLibraryRequired"
    private val COLUMN_DEFAULT_VALUE = "defaultValue"
    private val COLUMN_ENABLED = "isEnabled"

    /**
     * oldName is the preference key prefix, newName replaces it as the stored type when non-null,
     * and libraryRequired and defaultValue go straight into the row.
     */
    private enum class ConsentMigrationModel(
        val oldName: String,
        val newName: String? = null,
        val categoryName: String,
        val libraryRequired: Boolean = false,
        val defaultValue: Boolean = false
    ) {
        ADJUST_ANALYTICS("adjust_analytics", null, ConsentCategory.Tracking.value, true, false),
        CRASHLYTICS("crashlytics", null, ConsentCategory.Tracking.value, true, true),
        MARKETING("marketing", null, ConsentCategory.Marketing.value, false, false),
        /**
         * Stored with type "terms" while its preferences are still read under
         * "termsAndConditionsAccepted".
         */
        TERMS_AND_CONDITIONS("termsAndConditionsAccepted", "terms", ConsentCategory.Terms.value, false, false),
        PRIVACY_POLICY("privacyPolicyAccepted","privacy", ConsentCategory.Privacy.value, false, false)
    }

    /**
     * Key suffixes; buildKey prefixes them with a consent's oldName.
     */
    private val VERSION_KEY = "version_key"
    private val COUNTRY_KEY = "country_key"
    private val LANGUAGE_KEY = "language_key"
    private val DEVICE_DECISION_DATE_KEY = "decision_date_key"
    private val SERVER_DECISION_DATE_KEY = "serverDecisionDateKey"
    private val PRIORITY_KEY = "priority_key"
    private val REQUIRED_KEY = "required_key"
    private val CHECKABLE_KEY = "checkable_key"
    private val CHECKSUM_KEY = "checksum_key"

    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        try {
            createTableForConsents(database)
            insertConsents(database)
            database.setTransactionSuccessful()
        } catch (e: Exception) {
            Logger.d(e)
            throw e
        } finally {
            database.endTransaction()
        }
    }

    /**
     * consents table creation
     */
    private fun createTableForConsents(database: SupportSQLiteDatabase) {
        // type is the primary key, so each consent type has at most one row; the five entries map
        // to distinct types.
        database.execSQL(
            """
			CREATE TABLE IF NOT EXISTS `$TABLE_CONSENTS` (
				`$COLUMN_VERSION` TEXT NOT NULL, 
				`$COLUMN_COUNTRY` TEXT NOT NULL, 
				`$COLUMN_LANGUAGE` TEXT NOT NULL, 
				`$COLUMN_DEVICE_DECISION_TIMESTAMP` INTEGER NOT NULL, 
				`$COLUMN_SERVER_DECISION_TIMESTAMP` INTEGER NOT NULL, 	
				`$COLUMN_ACCEPTED` INTEGER NOT NULL, 
				`$COLUMN_CATEGORY` TEXT NOT NULL, 
				`$COLUMN_TYPE` TEXT PRIMARY KEY NOT NULL, 
				`$COLUMN_PRIORITY` INTEGER NOT NULL, 
				`$COLUMN_REQUIRED` INTEGER NOT NULL, 
				`$COLUMN_CHECKABLE` INTEGER NOT NULL, 
				`$COLUMN_CHECKSUM` TEXT NOT NULL, 
				`$COLUMN_BODY` TEXT NOT NULL, 
				`$COLUMN_CONTENT_TYPE` TEXT NOT NULL, 
				`$COLUMN_DISPLAY_NAME` TEXT NOT NULL,
				`$COLUMN_DISPLAY_DESCRIPTION` TEXT NOT NULL,
				`$COLUMN_LIBRARY_REQUIRED` INTEGER NOT NULL,
				`$COLUMN_DEFAULT_VALUE` INTEGER NOT NULL,
				`$COLUMN_ENABLED` INTEGER NOT NULL)
		"""
        )
    }

    /**
     * Build the consents row of the given consent from the locally stored values
     */
    private fun getConsentValues(consentType: ConsentMigrationModel): ContentValues {
        return ContentValues().apply {
            // The version is kept as a float and stored as its text form; with nothing stored the
            // default 1f becomes "1.0".
            put(
                COLUMN_VERSION,
                preferences.getFloat(buildKey(VERSION_KEY, consentType.oldName), 1f).toString()
            )
            put(
                COLUMN_COUNTRY,
                preferences.getString(
                    buildKey(COUNTRY_KEY, consentType.oldName),
                    String.emptyString()
                )
            )
            put(
                COLUMN_LANGUAGE,
                preferences.getString(
                    buildKey(LANGUAGE_KEY, consentType.oldName),
                    String.emptyString()
                )
            )
            // Both timestamps fall back to 0 when never stored.
            put(
                COLUMN_DEVICE_DECISION_TIMESTAMP,
                preferences.getLong(buildKey(DEVICE_DECISION_DATE_KEY, consentType.oldName), 0L)
            )
            put(
                COLUMN_SERVER_DECISION_TIMESTAMP,
                preferences.getLong(buildKey(SERVER_DECISION_DATE_KEY, consentType.oldName), 0L)
            )
            // Unlike the other values, the accepted flag uses oldName as its whole key, e.g.
            // "crashlytics", defaulting to false.
            put(COLUMN_ACCEPTED, preferences.getBoolean(consentType.oldName, false))
            put(COLUMN_CATEGORY, consentType.categoryName)
            // PRIVACY_POLICY is stored as "privacy"; CRASHLYTICS has no newName and keeps
            // "crashlytics".
            put(COLUMN_TYPE, consentType.newName ?: consentType.oldName)
            // With nothing stored, priority is 1, required is false and checkable is true.
            put(
                COLUMN_PRIORITY,
                preferences.getInt(buildKey(PRIORITY_KEY, consentType.oldName), 1)
            )
            put(
                COLUMN_REQUIRED,
                preferences.getBoolean(buildKey(REQUIRED_KEY, consentType.oldName), false)
            )
            put(
                COLUMN_CHECKABLE,
                preferences.getBoolean(buildKey(CHECKABLE_KEY, consentType.oldName), true)
            )
            put(
                COLUMN_CHECKSUM,
                preferences.getString(
                    buildKey(CHECKSUM_KEY, consentType.oldName),
                    String.emptyString()
                )
            )
            // These four values have no preference counterpart, so every migrated row gets the
            // same placeholder.
            put(COLUMN_BODY, String.emptyString())
            put(COLUMN_CONTENT_TYPE, String.emptyString())
            put(COLUMN_DISPLAY_NAME, String.emptyString())
            put(COLUMN_DISPLAY_DESCRIPTION, String.emptyString())
            put(COLUMN_LIBRARY_REQUIRED, consentType.libraryRequired)
            put(COLUMN_DEFAULT_VALUE, consentType.defaultValue)
            // Every migrated consent starts enabled, whatever its accepted flag.
            put(COLUMN_ENABLED, true)
        }
    }

    /**
     * Load local consents values and save them to the database
     */
    private fun insertConsents(database: SupportSQLiteDatabase) {
        // Inserted in declaration order; CONFLICT_NONE means a repeated type would break the
        // primary key constraint.
        ConsentMigrationModel.values().forEach { consent ->
            getConsentValues(consent).also {
                database.insert(TABLE_CONSENTS, CONFLICT_NONE, it)
            }
        }
    }

    /**
     * buildKey(VERSION_KEY, "crashlytics") gives "crashlytics_version_key".
     */
    private fun buildKey(keyName: String, consentName: String): String {
        return "${consentName}_${keyName}"
    }

}
