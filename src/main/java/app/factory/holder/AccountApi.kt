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
import uu.c_2
import uu.y_2

interface AccountApi {

    /**
     * registerUser and forceVerify both PUT to this same path. Only the body type and the response
     * type differ.
     */
    @PUT("accounts/api/v2/gigya/accountInfo")
    fun registerUser(@Body registerUserRequestDTO: RegisterUserRequestDTO): y_2<RegisterUserResponseDTO>

    /**
     * These suspend functions return Unit, so any response body is ignored, and a non-2xx status
     * throws instead of returning.
     */
    @PUT("accounts/api/v2/account/cropData")
    suspend fun updateCountryAndCrops(@Body body: UpdateCountryAndCropsRequestDTO)

    @PUT("accounts/api/v2/gigya/accountInfo")
    fun forceVerify(@Body forceVerificationRequestDTO: ForceVerificationRequestDTO): y_2<ForceVerificationResponseDTO>

    /**
     * This returns a plain retrofit Call, unlike most calls here. The caller has to execute or
     * enqueue it, and check the response itself.
     */
    @POST("accounts/api/v2/account/device")
    fun registerDevice(@Body body: RegisterDeviceRequestDTO): Call<PostResponseDTO>

    @PUT("accounts/api/v2/account")
    fun updateAccount(@Body deviceDto: DeviceDto): y_2<AccountResponseDto>

    /**
     * loginPhone, resendPhoneCode and registerPhone all return RegisterPhoneResponseDTO.
     */
    @POST("accounts/api/v2/account/phone/login")
    fun loginPhone(@Body loginPhoneRequestDTO: LoginPhoneRequestDTO): y_2<RegisterPhoneResponseDTO>

    @POST("accounts/api/v2/account/merge")
    fun mergeAccount(@Body body: MergeAccountDTO): y_2<MergeAccountResponseDTO>

    /**
     * The same path serves both reads (GET) and writes (POST) of consents.
     */
    @GET("accounts/api/v2/account/settings/consents")
    fun getConsents(
        @Query("country") country: String
    ): y_2<ConsentsListResponseDTO>

    @PUT("accounts/api/v2/account/settings/countryDetection")
    suspend fun detectCountry()

    @POST("accounts/api/v2/account/phone/verify")
    fun verifyPhoneSmsCode(@Body verifySmsCodeRequestDTO: VerifySmsCodeRequestDTO): y_2<VerifySmsCodeResponseDTO>

    @POST("accounts/api/v2/account/resendVerificationCode")
    fun resendVerificationCode(): c_2

    @POST("accounts/api/v2/account/settings/consents")
    fun updateConsents(@Body consents: ConsentsListRequestDTO): c_2

    /**
     * This returns a plain Call, so the caller executes it and handles error responses.
     */
    @PUT("accounts/api/v2/account/location")
    fun updatePhysicalLocation(@Body body: UpdatePhysicalLocationRequestDTO): Call<PutResponseDTO>

    @PUT("accounts/api/v2/account/settings/profession")
    fun updateProfession(@Body profession: ProfessionRequestDTO): c_2

    @POST("accounts/api/v2/account/phone/resend")
    fun resendPhoneCode(@Body resendCodeRequestDTO: ResendCodeRequestDTO): y_2<RegisterPhoneResponseDTO>

    /**
     * The "GOOGLE" default applies only when a Kotlin caller omits the argument. Passing null
     * explicitly drops the storeType parameter.
     */
    @GET("accounts/api/v2/account/settings")
    fun getSettings(@Query("storeType") storeType: String? = "GOOGLE"): y_2<AccountSettingsResponseDTO>

    @GET("accounts/api/v2/account/personalData")
    fun getPersonalData(): y_2<UserPersonalDataResponseDTO>

    @POST("accounts/api/v2/account/phone/register")
    fun registerPhone(@Body registerPhoneRequestDTO: RegisterPhoneRequestDTO): y_2<RegisterPhoneResponseDTO>
}
