/*
 * Orders recognition results for display: bucket items by numeric value and suggestions by count.
 * Both are sorted highest first, with ties broken by ascending name. sortedWith returns a new
 * stable-sorted list and leaves the input unchanged.
 */
package app.poi.details2

import com.jalnenor.scoutingapp.db.entities.RecognitionSuggestion
import com.jalnenor.scoutingapp.models.BucketResultItemModel

class RenmeVexInsectsSorter {

    fun sortByValue(resultList: List<BucketResultItemModel>): List<BucketResultItemModel> {
        return resultList.sortedWith { o1, o2 -> compareByValueAndTitle(o1, o2) }
    }

    fun sortSuggestions(results: List<RecognitionSuggestion>): List<RecognitionSuggestion> {
        return results.sortedWith { o1, o2 -> compareBySuggestionCount(o1, o2)}
    }

    companion object {
        private fun compareByValueAndTitle(
            model: BucketResultItemModel,
            other: BucketResultItemModel
        ): Int {
            // Comparing other against model reverses the order. Null or unparseable values become
            // Int.MIN_VALUE, so values "5", "12" and null sort as 12, 5, null.
            var result = (other.value?.toIntOrNull() ?: Int.MIN_VALUE).compareTo(model.value?.toIntOrNull() ?: Int.MIN_VALUE)
            if (result == 0) {
                // On equal values, titles sort ascending. A null title sorts before a non-null
                // one, and two null titles compare as equal.
                result = model.title?.compareTo(other.title ?: return 1) ?: return if (other.title == null) 0 else -1
            }
            return result
        }

        private fun compareBySuggestionCount(model: RecognitionSuggestion, other: RecognitionSuggestion): Int {
            // Works the same way on count and localName: highest count first, with null counts
            // last and null names first among ties.
            var result = (other.count ?: Int.MIN_VALUE).compareTo(model.count ?: Int.MIN_VALUE)
            if (result == 0) {
                result = model.localName?.compareTo(other.localName ?: return 1) ?: return if (other.localName == null) 0 else -1
            }
            return result
        }
    }
}
