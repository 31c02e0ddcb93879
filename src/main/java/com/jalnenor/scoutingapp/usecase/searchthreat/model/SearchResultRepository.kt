package com.jalnenor.scoutingapp.usecase.searchthreat.model

import com.jalnenor.scoutingapp.models.SearchResult
import uu.r_2
import wrapper.ModelWrapper

/**
 * updateQuery drives what both getResultsMatchingQuery and isFetching report.
 */
interface SearchResultRepository {
    fun invalidateResults()
    fun updateQuery(newQuery: String)
    fun getResultsMatchingQuery(): r_2<ModelWrapper<List<SearchResult>>>
    fun isFetching(): r_2<Boolean>
}
