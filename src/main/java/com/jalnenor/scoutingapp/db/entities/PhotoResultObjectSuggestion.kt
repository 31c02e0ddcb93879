/*
 * One item of PhotoResultObject.suggestions, linked back by photoResultObjectId; probability, type
 * and selected are all nullable, so a suggestion may carry none of them.
 */
package com.jalnenor.scoutingapp.db.entities

import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.RecognitionSuggestionType

class PhotoResultObjectSuggestion {
    var id: Long? = null
    var photoResultObjectId: Long? = null
    var eppoCode: String? = null
    var probability: Double? = null
    var type: RecognitionSuggestionType? = null
    var selected: Boolean? = null
}
