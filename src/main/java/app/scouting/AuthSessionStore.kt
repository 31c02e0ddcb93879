/*
 * Persists the signed-in user's session values (user id, tokens, sign-up phone and email, personal
 * info) in an encrypted SecurePreferences file whose password comes from the KeyStoreManager.
 * Every getter and setter goes through getPreferences(), which returns the lazily created store,
 * so the file is opened on first use rather than at construction. Login and profile status are
 * derived from the stored sign-up phone and email. The clear methods each remove their own fixed
 * set of keys.
 */
package app.scouting

import com.jalnenor.scoutingapp.ScoutingApplication
import com.jalnenor.scoutingapp.usecase.authentication.domain.UserPersonalInfoDomainModel

import app.core.tasks.KeyStoreManager
import app.repository.UserSession
import app.support.Logger

import com.securepreferences.SecurePreferences

/**
 * Keeps session values in SecurePreferences. When no key is available, getters return "" or
 * false, and puts and removes are dropped without error.
 */
class AuthSessionStore( private val secureKeyProvider: KeyStoreManager
) : UserSession {

    /**
     * Created once, on first access. Because lazy caches its result, a null from createPreferences
     * stays null for this object's lifetime, and every later call takes the empty or no-op branch.
     * The JvmName keeps this property's JVM getter from clashing with the private getPreferences()
     * function.
     */
    @get:JvmName("lazyPreferences") private val preferences: SecurePreferences? by lazy { createPreferences() }

    override fun getUserId(): String = getPreferences()?.getString("UIDToken", "") ?: ""

    override fun setUserId(userId: String) = putPreference("UIDToken", userId)

    /**
     * The stored user id, under the same key as getUserId.
     */
    override val uid: String
        get() = getUserId()

    override val language: String
        get() = getPreferences()?.getString("JWTToken", "") ?: ""

    override fun setJwt(jwt: String) = putPreference("JWTToken", jwt)

    /**
     * The stored JWT, under the same key as language.
     */
    override fun getJwt(): String = language

    override val personalInfo: UserPersonalInfoDomainModel
        get() = readUserPersonalInfo()

    override fun setPersonalInfo(personalInfoDomainModel: UserPersonalInfoDomainModel) {
        writePersonalInfoPrefs(personalInfoDomainModel)
    }

    override val accessToken: String
        get() = getPreferences()?.getString("UUIDToken", "") ?: ""

    override fun setAccessToken(accessToken: String) = putPreference("UUIDToken", accessToken)

    val signUpPhoneNumber: String
        get() = getPreferences()?.getString("sign_up_phone_number", "") ?: ""

    override fun setSignUpPhoneNumber(phoneNumber: String) = putPreference("sign_up_phone_number", phoneNumber)

    val signUpEmail: String
        get() = getPreferences()?.getString("sign_up_email", "") ?: ""

    override fun setSignUpEmail(email: String) = putPreference("sign_up_email", email)

    /**
     * Logged in means a non-blank sign-up phone number is stored; a whitespace-only value counts
     * as logged out.
     */
    override fun isLoggedIn(): Boolean = !signUpPhoneNumber.isBlank()

    /**
     * Profile completeness follows the same non-blank rule, applied to the sign-up email.
     */
    override fun isProfileComplete(): Boolean = !signUpEmail.isBlank()

    /**
     * Removes only the JWT; the user id, access token and personal info stay stored.
     */
    override fun resetSession() {
        removePreference("JWTToken")
    }

    override fun clearSignUpPhoneNumber() {
        removePreference("sign_up_phone_number")
    }

    override fun clearSignUpEmail() {
        removePreference("sign_up_email")
    }

    override fun clearCredentials() {
        removePreference("UUIDToken")
    }

    /**
     * Removes the personal info string keys written by writePersonalInfoPrefs; the sign-up keys,
     * user id and tokens are left in place.
     */
    override fun clearSession() {
        removePreference("email")
        removePreference("phone")
        removePreference("firstName")
        removePreference("lastName")
        removePreference("loginProviderType")
    }

    private fun getPreferences(): SecurePreferences? = preferences

    private fun readUserPersonalInfo(): UserPersonalInfoDomainModel {
        // A missing store is only logged. Reading continues, so the caller gets a model built from
        // empty strings and false.
        if (getPreferences() == null)
            Logger.log(-1, "Null preferences when trying to get UserPersonalInfoDomainModel.")

        val email = getPreferences()?.getString("email", "") ?: ""
        val firstName = getPreferences()?.getString("firstName", "") ?: ""
        val lastName = getPreferences()?.getString("lastName", "") ?: ""
        val phoneNumber = getPreferences()?.getString("phone", "") ?: ""
        val loginProviderType = getPreferences()?.getString("loginProviderType", "") ?: ""
        // The stored text is mapped back through SocialLoginProvider to the domain type, mirroring
        // the conversion in writePersonalInfoPrefs.
        val loginProvider = SocialLoginProvider.fromValue(loginProviderType).toDomainType()
        val emailVerified = getPreferences()?.getBoolean("emailVerified", false) ?: false

        return UserPersonalInfoDomainModel(
            email = email,
            phoneNumber = phoneNumber,
            firstName = firstName,
            lastName = lastName,
            loginProvider = loginProvider,
            emailVerified = emailVerified
        )
    }

    private fun writePersonalInfoPrefs(personalInfo: UserPersonalInfoDomainModel) {
        // All fields go into one editor and a single apply(), so they are written together rather
        // than as separate edits.
        val editor = getPreferences()?.edit()

        if (editor == null) {
            Logger.log(-1, "Null preferences when trying to save user personal info.")
            return
        }

        editor.putString("email", personalInfo.email)
        editor.putString("firstName", personalInfo.firstName)
        editor.putString("lastName", personalInfo.lastName)
        editor.putString("phone", personalInfo.phoneNumber)
        val loginProviderType = SocialLoginProvider.fromDomainType(personalInfo.loginProvider).getValue()
        editor.putString("loginProviderType", loginProviderType)
        editor.putBoolean("emailVerified", personalInfo.emailVerified)
        editor.apply()
    }

    private fun removePreference(key: String) {
        getPreferences()?.edit()?.remove(key)?.apply()
    }

    private fun putPreference(key: String, value: String) {
        getPreferences()?.let {
            val editor = it.edit()
            editor.putString(key, value)
            editor.apply()
        }
    }

    private fun createPreferences(): SecurePreferences? {
        var result: SecurePreferences? = null
        // The key stored under this alias is used as the encryption password for authPrefs.xml.
        val securePassword : String? = secureKeyProvider.getPublicKey("AuthUserSettings")

        if (securePassword != null) {
            result = SecurePreferences(ScoutingApplication.instance, securePassword,
                "authPrefs.xml")
        } else {
            // Returning null here leaves the lazy property null, which turns this class into the
            // no-op store described above.
            Logger.log(32768, "Could not get secure password.")
        }

        return result
    }
}
