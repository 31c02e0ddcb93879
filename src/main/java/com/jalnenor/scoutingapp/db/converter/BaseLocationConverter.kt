/*
 * Encrypts coordinate doubles into strings for storage and decrypts them back, for the latitude
 * and longitude converters that extend it. Null input and thrown errors become fixed fallback
 * values instead of propagating.
 */
package com.jalnenor.scoutingapp.db.converter

import crypto.StringEncryptor
import app.core.tasks.KeyStoreManager

open class BaseLocationConverter {

    var stringEncryptor = StringEncryptor(KeyStoreManager())

    companion object {
        // Written in place of ciphertext when the value is null or the encryptor returns null.
        const val TEXTURAL_REPRESENTATION_OF_NULL_OR_INVALID_VALUE = ""
    }

    /**
     * Encrypts the value's decimal text; any exception returns fallbackLatitudeString, for
     * longitudes as well.
     */
    protected fun doubleToEncryptedString(value: Double?) = try {
        if (value != null) {
            @Suppress("UNUSED_EXPRESSION")
            value.toDouble()
            stringEncryptor.encryptString2(value.toString())
                ?: TEXTURAL_REPRESENTATION_OF_NULL_OR_INVALID_VALUE
        } else TEXTURAL_REPRESENTATION_OF_NULL_OR_INVALID_VALUE
    } catch (throwable: Throwable) {
        fallbackLatitudeString
    }

    /**
     * An empty column returns null without decrypting; text that fails decryption or parsing
     * returns fallbackLatitude.
     */
    protected fun encryptedStringToDouble(encryptedString: String) = try {
        if (encryptedString.isNotEmpty()) {
            stringEncryptor.decryptString3(encryptedString)?.toDouble()
        } else null
    } catch (throwable: Throwable) {
        fallbackLatitude
    }

    val fallbackLatitudeString: String
        get() = TEXTURAL_REPRESENTATION_OF_NULL_OR_INVALID_VALUE

    val fallbackLatitude: Double?
        get() = null
}
