/*
 * Stores EncryptedLongitude in Room as an encrypted string using the BaseLocationConverter
 * helpers.
 */
package com.jalnenor.scoutingapp.db.converter

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.jalnenor.scoutingapp.db.models.EncryptedLongitude

@ProvidedTypeConverter
class EncryptedLongitudeConverter : BaseLocationConverter() {

    /**
     * An empty column, failed decryption or unparsable text gives a wrapper holding null.
     */
    @TypeConverter
    fun toEncryptedDouble(encryptedString: String) =
        EncryptedLongitude(encryptedStringToDouble(encryptedString))

    @TypeConverter
    fun toEncryptedString(encryptedLongitude: EncryptedLongitude) =
        doubleToEncryptedString(encryptedLongitude.value)
}
