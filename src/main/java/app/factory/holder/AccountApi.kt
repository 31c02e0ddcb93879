/*
 * Declares the Retrofit endpoints for the user account: registration, phone login with SMS codes,
 * account merging, device and location updates, consents, profession and settings. Retrofit
 * generates the implementation and resolves each relative path against the base URL it was built
 * with. The methods use three calling styles. Single and Completable are cold, so the request goes
 * out only on subscription. Suspend functions run inside a coroutine. A Call sends nothing until
 * the caller executes or enqueues it. Retrofit leaves a query value out of the URL when it is
 * null.
 */
package app.factory.holder

import com.jalnenor.scoutingapp.core.service.deviceinfo.AccountResponseDto
import com.jalnenor.scoutingapp.core.service.deviceinfo.DeviceDto
import com.jalnenor.scoutingapp.networking.dto.AccountSettingsResponseDTO
import com.jalnenor.scoutingapp.networking.dto.ConsentsListRequestDTO
import com.jalnenor.scoutingapp.networking.dto.ConsentsListResponseDTO
import com.jalnenor.scoutingapp.networking.dto.MergeAccountDTO
import com.jalnenor.scoutingapp.networking.dto.MergeAccountResponseDTO
import com.jalnenor.scoutingapp.networking.dto.ProfessionRequestDTO
import com.jalnenor.scoutingapp.networking.dto.PutResponseDTO
import com.jalnenor.scoutingapp.networking.dto.RegisterDeviceRequestDTO
import com.jalnenor.scoutingapp.networking.dto.UpdateCountryAndCropsRequestDTO
import com.jalnenor.scoutingapp.networking.dto.UpdatePhysicalLocationRequestDTO
import com.jalnenor.scoutingapp.networking.dto.UserPersonalDataResponseDTO
import com.jalnenor.scoutingapp.networking.dto.authentication.ForceVerificationRequestDTO
import com.jalnenor.scoutingapp.networking.dto.authentication.ForceVerificationResponseDTO
import com.jalnenor.scoutingapp.networking.dto.authentication.LoginPhoneRequestDTO
import com.jalnenor.scoutingapp.networking.dto.authentication.RegisterPhoneRequestDTO
import com.jalnenor.scoutingapp.networking.dto.authentication.RegisterPhoneResponseDTO
import com.jalnenor.scoutingapp.networking.dto.authentication.RegisterUserRequestDTO
import com.jalnenor.scoutingapp.networking.dto.authentication.RegisterUserResponseDTO
import com.jalnenor.scoutingapp.networking.dto.authentication.ResendCodeRequestDTO
import com.jalnenor.scoutingapp.networking.dto.authentication.VerifySmsCodeRequestDTO
import com.jalnenor.scoutingapp.networking.dto.authentication.VerifySmsCodeResponseDTO
import com.jalnenor.scoutingapp.networking.dto.register.PostResponseDTO
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import io.reactivex.Completable
import io.reactivex.Single

interface AccountApi {

    /**
     * Shares its PUT path with forceVerify; the two differ only in the body they send and the
     * response type they parse.
     */
    @PUT("accounts/api/v2/gigya/accountInfo")
    fun registerUser(@Body registerUserRequestDTO: RegisterUserRequestDTO): Single<RegisterUserResponseDTO>

    /**
     * Returns Unit, so only the HTTP outcome matters; a non-success status surfaces as an
     * exception in the calling coroutine.
     */
    @PUT("accounts/api/v2/account/cropData")
    suspend fun updateCountryAndCrops(@Body body: UpdateCountryAndCropsRequestDTO)

    @PUT("accounts/api/v2/gigya/accountInfo")
    fun forceVerify(@Body forceVerificationRequestDTO: ForceVerificationRequestDTO): Single<ForceVerificationResponseDTO>

    @POST("accounts/api/v2/account/device")
    fun registerDevice(@Body body: RegisterDeviceRequestDTO): Call<PostResponseDTO>

    /**
     * Sends the DeviceDto with PUT, whereas AppDataApi.updateAccount posts the same type to the
     * same path.
     */
    @PUT("accounts/api/v2/account")
    fun updateAccount(@Body deviceDto: DeviceDto): Single<AccountResponseDto>

    /**
     * Phone login, phone registration and phone code resend all parse the same
     * RegisterPhoneResponseDTO.
     */
    @POST("accounts/api/v2/account/phone/login")
    fun loginPhone(@Body loginPhoneRequestDTO: LoginPhoneRequestDTO): Single<RegisterPhoneResponseDTO>

    @POST("accounts/api/v2/account/merge")
    fun mergeAccount(@Body body: MergeAccountDTO): Single<MergeAccountResponseDTO>

    @GET("accounts/api/v2/account/settings/consents")
    fun getConsents(
        @Query("country") country: String
    ): Single<ConsentsListResponseDTO>

    /**
     * Sends a PUT with no body and reads nothing back.
     */
    @PUT("accounts/api/v2/account/settings/countryDetection")
    suspend fun detectCountry()

    @POST("accounts/api/v2/account/phone/verify")
    fun verifyPhoneSmsCode(@Body verifySmsCodeRequestDTO: VerifySmsCodeRequestDTO): Single<VerifySmsCodeResponseDTO>

    /**
     * Takes no body, unlike resendPhoneCode, which posts a ResendCodeRequestDTO to a different
     * path.
     */
    @POST("accounts/api/v2/account/resendVerificationCode")
    fun resendVerificationCode(): Completable

    @POST("accounts/api/v2/account/settings/consents")
    fun updateConsents(@Body consents: ConsentsListRequestDTO): Completable

    @PUT("accounts/api/v2/account/location")
    fun updatePhysicalLocation(@Body body: UpdatePhysicalLocationRequestDTO): Call<PutResponseDTO>

    @PUT("accounts/api/v2/account/settings/profession")
    fun updateProfession(@Body profession: ProfessionRequestDTO): Completable

    @POST("accounts/api/v2/account/phone/resend")
    fun resendPhoneCode(@Body resendCodeRequestDTO: ResendCodeRequestDTO): Single<RegisterPhoneResponseDTO>

    /**
     * Kotlin callers that omit storeType send GOOGLE; passing null explicitly drops the parameter
     * from the URL.
     */
    @GET("accounts/api/v2/account/settings")
    fun getSettings(@Query("storeType") storeType: String? = "GOOGLE"): Single<AccountSettingsResponseDTO>

    @GET("accounts/api/v2/account/personalData")
    fun getPersonalData(): Single<UserPersonalDataResponseDTO>

    @POST("accounts/api/v2/account/phone/register")
    fun registerPhone(@Body registerPhoneRequestDTO: RegisterPhoneRequestDTO): Single<RegisterPhoneResponseDTO>
}
