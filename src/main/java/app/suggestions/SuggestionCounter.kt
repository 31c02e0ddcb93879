/*
 * Derives counts and group-id lists from a list of RecognitionSuggestion values grouped by
 * eppoCode. Neither public method depends on the other being called first.
 */
package app.suggestions

import com.jalnenor.scoutingapp.db.entities.RecognitionSuggestion

class SuggestionCounter {

    /**
     * String?.equals treats two nulls as equal, so a null code counts the suggestions whose code
     * is also null.
     */
    private fun countMatching(eppoCode: String?, allSuggestions: List<RecognitionSuggestion>): Int {
        val matching = allSuggestions.filter { eppoCode.equals(it.eppoCode) }
        return matching.size
    }

    /**
     * Writes the count onto the given object and returns that same instance. For example, codes
     * [A, A, B] give 2 for a suggestion with code A.
     */
    fun withCount(suggestion: RecognitionSuggestion, allSuggestions: List<RecognitionSuggestion>): RecognitionSuggestion {
        suggestion.count = countMatching(suggestion.eppoCode, allSuggestions)
        return suggestion
    }

    /**
     * Null codes get no key. Repeated group ids are kept, so [A/1, A/1, B/null] gives {A: [1, 1],
     * B: []}.
     */
    fun groupIdsByEppoCode(allSuggestions: List<RecognitionSuggestion>): Map<String, List<Long>> {
        val eppoCodes = allSuggestions.map { it.eppoCode }
        val distinctEppoCodes = eppoCodes.distinct().filterNotNull()

        val result = mutableMapOf<String, MutableList<Long>>()

        // Pre-seeding gives every code a list, even when all of its group ids are null.
        for (eppoCode in distinctEppoCodes) {
            result[eppoCode] = mutableListOf()
        }

        for (eppoCode in distinctEppoCodes) {
            val suggestions = allSuggestions.filter { eppoCode == it.eppoCode }
            // Suggestions with a null groupId are skipped, and Int ids widen to Long.
            val groupIds = suggestions.mapNotNull { it.groupId?.toLong() }
            result[eppoCode]?.addAll(groupIds)
        }

        return result
    }

}
