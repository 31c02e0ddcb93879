/*
 * Retrofit interface that searches weed-identification codes on the content server and returns the
 * matches as an RxJava Single.
 */
package app.factory.holder

import retrofit2.http.GET
import retrofit2.http.Query

import com.jalnenor.scoutingapp.networking.dto.SearchResultDTO

import io.reactivex.Single

interface SearchApi {
    @GET("content-server/api/v1/eppo-code/WEED_IDENTIFICATION/search")
    fun searchWeedCodes(@Query("query") query: String): Single<List<SearchResultDTO>>
}
