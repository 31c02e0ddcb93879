/*
 * Stores EncryptedLatitude in Room as an encrypted string using the BaseLocationConverter helpers.
 */
package com.jalnenor.scoutingapp.db.converter

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.jalnenor.scoutingapp.db.models.EncryptedLatitude

/**
 * Room does not create provided converters itself, so an instance must be passed to the database
 * builder.
 */
@ProvidedTypeConverter
class EncryptedLatitudeConverter : BaseLocationConverter() {

    @TypeConverter
    fun toEncryptedDouble(encryptedString: String) =
        EncryptedLatitude(encryptedStringToDouble(encryptedString))

    @TypeConverter
    fun toEncryptedString(encryptedLatitude: EncryptedLatitude) =
        doubleToEncryptedString(encryptedLatitude.value)
}
