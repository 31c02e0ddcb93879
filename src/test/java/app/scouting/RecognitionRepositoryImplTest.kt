/*
 * Checks that linking a recognition result to a suggestion group through
 * RecognitionRepositoryImpl, over an in-memory AppDatabase, deletes only the suggestions that have
 * both that result and that group, marks the group inactive and queues a sync event for it. Rows
 * are inserted with raw SQL through the open helper, so setup doesn't depend on the DAOs being
 * tested, and the outcome is read back with plain queries.
 */
package app.scouting

import androidx.room.Room
import com.jalnenor.scoutingapp.db.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Deleting a personalised suggestion group through the repository, over the app's Room tables (in memory here). */
@RunWith(RobolectricTestRunner::class)
class RecognitionRepositoryImplTest {
    /**
     * Room refuses queries on the main thread unless this is set, and the Robolectric test body
     * runs there.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries().build()

    /**
     * JUnit makes a new instance for each test, so each test gets its own database, which is
     * closed here.
     */
    @After
    fun close() = db.close()

    @Test
    fun aDeletedGroupLosesItsOwnSuggestionsAndIsQueuedForSync() {
        val sql = db.openHelper.writableDatabase
        // (group id, recognition result id, mobile id): the second row has the two ids the other way round
        for ((group, result, mobileId) in listOf(Triple(2, 7, "group-2"), Triple(7, 2, "group-7"))) {
            // The second group swaps the two ids, so a call that mixed up group and result would
            // deactivate group-7 and delete suggestion 4.
            sql.execSQL("INSERT INTO suggestion_groups (groupId, recognition_result_id, inactive, mobileId) VALUES (?, ?, 0, ?)", arrayOf<Any>(group, result, mobileId))
        }
        // (suggestion id, recognition result id, group id)
        for ((id, result, group) in listOf(Triple(1, 7, 2), Triple(2, 7, 2), Triple(3, 7, 3), Triple(4, 2, 7), Triple(5, 8, 2))) {
            // Suggestion 3 has result 7 but group 3, and suggestion 5 has group 2 but result 8;
            // both must survive, so a deletion that matched on either id alone would fail the
            // test.
            sql.execSQL("INSERT INTO recognition_suggestions (recognition_suggestion_id, recognition_result_id, groupId, relevant, selected) VALUES (?, ?, ?, 0, 0)", arrayOf<Any>(id, result, group))
        }
        RecognitionRepositoryImpl(db.recognitionDao(), db.syncQueueDao(), db.suggestionGroupModificationDao(), db.threatSuggestionEventsDao(), db.photoDao())
            .linkRecognitionToSuggestionGroup(7, 2)
        // Reads the first column of every row as a string; use closes the cursor.
        fun column(query: String) = sql.query(query).use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
        assertEquals(listOf("3", "4", "5"), column("SELECT recognition_suggestion_id FROM recognition_suggestions ORDER BY recognition_suggestion_id"))
        assertEquals(listOf("group-2"), column("SELECT mobileId FROM suggestion_groups WHERE inactive = 1"))
        // Joins event type and payload in SQL, so one string checks both.
        assertEquals(listOf("SUGGESTION_GROUP_DELETED group-2"), column("SELECT eventType || ' ' || payload FROM trip_sync_queue_events"))
    }
}
