/*
 * Checks that PhotoBucketFilterStoreImpl keeps one set of filter params, fed through the stream
 * from observeFilterParams and read back with getFilterParams. Each disable call resets only its
 * own filter and leaves the other as it was.
 */
package app.photobucket.filter

import com.jalnenor.scoutingapp.filter.model.PhotoBucketFilterParams
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The results list filters: switching one filter off keeps the other one as it was. */
class PhotoBucketFilterStoreImplTest {

    private val store = PhotoBucketFilterStoreImpl()
    private val from = Date(1_000)
    private val to = Date(2_000)

    @Test
    fun disablingOneFilterKeepsTheOther() {
        assertEquals(PhotoBucketFilterParams().queryString, store.getFilterParams().queryString)
        // Both filters on: dates from 1000 to 2000 ms and the query "wheat".
        store.observeFilterParams().offer(PhotoBucketFilterParams(true, from, to, true, "wheat"))

        store.disableStringFiltering()
        val dates = store.getFilterParams()
        assertTrue(dates.datesFilteringEnabled)
        assertEquals(from, dates.dateFrom)
        assertEquals(to, dates.dateTo)
        assertFalse(dates.stringFilteringEnabled)
        // Disabling text filtering also empties the query string.
        assertEquals("", dates.queryString)

        // Both filters are set again, because the first disable changed the stored params.
        store.observeFilterParams().offer(PhotoBucketFilterParams(true, from, to, true, "wheat"))
        store.disableDateFiltering()
        val text = store.getFilterParams()
        assertFalse(text.datesFilteringEnabled)
        assertTrue(text.stringFilteringEnabled)
        assertEquals("wheat", text.queryString)
    }
}
