/*
 * Builds a fresh in-memory AppDatabase per test instance, writes rows with raw SQL through the
 * open helper, and reads them back through scoutingTripDao.
 */
package com.jalnenor.scoutingapp.db.dao

import androidx.room.Room
import com.jalnenor.scoutingapp.db.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The trip starter closes the unfinished trips at each start (ScoutingStarterImpl.closeAllTrips), over the app's Room tables (in memory here). */
@RunWith(RobolectricTestRunner::class)
class ScoutingTripDaoTest {
    /**
     * Room rejects queries on the main thread otherwise, and these DAO calls run on the test
     * thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries().build()

    /**
     * Each test instance builds its own database, so each is closed after its test.
     */
    @After
    fun close() = db.close()

    @Test
    fun unfinishedTripsLeaveOutFinishedAndDeletedOnes() {
        val sql = db.openHelper.writableDatabase
        for ((id, finished, inactive) in listOf(Triple(1, 0, 0), Triple(2, 1, 0), Triple(3, 0, 1))) {
            // Raw SQL sets only the id and the two flags that the query filters on, with
            // modified_at fixed at 0.
            sql.execSQL("INSERT INTO scouting_trips (id, is_finished, inactive, modified_at) VALUES (?, ?, ?, 0)", arrayOf<Any>(id, finished, inactive))
        }
        // Row 1 is the only one neither finished (row 2) nor inactive (row 3).
        assertEquals(listOf(1L), db.scoutingTripDao().loadAllUnfinishedScoutingTrips().map { it.id })
    }

    @Test
    fun existsAnswersForTheGivenTripOnly() {
        db.openHelper.writableDatabase.execSQL("INSERT INTO scouting_trips (id, is_finished, inactive, modified_at) VALUES (1, 0, 0, 0)")
        // exists emits 1 for the stored id and 0 for an absent one; blockingFirst waits for the
        // first emission.
        assertEquals(listOf(1, 0), listOf(1L, 2L).map { db.scoutingTripDao().exists(it).blockingFirst() })
    }
}
