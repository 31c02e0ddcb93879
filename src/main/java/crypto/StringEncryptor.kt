/*
 * Gives BaseStringEncryptor a key password read from KeyStoreManager under a fixed alias and a
 * salt built from the base class's constant, and forwards encryption and decryption unchanged.
 */
package crypto

import app.core.tasks.KeyStoreManager
import java.io.UnsupportedEncodingException
import java.security.GeneralSecurityException

class StringEncryptor(passwordProvider: KeyStoreManager) :
    BaseStringEncryptor<String, KeyStoreManager>(passwordProvider) {
    /**
     * These are getters, not stored values, because the base constructor reads them before this
     * class's fields are initialised; a null key makes the !! throw.
     */
    override val keyAlias: String
        get() = passwordProvider.getPublicKey(CRYPTO_ALIAS_OBJECT)!!
    override val salt: String
        get() = "saltySalt$password"

    fun encryptString2(item: String) : String {
        return super.encryptString(item)
    }

    @Throws(UnsupportedEncodingException::class, GeneralSecurityException::class)
    fun decryptString3(item: String) : String {
        return super.decryptString2(item)
    }

    companion object {
        private const val CRYPTO_ALIAS_OBJECT = "StringEncryptorObjectCryptoAlias"
    }
}
