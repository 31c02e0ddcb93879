/*
 * Searches diseases through NordeLorApi and sends cropCode with each query. cropCode is read when
 * a fetch starts, so a change only affects later fetches.
 */
package com.jalnenor.scoutingapp.usecase.searchthreat.model

import app.factory.holder.NordeLorApi
import com.jalnenor.scoutingapp.networking.dto.SearchResultDTO
import io.reactivex.Single

class NordeLorResultRepository(
    private val nordeLorClient: NordeLorApi
): CachedSearchResultRepository() {

    var cropCode: String? = null

    override fun getSearchResultObservable(startingWith: String): Single<List<SearchResultDTO>> {
        return nordeLorClient.searchDiseases(
            query = startingWith,
            crop = cropCode
        )
    }
}
