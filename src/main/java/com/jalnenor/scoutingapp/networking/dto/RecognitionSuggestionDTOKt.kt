/*
 * Copies a RecognitionSuggestionDTO field by field into a new RecognitionSuggestion entity,
 * including its rank, groupId and type.
 */
package com.jalnenor.scoutingapp.networking.dto

import com.jalnenor.scoutingapp.db.entities.RecognitionSuggestion
import component.util.emptyString

fun RecognitionSuggestionDTO.toRecognitionSuggestionModel(): RecognitionSuggestion{
    return RecognitionSuggestion().apply {
        this.eppoCode=this@toRecognitionSuggestionModel.eppoCode
        this.count=this@toRecognitionSuggestionModel.count
        this.probability=this@toRecognitionSuggestionModel.probability
        this.latinName=this@toRecognitionSuggestionModel.latinName
        this.localName=this@toRecognitionSuggestionModel.localName
        this.imageUrl=this@toRecognitionSuggestionModel.imageUrl
        this.relevant=this@toRecognitionSuggestionModel.relevant
        this.selected=this@toRecognitionSuggestionModel.selected
        this.rank=this@toRecognitionSuggestionModel.rank
        this.groupId=this@toRecognitionSuggestionModel.groupId
        this.type=this@toRecognitionSuggestionModel.type
        // When the DTO has no level, the entity gets String.emptyString() instead, so a null level
        // never reaches the entity.
        this.level=this@toRecognitionSuggestionModel.level?:String.emptyString()
    }
}
