/*
 * Describes a recognition suggestion scored by a probability, which is also its value, together
 * with a rank.
 */
package com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion

data class ProbabilitySuggestion(
    override val localName: String,
    override val latinName: String,
    override val imageUrl: String,
    override val eppoCode: String,
    override val type: RecognitionSuggestionType,
    override val selected: Boolean,
    val rank: Int,
    val probability: Double,
    override val level: Level = Level.UNKNOWN
) : IRecognitionSuggestion, Comparable<ProbabilitySuggestion> {

    override val value: Double
        get() = probability

    /**
     * Puts selected suggestions first, then lower rank, then higher probability. For example, with
     * two unselected suggestions of ranks 1 and 2, rank 1 comes first whatever their
     * probabilities.
     */
    override fun compareTo(other: ProbabilitySuggestion): Int {
        return compareByDescending<ProbabilitySuggestion> { it.selected }
            .thenBy { it.rank }
            .thenByDescending { it.probability }
            .compare(this, other)
    }
}
