/*
 * Turns a flat list of recognitions into grouped suggestions. Recognitions are bucketed by group
 * id, and each one is mapped to a suggestion by the injected converter. Each bucket becomes one
 * GroupedSuggestion that carries the shared representative-selection strategy.
 */
package com.jalnenor.scoutingapp.usecase.poi.identification.sytelix.model.converter

import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.GroupedSuggestion
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.IGroupedSuggestionRepSelectionStrategy
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.IRecognitionSuggestion
import recognition.ProbabilityRecognition

class ProbabilityRecognitionToGroupedSuggestionConverter<T>(
    private val converter: (ProbabilityRecognition) -> T,
    private val groupRepresentativeSelectionStrategy: IGroupedSuggestionRepSelectionStrategy<T>,
) : (List<ProbabilityRecognition>) -> List<GroupedSuggestion<T>> where T : IRecognitionSuggestion, T : Comparable<T> {

    override fun invoke(value: List<ProbabilityRecognition>): List<GroupedSuggestion<T>> {
        // groupBy keeps the order in which each group id first appears and keeps input order
        // inside a bucket. All recognitions with a null group id share one bucket, which is
        // labelled NULL_GROUP_VALUE.
        return value.groupBy({ it.groupId }, converter).map { (groupId, suggestions) ->
            GroupedSuggestion(groupId ?: NULL_GROUP_VALUE, groupRepresentativeSelectionStrategy, suggestions)
        }
    }

    companion object {
        private const val NULL_GROUP_VALUE = -1
    }
}
