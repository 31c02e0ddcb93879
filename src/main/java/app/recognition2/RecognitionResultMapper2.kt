/*
 * Converts a stored recognition result into a RecognitionSuggestionList wrapped in a success or
 * error outcome. Both paths sort the model's suggestions by rank, then by probability, and write
 * the sorted list back onto the model. Each suggestion is then mapped through
 * RecognitionSuggestionMapper together with the localized label for the other-weed button.
 */
package app.recognition2

import app.core.resources.ResourceProvider
import app.search.RecognitionSuggestionMapper
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.db.entities.RecognitionSuggestion
import com.jalnenor.scoutingapp.db.models.RecognitionWithResultsModel
import java.util.Comparator
import recognition.ProbabilityRecognition
import recognition.RecognitionOutcome
import recognition.RecognitionSuggestionList

class RecognitionResultMapper2(
    private val resourceProvider: ResourceProvider,
    private val probabilityRecognitionConverter: RecognitionSuggestionMapper
) : RecognitionResultMapper<RecognitionSuggestionList>() {

    private var position: Int = 0

    /**
     * The label is resolved again on every call and passed to the mapper for each suggestion.
     */
    private fun buildRecognitionList(
        recognitionModel: RecognitionWithResultsModel
    ):List<ProbabilityRecognition>{
        val otherWeedText = resourceProvider.getString(R.string.photobucketdetail_other_weed_button)

        val sortedSuggestions =sortSuggestions(recognitionModel)
        return sortedSuggestions.map { probabilityRecognitionConverter.mapSuggestion(it, otherWeedText) }
    }

    /**
     * Orders the suggestions of the recognition model by rank and then
     * by probability, both ascending, and stores the sorted list back on the model.
     */
    private fun sortSuggestions(recognitionModel: RecognitionWithResultsModel): List<RecognitionSuggestion> {
        val originalList = recognitionModel.suggestions
        // A missing rank counts as 0 and a missing probability as Double.MAX_VALUE, so it sorts
        // last within its rank. For example, (rank null, 0.2), (rank 1, null), (rank 1, 0.9) ends
        // up as rank-null first, then 1/0.9, then 1/null.
        val modelRanking1 = Comparator.comparingInt(::getSuggestionRank)
        val probabilityOrder = Comparator.comparingDouble(::getSuggestionProbability)
        val rankThenProbability = modelRanking1.then(probabilityOrder)
        val sortedList = originalList.sortedWith( rankThenProbability)
        // The sorted list replaces the model's suggestions, so callers holding the model see the
        // new order as well.
        recognitionModel.suggestions = sortedList
        return recognitionModel.suggestions
    }

    /**
     * 0 value covers the default case where ranking is null.
     */
    private fun getSuggestionRank(r: RecognitionSuggestion): Int {
        return r.rank ?: 0
    }

    private fun getSuggestionProbability(it: RecognitionSuggestion): Double {
        return it.probability ?: Double.MAX_VALUE
    }

    /**
     * The failure outcome is built by the base class's getConcreteFailure, using the same sorted,
     * mapped list as the success path.
     */
    override fun toFailure(
        recognitionResult: RecognitionWithResultsModel
    ): RecognitionOutcome.RecognitionError<RecognitionSuggestionList> {
        return getConcreteFailure(recognitionResult, RecognitionSuggestionList(buildRecognitionList(recognitionResult)))
    }

    override fun toSuccess(
        recognitionResult: RecognitionWithResultsModel
    ): RecognitionOutcome.SuccessOutcome<RecognitionSuggestionList> {
        // The success outcome carries the recognition result's id alongside the mapped list.
        return RecognitionOutcome.SuccessOutcome(
            recognitionResult.id,
            RecognitionSuggestionList(buildRecognitionList(recognitionResult))
        )
    }

    fun setPosition(position: Int) {
        this.position = position
    }

    companion object
}
