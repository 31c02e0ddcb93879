/*
 * Defines one recognition suggestion for a detected object and maps it field by field into a
 * PhotoResultObjectSuggestion entity.
 */
package com.jalnenor.scoutingapp.networking.dto

import com.jalnenor.scoutingapp.db.entities.PhotoResultObjectSuggestion
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.RecognitionSuggestionType

data class ImageResultObjectSuggestionDTO(
    val eppoCode: String?,
    val probability: Double?,
    val selected: Boolean?,
    val type: RecognitionSuggestionType?
)

/**
 * Copies all four fields unchanged, nulls included. The entity uses the same
 * RecognitionSuggestionType enum, so type needs no conversion.
 */
fun ImageResultObjectSuggestionDTO.toPhotoResultObjectSuggestion(): PhotoResultObjectSuggestion {
    val photoResultObjectSuggestion = PhotoResultObjectSuggestion()
    photoResultObjectSuggestion.eppoCode = eppoCode
    photoResultObjectSuggestion.probability = probability
    photoResultObjectSuggestion.selected = selected
    photoResultObjectSuggestion.type = type
    return photoResultObjectSuggestion
}
