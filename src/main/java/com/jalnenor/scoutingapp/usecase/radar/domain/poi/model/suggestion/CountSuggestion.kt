/*
 * Describes a recognition suggestion whose score is an integer count, which it also exposes as its
 * value.
 */
package com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion

data class CountSuggestion(
    override val localName: String,
    override val latinName: String,
    override val imageUrl: String,
    override val eppoCode: String,
    override val type: RecognitionSuggestionType,
    override val relevant: Boolean,
    val count: Int,
    override val level: Level = Level.UNKNOWN
) : IRecognitionSuggestion, Comparable<CountSuggestion> {

    override val value: Int
        get() = count

    /**
     * Orders by count in ascending order. For example, 3 against 7 gives a negative result, so
     * minOrNull picks the suggestion with count 3.
     */
    override fun compareTo(other: CountSuggestion): Int {
        return value.compareTo(other.value)
    }
}
