package com.jalnenor.scoutingapp.networking.dto

import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.RecognitionSuggestionType

/**
 * No defaults here, so all four values must be passed, even as null.
 */
data class ImageResultObjectSuggestionDTO(
    val eppoCode: String?,
    val probability: Double?,
    val selected: Boolean?,
    val type: RecognitionSuggestionType?
)
