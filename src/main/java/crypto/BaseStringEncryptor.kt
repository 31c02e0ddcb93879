package crypto

import android.text.TextUtils
import app.support.Logger
import com.tozny.crypto.android.AesCbcWithIntegrity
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
    private var keys: AesCbcWithIntegrity.SecretKeys = createKeys()

    private fun createKeys(): AesCbcWithIntegrity.SecretKeys {
        val password = keyAlias
        // A null or empty alias stops construction with GeneralSecurityException.
        if (isEmpty(password)) {
            throw GeneralSecurityException("Problem generating Key password is null or empty: $password")
        }
        keys = AesCbcWithIntegrity.generateKeyFromPassword(password, salt)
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
            AesCbcWithIntegrity.encrypt(stringToEncrypt, keys).toString()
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
            AesCbcWithIntegrity.decryptString(AesCbcWithIntegrity.CipherTextIvMac(encryptedString), keys)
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
