package app.results

import androidx.paging.PagingConfig
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import androidx.room.Room
import app.core.resources.SameThreadSchedulers
import com.jalnenor.scoutingapp.db.AppDatabase
import com.jalnenor.scoutingapp.usecase.poi.poidetails.model.PhotoBucketUploadStatusService
import com.jalnenor.scoutingapp.usecase.results.model.PoiPreview
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import poi.state.PoiStateProvider

/**
 * My results (J27) page through PoiPagingSource over the app's Room tables (in memory here): each key
 * covers three load sizes, counted from the newest result.
 */
@RunWith(RobolectricTestRunner::class)
class PoiPagingSourceTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries().build()
    private val schedulers = SameThreadSchedulers
    private val source = PoiPagingSource(PoiPreviewDataProvider(db.tripsOverviewDao(), schedulers,
        PoiStateProvider(PhotoBucketUploadStatusService(db.photoDao(), db.syncQueueDao()))))

    @After
    fun close() = db.close()

    /** One active trip with [count] yellow-trap results (one photo each), result i taken at minute i; one deleted result. */
    private fun results(count: Int) {
        val sql = db.openHelper.writableDatabase
        sql.execSQL("INSERT INTO scouting_trips (id, is_finished, inactive, modified_at) VALUES (?, 1, 0, 0)", arrayOf<Any>(1))
        for (i in 1..count + 1) {
            val inactive = if (i == count + 1) 1 else 0
            sql.execSQL("INSERT INTO photo_buckets (id, trip_id, component, inactive, timestamp, modified_at, selected_suggestion_modified_at) " +
                "VALUES (?, 1, 'YELLOW_TRAP', ?, ?, 0, 0)", arrayOf<Any>(i, inactive, i * 60_000L))
            sql.execSQL("INSERT INTO photos (bucket_id, path) VALUES (?, ?)", arrayOf<Any>(i, "/photos/$i.jpg"))
        }
    }

    /** The page's results, newest first (their state streams may answer out of order). */
    private fun LoadResult.Page<Int, PoiPreview>.ids() = data.map { it.poiId }.sortedDescending()

    private fun load(params: LoadParams<Int>) = source.loadSingle(params).blockingGet() as LoadResult.Page<Int, PoiPreview>

    @Test
    fun eachKeyCoversThreeLoadSizesFromTheNewest() {
        results(8)
        val first = load(LoadParams.Refresh(null, 2, false))
        assertEquals(listOf(8L, 7L, 6L, 5L, 4L, 3L), first.ids())
        assertNull(first.prevKey)
        assertEquals(4, first.nextKey)

        val second = load(LoadParams.Append(4, 2, false))
        assertEquals(listOf(2L, 1L), second.ids())
        assertEquals(1, second.prevKey)
        assertEquals(7, second.nextKey)
    }

    /** A refresh (pull, or a filter change) reloads the page the list stands on: on the first page, key 1. */
    @Test
    fun aRefreshOnTheFirstPageReloadsTheFirstPage() {
        results(8)
        val first = load(LoadParams.Refresh(null, 2, false))
        assertEquals(1, source.getRefreshKey(PagingState(listOf(first), 0, PagingConfig(2), 0)))
    }

    @Test
    fun anEmptyPageEndsTheListAndKeysBelowOneReadFromTheStart() {
        results(3)
        val past = load(LoadParams.Append(7, 2, false))
        assertEquals(emptyList<Long>(), past.ids())
        assertNull(past.nextKey)
        assertEquals(4, past.prevKey)

        // key 0 is the prevKey of key 3: it reads (0 + 2) load sizes from the first result
        val before = load(LoadParams.Prepend(0, 1, false))
        assertEquals(listOf(3L, 2L), before.ids())
        assertNull(before.prevKey)
    }
}
