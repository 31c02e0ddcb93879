/*
 * Defines the common shape of a recognition suggestion. selected and relevant default to false
 * unless an implementer overrides them.
 */
package com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion

interface IRecognitionSuggestion {
    val localName: String
    val latinName: String
    val imageUrl: String
    val eppoCode: String
    val type: RecognitionSuggestionType
    val value: Number
    val level: Level
    val selected: Boolean
        get() = false
    val relevant: Boolean
        get() = false
}
