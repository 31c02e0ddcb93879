/*
 * Chooses which member of a list stands for the whole group.
 */
package com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion

interface IGroupedSuggestionRepSelectionStrategy<T> where T : IRecognitionSuggestion {
    fun selectRepresentative(suggestions: List<T>): T
}
