package app.search2

import analytics.events.AnalyticsEventTracker
import com.jalnenor.scoutingapp.models.SearchResult
import uu.r_2
import wv.b_2

class SearchResultRelay(
        private val tracker: AnalyticsEventTracker,
) {

    private var pendingResult: SearchResult? = null
    private val resultsSubject: b_2<SearchResult> = b_2.e1()

    /**
     * Returns the last published result at most once; later calls get null until the next publish.
     */
    fun consumePendingResult(): SearchResult? {
        val result = pendingResult
        pendingResult = null
        return result
    }

    /**
     * Stored as pending as well as emitted, so consumePendingResult can still return it.
     */
    fun publishResult(result: SearchResult) {
        pendingResult = result
        resultsSubject.e(result)
    }

    fun observeResults(): r_2<SearchResult> {
        return resultsSubject
    }
}
