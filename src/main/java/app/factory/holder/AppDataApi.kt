/*
 * Declares Retrofit endpoints for app-wide data: country defaults and measure units, crop types
 * and merged crops, static pages, consents, third-party connections, account update and logout,
 * plus a raw download by absolute URL. Paths from several services share the base URL Retrofit was
 * built with.
 */
package app.factory.holder

import com.jalnenor.scoutingapp.core.networking.dto.MeasureUnitsDTO
import com.jalnenor.scoutingapp.core.service.deviceinfo.AccountResponseDto
import com.jalnenor.scoutingapp.core.service.deviceinfo.DeviceDto
import com.jalnenor.scoutingapp.crop.data.remote.dto.CropDTO
import com.jalnenor.scoutingapp.crop.data.remote.dto.CropsPerComponentDTO
import com.jalnenor.scoutingapp.networking.dto.ConsentsListResponseDTO
import com.jalnenor.scoutingapp.networking.dto.GetDefaultCountryLocationDTO
import com.jalnenor.scoutingapp.networking.dto.StaticPageDTO
import com.jalnenor.scoutingapp.networking.dto.ThirdPartyConnectionsDTO
import com.jalnenor.scoutingapp.usecase.selectcountry.data.remote.dto.CountryDTO
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url
import io.reactivex.Completable
import io.reactivex.Single

interface AppDataApi {
    /**
     * Retrofit URL-encodes countryCode before putting it into the path, so a slash in the value
     * cannot add a path segment.
     */
    @GET("api/v1/countries/{countryCode}/defaultLocation")
    suspend fun getDefaultLocation(@Path("countryCode") countryCode: String): GetDefaultCountryLocationDTO

    @GET("api/v1/countries/{countryCode}/measureUnits")
    suspend fun getMeasureUnits(@Path("countryCode") countryCode: String): MeasureUnitsDTO

    /**
     * Posts to the path that AccountApi.updateAccount hits with PUT.
     */
    @POST("accounts/api/v2/account")
    fun updateAccount(@Body deviceDto: DeviceDto): Single<AccountResponseDto>

    @DELETE("accounts/api/v2/account")
    fun logout(): Completable

    @GET("accounts/api/v2/account/accessApplications")
    fun getThirdPartyConnections(): Single<ThirdPartyConnectionsDTO>

    @GET("trips-middleware/api/v2/croptypes")
    suspend fun getCropTypes(
        @Query("countryCode") countryCode: String
    ): List<CropDTO>

    @GET("trips-middleware/api/v2/croptypes/countries")
    suspend fun getCropTypeCountries(): List<CountryDTO>

    /**
     * When component is null it is left out, and the request carries only countryCode.
     */
    @GET("cms/api/v1/crops/merged")
    suspend fun getMergedCrops(
        @Query("countryCode") countryCode: String,
        @Query(value = "component") component: String?
    ): List<CropsPerComponentDTO>

    @GET("cms/api/v1/countries/{countryCode}/static-pages")
    fun getStaticPages(@Path("countryCode") countryCode: String): Single<List<StaticPageDTO>>

    @Streaming
    @GET
    fun getByUrl(@Url url: String): Call<ResponseBody?>?

    @GET("cms/api/v1/consents")
    fun getConsentsList(@Query("country") country: String): Single<ConsentsListResponseDTO>

}
