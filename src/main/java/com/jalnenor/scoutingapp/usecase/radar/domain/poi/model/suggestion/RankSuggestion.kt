/*
 * Holds one ranked recognition suggestion, whose value is its rank, so sorting gives ascending
 * rank with the lowest rank first.
 */
package com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion

data class RankSuggestion(
	override val localName: String,
	override val latinName: String,
	override val imageUrl: String,
	override val eppoCode: String,
	override val type: RecognitionSuggestionType,
	override val relevant: Boolean,
	val rank: Int,
	override val level: Level = Level.UNKNOWN
) : IRecognitionSuggestion, Comparable<RankSuggestion> {
	override val value: Int get() = rank

	override fun compareTo(other: RankSuggestion): Int = value.compareTo(other.value)
}
