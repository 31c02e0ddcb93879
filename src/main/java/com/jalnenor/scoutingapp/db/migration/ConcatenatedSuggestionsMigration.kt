/*
 * Migration step that fills photo_buckets.concatenatedSuggestions from existing recognition
 * suggestions. It reads suggestion rows joined through recognition_results to photo_buckets and
 * builds one space-separated string per bucket id in memory. It then writes each non-blank string
 * back with a parameterised UPDATE. Only migrate is public, and it runs the read and the write in
 * that order.
 */
package com.jalnenor.scoutingapp.db.migration

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Custom migration step for the database
 * Adds concatenated string to the photo_bucket object
 */
class ConcatenatedSuggestionsMigration {

    /**
     * Blank or null names are dropped before joining. Example: localName "Rose", latinName "Rosa",
     * existing "Tulip" gives "Tulip Rose Rosa". With no existing text it gives just "Rose Rosa".
     */
    private fun appendNewSuggestions(
        localName: String?,
        latinName: String?,
        concatenatedSuggestions: String?
    ): String {
        val suggestionsListForId: List<String?> = listOf(localName, latinName)
        val newSuggestionListString: String =
            suggestionsListForId.filter { !it.isNullOrBlank() }
                .joinToString(separator = " ")

        return if (concatenatedSuggestions.isNullOrBlank()) {
            newSuggestionListString
        } else {
            "$concatenatedSuggestions $newSuggestionListString"
        }
    }

    private fun insertConcatenatedSuggestions(
        map: MutableMap<Long, String>,
        database: SupportSQLiteDatabase
    ) {
        for ((key, value) in map) {
            // Blank results are skipped, so buckets whose suggestions held only blank names keep
            // their current column value.
            if (value.isNotBlank()) {
                val updateQuery =
                    "UPDATE photo_buckets SET concatenatedSuggestions = ? WHERE id = ?"
                database.execSQL(updateQuery, arrayOf(value, key))
            }
        }
    }

    
private fun populateConcatenatedSuggestionColumn(database: SupportSQLiteDatabase) {
        val query = """
SELECT photo_buckets.id as poiId, recognition_suggestions.localName, recognition_suggestions.latinName
FROM recognition_suggestions
LEFT JOIN recognition_results ON recognition_results.id = recognition_suggestions.recognition_result_id
LEFT JOIN photo_buckets ON recognition_results.id = photo_buckets.id""".trimIndent()
        val map = mutableMapOf<Long, String>()

        database.query(query).use {
            val localNameIdx = it.getColumnIndexOrThrow("localName")
            val latinNameIdx = it.getColumnIndexOrThrow("latinName")
            val poiIdIdx = it.getColumnIndexOrThrow("poiId")
            while (it.moveToNext()) {
                // Rows whose join found no photo bucket come back with a null poiId and are
                // ignored.
                val poiId = if (it.isNull(poiIdIdx)) null else it.getLong(poiIdIdx)
                if (poiId != null) {
                    val existingSuggestions = map[poiId]
                    val localName = if (it.isNull(localNameIdx)) null else it.getString(localNameIdx)
                    val latinName = if (it.isNull(latinNameIdx)) null else it.getString(latinNameIdx)
                    // Several suggestion rows for the same bucket accumulate in cursor order into
                    // a single string.
                    map[poiId] =
                        appendNewSuggestions(localName, latinName, existingSuggestions)
                }
            }
        }
        // The updates run only after use has closed the cursor, so no writes happen while the
        // query is still being read.
        insertConcatenatedSuggestions(map, database)
    }

    fun migrate(database: SupportSQLiteDatabase) {
        populateConcatenatedSuggestionColumn(database)
    }
}
