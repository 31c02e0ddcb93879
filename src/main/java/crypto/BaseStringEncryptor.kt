package crypto

import android.text.TextUtils
import app.support.Logger
import java.io.UnsupportedEncodingException
import java.security.GeneralSecurityException

/**
 * Base class that encrypts and decrypts strings with keys derived from a password and a salt.
 */
abstract class BaseStringEncryptor<ObjectToHandle, PasswordProvider>(val passwordProvider : PasswordProvider) {

    /**
     * Password from which the encryption keys are derived
     */
    abstract val keyAlias: String

    abstract val salt: String

    /**
     * Built once during construction, so keyAlias and salt are read before any subclass
     * initializer runs; overrides must rely only on constructor arguments or constants.
     */
    private var keys: ju.a_2.c_2 = createKeys()

    private fun createKeys(): ju.a_2.c_2 {
        val password = keyAlias
        // A null or empty alias stops construction with GeneralSecurityException.
        if (isEmpty(password)) {
            throw GeneralSecurityException("Problem generating Key password is null or empty: $password")
        }
        keys = ju.a_2.l(password, salt)
        return keys
    }

    /**
     * Encrypts the given string; an empty string is returned unchanged.
     *
     * @param stringToEncrypt Data to be encrypted
     * @return The encrypted string
     */
    fun encryptString(stringToEncrypt: String) : String {
        // Empty input is passed through unencrypted, so decryptString2 returns it unchanged as
        // well.
        return if (isEmpty(stringToEncrypt)) {
            stringToEncrypt
        } else try {
            ju.a_2.f(stringToEncrypt, keys).toString()
        } catch (e: GeneralSecurityException) {
            // Logged and rethrown, so callers still receive the original exception.
            Logger.d(65536, "failed to encrypt string ", e)
            throw e
        } catch (e: UnsupportedEncodingException) {
            Logger.d(65536, "failed to encrypt string ", e)
            throw e
        }
    }

    /**
     * Decrypts a string produced by [encryptString]; an empty string is returned unchanged.
     *
     * @param encryptedString The string to decode
     * @return The decrypted String
     */
    @Throws(UnsupportedEncodingException::class, GeneralSecurityException::class)
    fun decryptString2(encryptedString: String) : String {
        return if (TextUtils.isEmpty(encryptedString)) {
            encryptedString
        } else try {
            // Decrypts with the same keys built at construction, so only values encrypted under
            // the same keyAlias and salt match.
            ju.a_2.d(ju.a_2.a_3(encryptedString), keys)
        } catch (e: GeneralSecurityException) {
            Logger.d(65536, "failed to encrypt string ", e)
            throw e
        } catch (e: UnsupportedEncodingException) {
            Logger.d(65536, "failed to encrypt string ", e)
            throw e
        }
    }

    private fun isEmpty(stringToCheck: String?): Boolean {
        return TextUtils.isEmpty(stringToCheck)
    }

    companion object {
        const val keySize: Int = 8
        val password = "1234$%129)"
    }
}
