package app.repository

import com.jalnenor.scoutingapp.models.CreateAccountDTO
import com.jalnenor.scoutingapp.models.Profile
import com.jalnenor.scoutingapp.models.ThirdPartyConnectionsModel
import com.jalnenor.scoutingapp.networking.dto.authentication.RegisterPhoneResponseDTO
import com.jalnenor.scoutingapp.usecase.authentication.domain.LoginProvider
import com.jalnenor.scoutingapp.usecase.authentication.domain.LoginResultDomainModel
import app.factory.session.Country
import uu.c_2
import uu.y_2

/**
 * Authentication operations; most return c_2 or y_2 values instead of plain results, so callers
 * must handle these types.
 */
interface AuthRepository {
    fun refreshSession(): c_2
    fun getLoginId(): String
    fun getThirdPartyConnections(): y_2<ThirdPartyConnectionsModel>
    fun sendVerificationCode(country: Country): c_2
    /**
     * Login takes a registration token alongside the login ID and password.
     */
    fun loginWithCredentials(
        loginID: String,
        password: String,
        regToken: String
    ): y_2<LoginResultDomainModel>

    /**
     * Both parameters have defaults, so this can be called with no arguments, using an empty
     * CreateAccountDTO and Country.DEFAULT.
     */
    fun createAccountIfNeeded(
        createAccountDTO: CreateAccountDTO = CreateAccountDTO(),
        country: Country = Country.DEFAULT
    ): c_2

    fun activateAccount(uid: String): c_2
    fun getSessionToken(): String
    fun registerPhoneNumber(
        firstName: String,
        lastName: String,
        phoneNumber: String,
        country: Country
    ): y_2<RegisterPhoneResponseDTO>

    fun loginWithProfile(
        profile: Profile,
        country: Country
    ): y_2<LoginResultDomainModel>

    fun isEmailRegistered(email: String): y_2<Boolean>
    /**
     * Only OAuth providers are accepted, and the country is stored with the login method.
     */
    fun saveLoginMethod(loginProvider: LoginProvider.OAuthProvider, country: Country)
    fun logout(): c_2
    fun loginAnonymously(country: Country): y_2<LoginResultDomainModel>
    fun refreshAuthToken(): c_2
    fun verifyPhoneNumber(token: String, phoneNumber: String): y_2<RegisterPhoneResponseDTO>
    fun isValidCredentials(loginID: String, password: String): y_2<Boolean>
    fun requestPhoneRegistration(phoneNumber: String): y_2<RegisterPhoneResponseDTO>
    fun resetPassword(loginID: String): c_2
    fun confirmVerificationCode(token: String, code: String): c_2

}
