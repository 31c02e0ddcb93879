/*
 * Reduces suggestions to the lowest-ranked relevant one per groupId, and can then narrow them
 * further to one per eppoCode.
 */
package app.suggestions

import com.jalnenor.scoutingapp.db.entities.RecognitionSuggestion

class SuggestionFilter {

    /**
     * distinctBy keeps the first survivor for each code, in the order of first appearance of each
     * group.
     */
    fun distinctByEppoCode(suggestions: List<RecognitionSuggestion>): List<RecognitionSuggestion> {
        return selectBestPerGroup(suggestions).distinctBy { it.eppoCode }
    }

    /**
     * Only relevant suggestions with a non-null rank of at least 0 pass, so rank!! cannot fail. A
     * null groupId forms its own group. For example, ranks 3 and 0 in group 1 keep the rank 0
     * suggestion.
     */
    fun selectBestPerGroup(suggestions: List<RecognitionSuggestion>): List<RecognitionSuggestion> {
        return suggestions
            .filter { (it.rank ?: Int.MIN_VALUE) >= 0 && it.relevant }
            .groupBy { it.groupId }
            .mapValues { (_, groupedSuggestions) ->
                groupedSuggestions.minByOrNull { it.rank!! }
            }
            .values.filterNotNull()
    }

}
