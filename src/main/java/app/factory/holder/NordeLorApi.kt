/*
 * Declares the Retrofit search over disease identification content. A null crop is omitted from
 * the query.
 */
package app.factory.holder

import com.jalnenor.scoutingapp.networking.dto.SearchResultDTO
import retrofit2.http.GET
import retrofit2.http.Query
import io.reactivex.Single

interface NordeLorApi {

    @GET("content-server/api/v1/eppo-code/DISEASE_IDENTIFICATION/search")
    fun searchDiseases(
        @Query("query") query: String,
        @Query("crop") crop: String?
    ): Single<List<SearchResultDTO>>
}
