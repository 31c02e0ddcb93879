/*
 * Declares the authentication contract: login by credentials, profile or anonymously, phone and
 * email registration steps, password reset, token refresh, logout and account deletion.
 * Asynchronous operations return RxJava Single or Completable. Only getLoginId, getSessionToken
 * and saveLoginMethod return directly.
 */
package app.repository

import com.jalnenor.scoutingapp.models.CreateAccountDTO
import com.jalnenor.scoutingapp.models.Profile
import com.jalnenor.scoutingapp.models.ThirdPartyConnectionsModel
import com.jalnenor.scoutingapp.networking.dto.authentication.RegisterPhoneResponseDTO
import com.jalnenor.scoutingapp.usecase.authentication.domain.LoginProvider
import com.jalnenor.scoutingapp.usecase.authentication.domain.LoginResultDomainModel
import app.factory.session.Country
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Authentication operations; most return Completable or Single values instead of plain results, so callers
 * must handle these types.
 */
interface AuthRepository {
    fun deleteAccount(): Completable
    fun getLoginId(): String
    fun getThirdPartyConnections(): Single<ThirdPartyConnectionsModel>
    fun sendVerificationCode(country: Country): Completable
    fun loginWithCredentials(
        loginID: String,
        password: String,
        regToken: String
    ): Single<LoginResultDomainModel>

    /**
     * Both parameters have defaults, so a bare call passes an empty-argument CreateAccountDTO()
     * and Country.DEFAULT.
     */
    fun createAccountIfNeeded(
        createAccountDTO: CreateAccountDTO = CreateAccountDTO(),
        country: Country = Country.DEFAULT
    ): Completable

    fun activateAccount(uid: String): Completable
    /**
     * The return type is nullable, so callers must handle a missing token.
     */
    fun getSessionToken(): String?
    fun registerPhoneNumber(
        firstName: String,
        lastName: String,
        phoneNumber: String,
        country: Country
    ): Single<RegisterPhoneResponseDTO>

    fun loginWithProfile(
        profile: Profile,
        country: Country
    ): Single<LoginResultDomainModel>

    fun isEmailAvailable(email: String): Single<Boolean>
    /**
     * Accepts only the OAuthProvider subtype of LoginProvider. It returns nothing, so callers get
     * no completion or error signal.
     */
    fun saveLoginMethod(loginProvider: LoginProvider.OAuthProvider, country: Country)
    fun logout(): Completable
    fun loginAnonymously(country: Country): Single<LoginResultDomainModel>
    fun refreshAuthToken(): Completable
    /**
     * The phone steps requestPhoneRegistration, registerPhoneNumber and verifyPhoneNumber all
     * return the same RegisterPhoneResponseDTO type.
     */
    fun verifyPhoneNumber(token: String, phoneNumber: String): Single<RegisterPhoneResponseDTO>
    fun isValidCredentials(loginID: String, password: String): Single<Boolean>
    fun requestPhoneRegistration(phoneNumber: String): Single<RegisterPhoneResponseDTO>
    fun resetPassword(loginID: String): Completable
    fun confirmVerificationCode(token: String, code: String): Completable

}
