/*
 * Adapts a ProbabilityRecognition to IRecognitionSuggestion. Null code, names and image URL become
 * empty strings, and a null type becomes UNKNOWN. Items are ordered by ascending rank and then by
 * descending probability.
 */
package recognition

import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.IRecognitionSuggestion
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.Level
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.RecognitionSuggestionType
import component.util.emptyString

class RecognitionSuggestionItem(private val origin: ProbabilityRecognition) : IRecognitionSuggestion,
    Comparable<RecognitionSuggestionItem> {

    /**
     * Fixed once at construction, while the other properties read origin on every access, so later
     * changes to origin.selected are visible here.
     */
    override val type: RecognitionSuggestionType = origin.type ?: RecognitionSuggestionType.UNKNOWN

    /**
     * A missing probability becomes Double.MAX_VALUE, so within equal rank such an item sorts
     * ahead of every item that has a probability.
     */
    val probabilityValue: Double
        get() = origin.probability ?: Double.MAX_VALUE

    val rank: Int
        get() = origin.rank

    override val value: Double
        get() = probabilityValue

    override val eppoCode: String
        get() = origin.eppoCode ?: String.emptyString()

    override val imageUrl: String
        get() = origin.imageUrl ?: String.emptyString()

    override val latinName: String
        get() = origin.latinName ?: String.emptyString()

    override val level: Level
        get() = origin.level

    override val localName: String
        get() = origin.localName ?: String.emptyString()

    override val selected: Boolean
        get() = origin.selected

    class RankComparator : Comparator<RecognitionSuggestionItem> {

        override fun compare(o1: RecognitionSuggestionItem, o2: RecognitionSuggestionItem): Int {
            // Ascending, so rank 1 sorts before rank 2.
            return compareValues(o1.rank, o2.rank)
        }
    }

    class RankThenProbabilityComparator(private val comparator: RankComparator) : Comparator<RecognitionSuggestionItem> {

        override fun compare(o1: RecognitionSuggestionItem, o2: RecognitionSuggestionItem): Int {
            val compare = comparator.compare(o1, o2)
            // if rank was equal, compare the probability
            return if (compare == 0) {
                // Arguments are swapped to sort descending. With equal ranks, 0.9 versus 0.4 gives
                // compareValues(0.4, 0.9) < 0, so the 0.9 item comes first.
                compareValues(o2.probabilityValue, o1.probabilityValue) // higher probability first
            } else {
                compare
            }
        }
    }

    override fun compareTo(other: RecognitionSuggestionItem): Int {
        // Builds a new comparator pair on every comparison rather than sharing one.
        return RankThenProbabilityComparator(RankComparator()).compare(this, other)
    }
}
