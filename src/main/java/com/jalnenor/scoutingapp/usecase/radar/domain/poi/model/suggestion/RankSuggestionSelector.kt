/*
 * Picks one representative from a group: the best-ranked suggestion that is relevant and has a
 * valid rank.
 */
package com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion

class RankSuggestionSelector : IGroupedSuggestionRepSelectionStrategy<RankSuggestion> {
	override fun selectRepresentative(suggestions: List<RankSuggestion>): RankSuggestion {
        // An empty list throws IllegalArgumentException.
        require(suggestions.isNotEmpty())

        val validSuggestions = suggestions.filter { it.rank >= 0 && it.relevant }

		val bestValidSuggestion = validSuggestions.minByOrNull { it.rank }

        // If there is no valid candidate, it falls back to the first suggestion, e.g. ranks [-1, 4
        // irrelevant] return the -1 entry.
        return bestValidSuggestion ?: suggestions.first()
	}
}
