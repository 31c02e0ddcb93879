/*
 * Marks a type that exposes a list of suggestions of one kind.
 */
package com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion

interface IRecognitionSuggestionHolder<TRecognitionSuggestion : IRecognitionSuggestion> {
    val suggestions: List<TRecognitionSuggestion>
}
