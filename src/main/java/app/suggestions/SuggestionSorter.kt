/*
 * Orders suggestions by count, highest first, and breaks ties by localName.
 */
package app.suggestions

import com.jalnenor.scoutingapp.db.entities.RecognitionSuggestion

class SuggestionSorter {

    private fun compareSuggestions(a: RecognitionSuggestion, b: RecognitionSuggestion): Int {
        // b minus a puts larger counts first: with counts 5 and 2, a gets -3 and sorts first. A
        // null count counts as 0.
        return when (val countDiff = (b.count ?: 0) - (a.count ?: 0)) {
            // On a tie, a null localName sorts before a non-null one. Two non-null names use
            // case-sensitive String.compareTo.
            0 -> when (val localName = a.localName) {
                null -> if (b.localName == null) 0 else -1
                else -> localName.compareTo(b.localName ?: return 1)
            }
            else -> countDiff
        }
    }

    /**
     * sortedWith is stable, so fully tied suggestions keep their input order.
     */
    fun sortByCountThenName(results: List<RecognitionSuggestion>): List<RecognitionSuggestion> {
        return results.sortedWith { a, b -> compareSuggestions(a, b) }
    }

}
