package com.jalnenor.scoutingapp.usecase.searchthreat.model

import com.jalnenor.scoutingapp.models.SearchResult
import com.jalnenor.scoutingapp.models.startsWith
import com.jalnenor.scoutingapp.networking.dto.SearchResultDTO
import com.jalnenor.scoutingapp.networking.dto.toSearchResult
import uu.r_2
import uu.y_2
import wrapper.ModelWrapper
import wv.a_2
import xu.c_2

abstract class CachedSearchResultRepository: SearchResultRepository {

    private val query           = a_2.f1("")
    private val cachedResults   = a_2.e1<ModelWrapper<List<SearchResult>>>()
    private val isFetching      = a_2.f1(false)

    private var disposable: c_2? = null

    abstract fun getSearchResultObservable(startingWith: String): y_2<List<SearchResultDTO>>

    /**
     * Cancels only when the query goes from non-empty to empty while a fetch runs. For example,
     * "ab" is in flight and the user clears the field.
     */
    private fun stopFetchingIfNeeded(startingWith: String) {
        if (query.g1()?.isEmpty() == true)  return
        if (startingWith.isNotEmpty() || isFetching.g1() != true) return

        disposable?.a()
        isFetching.e(false)
    }

    /**
     * While a fetch runs, a new non-empty query starts no new fetch. The pending results are
     * filtered by the latest query instead.
     */
    private fun shouldFetchSearchResults(startingWith: String): Boolean =
        startingWith.isNotEmpty() && isFetching.g1() == false

    private fun fetchWeeds(startingWidth: String) {
        disposable?.a()
        isFetching.e(true)

        disposable = getSearchResultObservable(startingWith = startingWidth)
            .B(vv.a_2.c())
            .z(
            {
                val weeds = it.map(SearchResultDTO::toSearchResult) // TODO: Possible to cast automatically?
                cachedResults.e(ModelWrapper(value = weeds, error = null))
                isFetching.e(false)
            },
            {
                cachedResults.e(ModelWrapper(value = null, error = it))
                isFetching.e(false) // TODO: Set fetching to error as well?
            }
        )
    }

    override fun getResultsMatchingQuery(): r_2<ModelWrapper<List<SearchResult>>> {
        return r_2.n(cachedResults, query) { cachedResults, query ->
            if (cachedResults.error != null) {
                cachedResults
            } else if (query.isEmpty()) {
                ModelWrapper(value = null, error = null)
            } else {
                ModelWrapper(value = cachedResults.value.orEmpty().filter { it.startsWith(query) }, error = null)
            }
        }
    }

    override fun updateQuery(newQuery: String) {
        // For example, " Rust " becomes "rust". toLowerCase uses the default locale.
        val sanitizedQuery = newQuery.trim().toLowerCase()
        // Must run before the query is updated, because it reads the previous query.
        stopFetchingIfNeeded(sanitizedQuery)
        this.query.e(sanitizedQuery)

        if (shouldFetchSearchResults(sanitizedQuery)) fetchWeeds(sanitizedQuery)
    }

    override fun invalidateResults() {
        // Sets an empty list rather than null, which also clears any stored error.
        cachedResults.e(ModelWrapper(value = listOf(), error = null))
    }

    override fun isFetching(): r_2<Boolean> {
        return isFetching
    }
}
