/*
 * Mutable key, value and unit fields, which toRecognitionDescriptionModel copies into a new
 * RecognitionDescription entity.
 */
package com.jalnenor.scoutingapp.networking.dto

import com.jalnenor.scoutingapp.db.entities.RecognitionDescription

class RecognitionDescriptionDTO {
    var key: String? = null
    var value: String? = null
    var unit: String? = null

    fun toRecognitionDescriptionModel(): RecognitionDescription {
        return RecognitionDescription().apply {
            this.key = this@RecognitionDescriptionDTO.key
            // Text that does not parse as a number becomes null rather than throwing.
            this.value = this@RecognitionDescriptionDTO.value?.toDoubleOrNull()
            this.unit = this@RecognitionDescriptionDTO.unit
        }
    }
}
