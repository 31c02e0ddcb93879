/*
 * Registers a JCA provider named "AndroidKeyStore" whose KeyStore and RSA KeyPairGenerator share
 * one in-memory map from alias to key pair. A caller initializes the generator with a
 * KeyGenParameterSpec and generates, which stores the pair under the spec's alias. The KeyStore
 * then reads it back: the private key as the entry's key, and the public key wrapped in a
 * one-element certificate chain. Entries come only from generation; every set call throws.
 */
package com.jalnenor.scoutingapp.host

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGeneratorSpi
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.PublicKey
import java.security.SecureRandom
import java.security.SignatureException
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.security.spec.RSAKeyGenParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration

/**
 * Stand-in for the device's "AndroidKeyStore" provider, which Robolectric lacks: a key pair generated through it
 * is kept under its alias for the run, and its certificate is a plain one that carries the public key (a device
 * signs it itself). Installed by ShadowHostApplication.
 */
object HostKeyStore : Provider("AndroidKeyStore", "1.0", "host stand-in of the Android KeyStore") {
    /**
     * Insertion-ordered, so aliases list in generation order; regenerating an existing alias
     * replaces its pair but keeps its place.
     */
    private val pairs = Collections.synchronizedMap(LinkedHashMap<String, KeyPair>())

    /**
     * JCA creates these classes by reflection from the names, so they stay nested (not inner)
     * classes with no-argument constructors.
     */
    init {
        put("KeyStore.AndroidKeyStore", Store::class.java.name)
        put("KeyPairGenerator.RSA", Generator::class.java.name)
    }

    class Store : KeyStoreSpi() {
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        /**
         * Copies the keys so the enumeration does not see later changes to the map.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(pairs.keys.toList())
        override fun engineContainsAlias(alias: String) = alias in pairs
        override fun engineSize() = pairs.size
        override fun engineIsKeyEntry(alias: String) = alias in pairs
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetKey(alias: String, password: CharArray?): Key? = pairs[alias]?.private
        override fun engineGetCertificate(alias: String): Certificate? = pairs[alias]?.let { HostCertificate(it.public) }
        override fun engineGetCertificateChain(alias: String) = engineGetCertificate(alias)?.let { arrayOf(it) }
        /**
         * No creation time is recorded, so any present alias reports the current time.
         */
        override fun engineGetCreationDate(alias: String) = if (alias in pairs) Date() else null
        /**
         * Matches by public-key equality; the first match in insertion order wins, and null means
         * none.
         */
        override fun engineGetCertificateAlias(cert: Certificate) = pairs.entries.firstOrNull { it.value.public == cert.publicKey }?.key
        override fun engineDeleteEntry(alias: String) { pairs.remove(alias) }
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException("keys are generated inside the key store")
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException("keys are generated inside the key store")
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) =
            throw UnsupportedOperationException("keys are generated inside the key store")
    }

    class Generator : KeyPairGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null

        override fun initialize(keysize: Int, random: SecureRandom?) =
            throw UnsupportedOperationException("the Android KeyStore needs a KeyGenParameterSpec")

        override fun initialize(params: AlgorithmParameterSpec, random: SecureRandom?) {
            // Any other spec type fails here with a ClassCastException.
            spec = params as KeyGenParameterSpec
        }

        override fun generateKeyPair(): KeyPair {
            val spec = checkNotNull(spec) { "not initialized" }
            // An RSAKeyGenParameterSpec's size wins, then a positive keySize, else 2048; for
            // example, an unset keySize of -1 gives 2048.
            val size = (spec.algorithmParameterSpec as? RSAKeyGenParameterSpec)?.keysize ?: spec.keySize.takeIf { it > 0 } ?: 2048
            // The JDK's SunRsaSign provider makes ordinary software keys.
            val pair = java.security.KeyPairGenerator.getInstance("RSA", "SunRsaSign").apply { initialize(size) }.generateKeyPair()
            pairs[spec.keystoreAlias] = pair
            return pair
        }
    }

    /**
     * Carries no signature: getEncoded gives the public key's encoding, not an X.509 structure,
     * and verify accepts only this same key.
     */
    private class HostCertificate(private val key: PublicKey) : Certificate("X.509") {
        override fun getEncoded(): ByteArray = key.encoded
        override fun verify(key: PublicKey) { if (key != this.key) throw SignatureException("not issued by this key") }
        override fun verify(key: PublicKey, sigProvider: String?) = verify(key)
        override fun toString() = "host certificate of " + key.algorithm
        override fun getPublicKey() = key
    }
}
