/*
 * Declares the Retrofit call that posts EPPO codes and gets recommendations back. The country and
 * language go in the query string, and a null subdivisionCode is left out.
 */
package app.factory.holder

import com.jalnenor.scoutingapp.networking.dto.recommendations.RecommendationDTO
import com.jalnenor.scoutingapp.networking.dto.recommendations.RecommendationRequestDTO
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.Single

interface RecommendationApi {

    @POST("product-proposals/api/v1/recommendations/url")
    fun getRecommendations(
        @Query("countryCode") countryCode: String,
        @Query("subdivisionCode") subdivisionCode: String?,
        @Query("languageIsoCode") languageCode: String,
        @Body eppoCodes: RecommendationRequestDTO,
    ): Single<List<RecommendationDTO>>
}
