package com.jalnenor.scoutingapp.db.migration

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The PhotoBucketUserSuggestion.selectedSuggestionId references the id of a row in the recognition_suggestions table.
 * The new model however does not reference the recognition results, but rather has the values for the suggestions itself.
 * This migration will transform the data from the old model into the new one by doing a lookup of the
 * recognition result and add the value to the database.
 */
class Migration_7_8: Migration(7,8) {

	/**
	 * Photo buckets with a selectedSuggestionId of -1 or lower are skipped by the query in migrate
	 * and keep NULL in every new column.
	 */
	private val TAG = "Migration_7_8"
	private val TABLE_PHOTOBUCKETS = "photo_buckets"

	private val COLUMN_id = "id"

	// THESE ARE THE OLD FIELDS WHICH NEED TO BE CHECKED
	private val COLUMN_PHOTOBUCKET_SUGGESTION_ID = "selectedSuggestionId"

	// NEW COLUMNS tO BE ADDED
	private val COLUMN_PHOTOBUCKET_VALUE = "value"
	private val COLUMN_PHOTOBUCKET_isSearchSuggestion = "isSearchSuggestion"

	private val TABLE_RECCOGNITIONS = "recognition_suggestions"
	private val COLUMN_RECCOGNITIONS_ID_LONG = "recognition_suggestion_id"
	private val COLUMN_eppoCode = "eppoCode"
	private val COLUMN_probability = "probability"
	private val COLUMN_latinName = "latinName"
	private val COLUMN_localName = "localName"
	private val COLUMN_imageUrl = "imageUrl"

	// variable should have a default value
	private data class PhotoBucketUserSuggestion(
		var eppoCode: String? = null,
		var localName: String? = null,
		var latinName: String? = null,
		var imageUrl: String? = null,
		var selectedSuggestionId: Long? = null,
		var value: String? = null,
		var isSearchSuggestion: Boolean = false,
		var groupId: Int? = null
	)

	/**
	 * Fails the migration with the missing column's name instead of passing -1 on to a cursor
	 * getter.
	 */
	private fun getColumnIndex(cursor: Cursor, column: String): Int {
		val columnIndex = cursor.getColumnIndex(column)
		if(columnIndex == -1) {
			throw IllegalStateException("failed to find column $column")
		}
		return columnIndex
	}

	// get the Data from the selectedSuggestion which will be added on each photo bucket
	private fun getSuggestionDataToInsert(suggestionId: Long, database: SupportSQLiteDatabase): PhotoBucketUserSuggestion {
		// Looks up one recognition row per bucket; if none matches, the exception aborts the whole
		// migration.
		database.query("SELECT * FROM $TABLE_RECCOGNITIONS where $COLUMN_RECCOGNITIONS_ID_LONG = $suggestionId").apply {
			val result: PhotoBucketUserSuggestion
			if(moveToNext()){
				result = mapRecognitionResultCursorToPhotoBucketUserSuggestion(this)
			}
			else{
				throw IllegalStateException("Could not find column $COLUMN_PHOTOBUCKET_SUGGESTION_ID")
			}
			close()
			return result
		}
	}

	/**
	 * Only the copied suggestion fields are written; selectedSuggestionId, isSearchSuggestion and
	 * groupId are left out.
	 */
	private fun mapPhotoToContentValues(
		photoBucketUserSuggestion: PhotoBucketUserSuggestion
	): ContentValues {
		return ContentValues().apply {
			put(COLUMN_eppoCode, photoBucketUserSuggestion.eppoCode)
			put(COLUMN_PHOTOBUCKET_VALUE, photoBucketUserSuggestion.value)
			put(COLUMN_latinName, photoBucketUserSuggestion.latinName)
			put(COLUMN_localName, photoBucketUserSuggestion.localName)
			put(COLUMN_imageUrl, photoBucketUserSuggestion.imageUrl)
		}
	}

	private fun mapRecognitionResultCursorToPhotoBucketUserSuggestion(cursor: Cursor): PhotoBucketUserSuggestion {
		return PhotoBucketUserSuggestion().apply {
			selectedSuggestionId = cursor.getLong(
				getColumnIndex(cursor, COLUMN_RECCOGNITIONS_ID_LONG)
			)
			eppoCode = cursor.getString(getColumnIndex(cursor, COLUMN_eppoCode))
			// The probability is stored as text in value, e.g. a REAL of 0.85 becomes "0.85".
			value = cursor.getDouble(getColumnIndex(cursor, COLUMN_probability)).toString()
			latinName = cursor.getString(getColumnIndex(cursor, COLUMN_latinName))
			localName = cursor.getString(getColumnIndex(cursor, COLUMN_localName))
			imageUrl = cursor.getString(getColumnIndex(cursor, COLUMN_imageUrl))
		}
	}

	override fun migrate(database: SupportSQLiteDatabase) {
		// leaving out the non search suggestions as those previous had a value of -1
		database.query("SELECT * FROM $TABLE_PHOTOBUCKETS where $COLUMN_PHOTOBUCKET_SUGGESTION_ID >-1").apply {
		// Every lookup finishes and the bucket cursor is closed before photo_buckets is altered
		// below.
		val allMyData: MutableMap<Long,PhotoBucketUserSuggestion> = mutableMapOf()

			while (moveToNext()) { // this search has to happen prior to adding the LocalName
				val columnIndex = getColumnIndex(this, COLUMN_id)
				val id = getLong(columnIndex)
				val suggestionData =  getSuggestionDataToInsert(getLong(getColumnIndex(this, COLUMN_PHOTOBUCKET_SUGGESTION_ID)), database) // this has to happen here or else the close will break!
				allMyData[id]= suggestionData
			}

			close()

			database.execSQL("ALTER TABLE $TABLE_PHOTOBUCKETS ADD COLUMN $COLUMN_eppoCode TEXT NULL")
			database.execSQL("ALTER TABLE $TABLE_PHOTOBUCKETS ADD COLUMN $COLUMN_localName TEXT NULL")
			database.execSQL("ALTER TABLE $TABLE_PHOTOBUCKETS ADD COLUMN $COLUMN_latinName TEXT NULL")
			database.execSQL("ALTER TABLE $TABLE_PHOTOBUCKETS ADD COLUMN $COLUMN_imageUrl TEXT NULL")
			database.execSQL("ALTER TABLE $TABLE_PHOTOBUCKETS ADD COLUMN $COLUMN_PHOTOBUCKET_VALUE TEXT NULL")
			// Existing rows get 0 (false), since the updates below never write isSearchSuggestion.
			database.execSQL("ALTER TABLE $TABLE_PHOTOBUCKETS ADD COLUMN $COLUMN_PHOTOBUCKET_isSearchSuggestion INTEGER DEFAULT 0")  //false

			for ((photoId,suggestion) in allMyData) {
				// Each update targets one bucket by its id and leaves selectedSuggestionId in
				// place.
				database.update(TABLE_PHOTOBUCKETS, SQLiteDatabase.CONFLICT_FAIL, mapPhotoToContentValues(suggestion), " $COLUMN_id = $photoId", arrayOf())
			}
		}
	}
}
