/*
 * Groups recognition suggestions by EPPO code into clusters. Each cluster shows one representative
 * suggestion's names, image, level, type and selection while keeping the whole group. The Factory
 * either converts probability recognitions or takes suggestions that are already grouped. It then
 * groups them by eppoCode, builds one cluster per group and hands the list to the ordering
 * strategy, which sets the final order.
 */
package com.jalnenor.scoutingapp.usecase.poi.identification.sytelix.model

import com.jalnenor.scoutingapp.usecase.poi.common.model.clusterordering.ComparableCluster
import com.jalnenor.scoutingapp.usecase.poi.common.model.clusterordering.SyteLixClusterOrderingStrategy
import com.jalnenor.scoutingapp.usecase.poi.identification.sytelix.model.converter.ProbabilityRecognitionToGroupedSuggestionConverter
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.GroupedSuggestion
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.IRecognitionSuggestion
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.Level
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.RecognitionSuggestionType

import recognition.ProbabilityRecognition
import recognition.RecognitionSuggestionItem

class SyteLixClusteredSuggestion<TRecognitionSuggestion : IRecognitionSuggestion>(
    override val localName: String,
    override val latinName: String,
    override val imageUrl: String,
    override val eppoCode: String,
    val suggestions: List<TRecognitionSuggestion>,
    override val level: Level = Level.UNKNOWN,
    override val type: RecognitionSuggestionType = RecognitionSuggestionType.UNKNOWN,
    override val selected: Boolean = false
) : IRecognitionSuggestion, ComparableCluster {

    /**
     * Both value and clusterSize are the member count, so a cluster of three suggestions reports 3
     * for each.
     */
    override val value = suggestions.size
    override val clusterSize = suggestions.size

    class Factory(private val suggestionConverter: ProbabilityRecognitionToGroupedSuggestionConverter<RecognitionSuggestionItem>,
                  private val syteLixClusterOrderingStrategy: SyteLixClusterOrderingStrategy) {

        /**
         * Returns null only for an empty list; otherwise the representative chosen below supplies
         * every displayed field.
         */
        private fun <T : IRecognitionSuggestion> createClusteredSuggestion(suggestions: List<T>): SyteLixClusteredSuggestion<T>? {

            if (suggestions.isEmpty()) {
                return null
            }

            val hasTopNonUnknownLevelSuggestion = suggestions.any { it.level != Level.UNKNOWN }
            // When some level is not UNKNOWN and any suggestion is selected, the lowest level in
            // the whole group wins, even if that suggestion is not the selected one. Otherwise the
            // first selected suggestion is used, or failing that the first suggestion. Example:
            // for [UNKNOWN selected, X, Y] with X below Y, X is picked.
            val highestRankingSelectedSuggestion = if (hasTopNonUnknownLevelSuggestion && suggestions.any { it.selected }) {
                suggestions.minBy { it.level }
            } else {
                suggestions.firstOrNull { it.selected } ?: suggestions.first()
            }
            return SyteLixClusteredSuggestion(
                highestRankingSelectedSuggestion.localName,
                highestRankingSelectedSuggestion.latinName,
                highestRankingSelectedSuggestion.imageUrl,
                highestRankingSelectedSuggestion.eppoCode,
                suggestions,
                highestRankingSelectedSuggestion.level,
                highestRankingSelectedSuggestion.type,
                highestRankingSelectedSuggestion.selected
            )
        }

        private fun <T : IRecognitionSuggestion> createFromSuggestions(suggestions: List<T>): Sequence<SyteLixClusteredSuggestion<out T>> {
            // groupBy keeps groups in the order each code first appears and never yields an empty
            // group, so the null filter drops nothing here.
            return suggestions
                .groupBy { it.eppoCode }
                .asSequence()
                .map { createClusteredSuggestion(it.value) }
                .filterNotNull()
        }

        fun createFrom(recognitions: List<ProbabilityRecognition>): List<SyteLixClusteredSuggestion<out GroupedSuggestion<RecognitionSuggestionItem>>> {
            // The converter turns raw recognitions into grouped suggestions before clustering, and
            // the strategy decides the returned order.
            val groupedSuggestions = suggestionConverter(recognitions)

            return syteLixClusterOrderingStrategy.applySyteLixSortingStrategy(createFromSuggestions(groupedSuggestions).toList())
        }

        /**
         * Applies the same clustering and ordering to input that is already grouped, skipping the
         * converter.
         */
        fun <T> createFromGroupedSuggestions(suggestions: List<GroupedSuggestion<T>>): List<SyteLixClusteredSuggestion<out GroupedSuggestion<T>>> where T : IRecognitionSuggestion, T: Comparable<T> {
            return syteLixClusterOrderingStrategy.applySyteLixSortingStrategy(createFromSuggestions(suggestions).toList())
        }
    }
}
