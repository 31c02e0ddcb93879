/*
 * Provides a Base64 certificate for a named RSA key pair in the Android keystore, creating the
 * pair on the first request. The keystore loads lazily and is null if loading fails. getPublicKey
 * checks for that, generates a pair through the API-level path when the alias is absent, and then
 * reads back the certificate stored with the pair.
 */
package app.core.tasks

import android.annotation.TargetApi
import android.os.Build
import android.security.KeyPairGeneratorSpec
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import app.support.Logger
import com.jalnenor.scoutingapp.ScoutingApplication
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.cert.Certificate
import java.security.spec.RSAKeyGenParameterSpec
import java.util.Calendar
import javax.security.auth.x500.X500Principal

class KeyStoreManager {

    /**
     * Loaded once on first access. A failed load leaves null, and getPublicKey then returns null.
     */
    private val keyStore: Lazy<KeyStore?> = lazy { loadKeyStore() }

    private fun generateKey(alias: String) =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) generateKeyApi23(alias)
            else generateKeyLegacy(alias)

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    private fun generateKeyLegacy(alias: String) {
        val start = Calendar.getInstance()
        val end = Calendar.getInstance()
        // The self-signed certificate is valid from now for 30 years.
        end.add(Calendar.YEAR, 30)

        val keySpec = KeyPairGeneratorSpec.Builder(ScoutingApplication.instance)
                .setAlias(alias)
                .setSubject(X500Principal("CN=ScoutingApp, O=Android Authority"))
                .setSerialNumber(BigInteger.ONE)
                .setStartDate(start.time)
                .setEndDate(end.time)
                .build()
        // The returned pair is not kept here; the keystore provider stores it under the alias,
        // where getCertificate later finds it.
        KeyPairGenerator.getInstance(KeyStoreDefaults.DefaultValues.algorithm, KeyStoreDefaults.DefaultValues.keyStoreType)
                .apply {
                    initialize(keySpec)
                }
                .generateKeyPair()
    }

    @TargetApi(Build.VERSION_CODES.M)
    private fun generateKeyApi23(alias: String) {
        KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, KeyStoreDefaults.DefaultValues.keyStoreType).apply {
            // Creates a 2048-bit RSA key allowed for encryption and decryption with PKCS#1
            // padding.
            initialize(KeyGenParameterSpec.Builder(
                    alias,
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                    .setAlgorithmParameterSpec(RSAKeyGenParameterSpec(2048, RSAKeyGenParameterSpec.F4))
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                    .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA384, KeyProperties.DIGEST_SHA512)
                    .build())
        }.generateKeyPair()
    }

    private fun getCertificate(alias: String): Certificate? {
        return try{
            // Any failure here, including a null keystore, is logged and turned into null.
            keyStore.value!!.getCertificate(alias)
        }catch(e: Exception){
            Logger.logThrowable(32768, e.message, e)
            null
        }
    }

    /**
     * NO_WRAP yields a single line with no line breaks.
     */
    private fun getEncodedCertificate(alias: String) = getCertificate(alias)?.let { Base64.encodeToString(it.encoded, Base64.NO_WRAP) }

    private fun loadKeyStore() = try {
        KeyStore.getInstance(KeyStoreDefaults.DefaultValues.keyStoreType)
            .apply {
                // The Android keystore must be loaded with a null parameter before any lookup.
                load(null)
            }
        }catch(e: Exception){
            Logger.log(32768, e.message)
            null
        }

    fun getPublicKey(alias: String): String? {
        if(keyStore.value == null){return null}
        if (!keyStore.value!!.containsAlias(alias)) generateKey(alias)
        // If no certificate is found although the alias exists, the pair is generated again and
        // read once more; a second miss returns null.
        return getEncodedCertificate(alias) ?: run {
            generateKey(alias)
            getEncodedCertificate(alias)
        }
    }


    interface KeyStoreDefaults {
        companion object DefaultValues {
            /**
             * Used for both KeyStore and KeyPairGenerator instances; algorithm is used only on the
             * legacy path.
             */
            val keyStoreType = "AndroidKeyStore"
            val algorithm = "RSA"
        }
    }

}
