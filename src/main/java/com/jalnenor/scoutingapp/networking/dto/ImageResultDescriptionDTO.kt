/*
 * Holds the key, unit and string value of one recognition description and converts them to an
 * ImageResultDescription.
 */
package com.jalnenor.scoutingapp.networking.dto

import com.jalnenor.scoutingapp.db.entities.ImageResultDescription

class ImageResultDescriptionDTO {
    var key: String? = null
    var unit: String? = null
    var value: String? = null

    fun toRecognitionDescriptionModel(): ImageResultDescription {
        val description = ImageResultDescription()
        description.key = key
        // Null or non-numeric text becomes null: "3.5" gives 3.5, while "n/a" gives null.
        description.value = value?.toDoubleOrNull()
        description.unit = unit

        return description
    }
}
