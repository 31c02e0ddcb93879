/*
 * Supplies weed-code results by calling SearchApi.searchWeedCodes with the sanitised prefix;
 * caching, filtering and cancellation come from CachedSearchResultRepository.
 */
package com.jalnenor.scoutingapp.usecase.searchthreat.model

import app.factory.holder.SearchApi
import com.jalnenor.scoutingapp.networking.dto.SearchResultDTO
import io.reactivex.Single

class WeedSearchResultRepository(
    private val weedSearchClient: SearchApi
): CachedSearchResultRepository() {

    override fun getSearchResultObservable(startingWith: String): Single<List<SearchResultDTO>> {
        return weedSearchClient.searchWeedCodes(startingWith)
    }
}
