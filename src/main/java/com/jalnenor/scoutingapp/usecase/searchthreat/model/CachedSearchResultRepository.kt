/*
 * Keeps the query, the last fetched results and a fetching flag in BehaviorSubjects. updateQuery
 * normalises the query, may cancel a running fetch, publishes the query and starts a fetch through
 * getSearchResultObservable when none is running. Results are cached and filtered locally against
 * the current query. fetchGeneration tags each fetch so that callbacks from a cancelled or
 * superseded fetch are ignored.
 */
package com.jalnenor.scoutingapp.usecase.searchthreat.model

import com.jalnenor.scoutingapp.models.SearchResult
import com.jalnenor.scoutingapp.models.startsWith
import com.jalnenor.scoutingapp.networking.dto.SearchResultDTO
import com.jalnenor.scoutingapp.networking.dto.toSearchResult
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import wrapper.ModelWrapper

abstract class CachedSearchResultRepository: SearchResultRepository {

    private val query           = BehaviorSubject.createDefault("")
    /**
     * This subject starts with no value, so getResultsMatchingQuery emits nothing until a fetch
     * finishes or invalidateResults runs.
     */
    private val cachedResults   = BehaviorSubject.create<ModelWrapper<List<SearchResult>>>()
    private val isFetching      = BehaviorSubject.createDefault(false)

    private var disposable: Disposable? = null
    private var fetchGeneration = 0

    abstract fun getSearchResultObservable(startingWith: String): Single<List<SearchResultDTO>>

    private fun stopFetchingIfNeeded(startingWith: String) {
        // query.value still holds the previous query here. A fetch is cancelled only when that
        // query was non-empty, the new one is empty and a fetch is running.
        if (query.value?.isEmpty() == true)  return
        if (startingWith.isNotEmpty() || isFetching.value != true) return

        disposable?.dispose()
        fetchGeneration++
        isFetching.onNext(false)
    }

    /**
     * While a fetch is running, newer queries start no fetch. For example, after "a" starts a
     * fetch, typing "ab" only refilters: the results for "a" are later filtered by "ab".
     */
    private fun shouldFetchSearchResults(startingWith: String): Boolean =
        startingWith.isNotEmpty() && isFetching.value == false

    private fun fetchWeeds(startingWidth: String) {
        disposable?.dispose()
        isFetching.onNext(true)
        val generation = ++fetchGeneration

        disposable = getSearchResultObservable(startingWith = startingWidth)
            .subscribeOn(Schedulers.io())
            .subscribe(
            {
                // This locks the same monitor as @Synchronized updateQuery, so a callback cannot
                // interleave with a generation bump.
                synchronized(this@CachedSearchResultRepository) {
                    if (generation == fetchGeneration) {
                        val weeds = it.map(SearchResultDTO::toSearchResult) // TODO: Possible to cast automatically?
                        cachedResults.onNext(ModelWrapper(value = weeds, error = null))
                        isFetching.onNext(false)
                    }
                }
            },
            {
                synchronized(this@CachedSearchResultRepository) {
                    if (generation == fetchGeneration) {
                        cachedResults.onNext(ModelWrapper(value = null, error = it))
                        isFetching.onNext(false) // TODO: Set fetching to error as well?
                    }
                }
            }
        )
    }

    override fun getResultsMatchingQuery(): Observable<ModelWrapper<List<SearchResult>>> {
        return Observable.combineLatest(cachedResults, query) { cachedResults, query ->
            if (cachedResults.error != null) {
                cachedResults
            } else if (query.isEmpty()) {
                // An empty query yields a null value, not an empty list.
                ModelWrapper(value = null, error = null)
            } else {
                ModelWrapper(value = cachedResults.value.orEmpty().filter { it.startsWith(query) }, error = null)
            }
        }
    }

    @Synchronized
    override fun updateQuery(newQuery: String) {
        // For example, "  Ab " becomes "ab".
        val sanitizedQuery = newQuery.trim().lowercase(java.util.Locale.getDefault())
        stopFetchingIfNeeded(sanitizedQuery)
        this.query.onNext(sanitizedQuery)

        if (shouldFetchSearchResults(sanitizedQuery)) fetchWeeds(sanitizedQuery)
    }

    override fun invalidateResults() {
        // This also clears a stored error; non-empty queries then show an empty list until the
        // next fetch.
        cachedResults.onNext(ModelWrapper(value = listOf(), error = null))
    }

    override fun isFetching(): Observable<Boolean> {
        // A new subscriber first receives the current flag value.
        return isFetching
    }
}
