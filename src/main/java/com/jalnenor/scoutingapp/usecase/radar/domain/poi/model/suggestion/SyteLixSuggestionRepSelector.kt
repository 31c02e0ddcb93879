package com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion

/*
    This is the basic selection strategy for multi weed scouting. If any suggestion has a level other than UNKNOWN and any
    suggestion is selected, the suggestion with the most significant level is chosen (SPECIES, GENUS, FAMILY, CATEGORY -> most
    significant level in this hierarchy is shown to the user), the selected one among those of that level. Otherwise the first selected suggestion is chosen, or else the
    least one, which these suggestions sort first (the preferred: best rank, highest probability).
 */
class SyteLixSuggestionRepSelector<T> : IGroupedSuggestionRepSelectionStrategy<T> where T : IRecognitionSuggestion, T : Comparable<T> {

    override fun selectRepresentative(suggestions: List<T>): T {
        require(suggestions.isNotEmpty())

        if (!(suggestions.any { it.level != Level.UNKNOWN } && suggestions.any { it.selected })) {
            // The non-null assertion holds because the list was required non-empty.
            return suggestions.firstOrNull { it.selected } ?: suggestions.minOrNull()!!
        }

        // Keeps the lowest level; on ties the selected item wins, else the earlier one stays, e.g.
        // GENUS, SPECIES, SPECIES picks the second.
        return suggestions.fold(suggestions.first()) { minRep, suggestion ->
            if (minRep.level > suggestion.level || minRep.level == suggestion.level && suggestion.selected && !minRep.selected) suggestion else minRep
        }
    }
}
