/*
 * Lets callers push query text and observe the matching results, wrapped together with any error,
 * as well as whether a fetch is running.
 */
package com.jalnenor.scoutingapp.usecase.searchthreat.model

import com.jalnenor.scoutingapp.models.SearchResult
import io.reactivex.Observable
import wrapper.ModelWrapper

interface SearchResultRepository {
    fun invalidateResults()
    fun updateQuery(newQuery: String)
    fun getResultsMatchingQuery(): Observable<ModelWrapper<List<SearchResult>>>
    fun isFetching(): Observable<Boolean>
}
