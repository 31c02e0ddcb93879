package com.jalnenor.scoutingapp.networking.dto

import com.jalnenor.scoutingapp.db.entities.PhotoResultObjectSuggestion

/**
 * Only these four fields are copied; any other field of the entity keeps whatever its no-arg
 * constructor gives it.
 */
fun ImageResultObjectSuggestionDTO.toPhotoResultObjectSuggestion(): PhotoResultObjectSuggestion {
    val photoResultObjectSuggestion = PhotoResultObjectSuggestion()
    photoResultObjectSuggestion.eppoCode = eppoCode
    photoResultObjectSuggestion.probability = probability
    photoResultObjectSuggestion.selected = selected
    photoResultObjectSuggestion.type = type
    return photoResultObjectSuggestion
}
