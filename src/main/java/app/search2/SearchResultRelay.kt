/*
 * Hands search results to readers in two ways: a live PublishSubject stream for current
 * subscribers, and a single pending slot that a later reader can take once.
 */
package app.search2

import analytics.events.AnalyticsEventTracker
import com.jalnenor.scoutingapp.models.SearchResult
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class SearchResultRelay(
        private val tracker: AnalyticsEventTracker,
) {

    private var pendingResult: SearchResult? = null
    private val resultsSubject: PublishSubject<SearchResult> = PublishSubject.create()

    /**
     * Returns the latest published result and clears the slot, so a second call returns null until
     * publishResult runs again.
     */
    fun consumePendingResult(): SearchResult? {
        val result = pendingResult
        pendingResult = null
        return result
    }

    fun publishResult(result: SearchResult) {
        pendingResult = result
        resultsSubject.onNext(result)
    }

    fun observeResults(): Observable<SearchResult> {
        return resultsSubject
    }
}
