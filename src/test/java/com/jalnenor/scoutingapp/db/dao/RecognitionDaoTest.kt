package com.jalnenor.scoutingapp.db.dao

import androidx.room.Room
import com.jalnenor.scoutingapp.db.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Removing a deleted suggestion group's suggestions (RecognitionRepositoryImpl.linkRecognitionToSuggestionGroup), over the app's Room tables (in memory here). */
@RunWith(RobolectricTestRunner::class)
class RecognitionDaoTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun deletingAGroupsSuggestionsKeepsOtherGroupsAndResults() {
        val sql = db.openHelper.writableDatabase
        // (suggestion id, recognition result id, group id)
        for ((id, result, group) in listOf(Triple(1, 7, 2), Triple(2, 7, 2), Triple(3, 7, 3), Triple(4, 2, 7), Triple(5, 8, 2))) {
            sql.execSQL("INSERT INTO recognition_suggestions (recognition_suggestion_id, recognition_result_id, groupId, relevant, selected) VALUES (?, ?, ?, 0, 0)", arrayOf<Any>(id, result, group))
        }
        db.recognitionDao().deleteSuggestionsForGivenGroup(2, 7)
        val left = sql.query("SELECT recognition_suggestion_id FROM recognition_suggestions ORDER BY recognition_suggestion_id").use { c ->
            generateSequence { if (c.moveToNext()) c.getLong(0) else null }.toList()
        }
        assertEquals(listOf(3L, 4L, 5L), left)
    }
}
