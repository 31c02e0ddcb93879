/*
 * Recognition suggestion payload. Only relevant, selected and groupId are non-null, and groupId
 * alone is a var, so it can be reassigned after construction.
 */
package com.jalnenor.scoutingapp.networking.dto

import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.RecognitionSuggestionType

data class RecognitionSuggestionDTO(
    val eppoCode: String?,
    val count: Int?,
    val rank: Int?,
    val probability: Double?,
    val latinName: String?,
    val localName: String?,
    val imageUrl: String?,
    val relevant: Boolean,
    val selected: Boolean,
    val type: RecognitionSuggestionType?,
    val level: String?,

    var groupId: Int
)
