/*
 * Turns a stored recognition with its suggestions into a pest-monitoring success outcome. The
 * filter reduces the suggestions in two ways, the counter gives each distinct label a count, and
 * the sorter orders those labels. The labels and their summed count then go into the payload.
 */
package app.photo

import app.recognition2.RecognitionResultMapper
import app.suggestions.SuggestionCounter
import app.suggestions.SuggestionFilter
import app.suggestions.SuggestionSorter
import com.jalnenor.scoutingapp.db.entities.RecognitionSuggestion
import com.jalnenor.scoutingapp.db.models.RecognitionWithResultsModel
import com.jalnenor.scoutingapp.usecase.poi.pestmonitoring.base.model.PestMonitoringRecognitionPayload
import recognition.RecognitionOutcome

class PestMonitoringPayloadMapper(
    pestMonitoringResultFilterStrategy: SuggestionFilter,
    pestMonitoringInsectsSortingStrategy: SuggestionSorter,
    pestMonitoringInsectCountStrategy: SuggestionCounter
) : RecognitionResultMapper<PestMonitoringRecognitionPayload>() {
    private val filterStrategy: SuggestionFilter = pestMonitoringResultFilterStrategy
    private val sortingStrategy: SuggestionSorter = pestMonitoringInsectsSortingStrategy
    private val countStrategy: SuggestionCounter = pestMonitoringInsectCountStrategy

    /**
     * Both filter calls read the full suggestion list on their own. The labels come from the
     * EPPO-distinct list, while the counts and group ids come from the best-per-group list.
     */
    override fun toSuccess(recognitionResult: RecognitionWithResultsModel): RecognitionOutcome.SuccessOutcome<PestMonitoringRecognitionPayload> {
        val distinctByEppoCode = this.filterStrategy.distinctByEppoCode(recognitionResult.suggestions)
        val selectBestPerGroup = this.filterStrategy.selectBestPerGroup(recognitionResult.suggestions)
        // The capacity only presizes the list: the distinct list's size if it is a Collection,
        // else 10.
        val aILabels2 = ArrayList<RecognitionSuggestion>(if (distinctByEppoCode is Collection<*>) distinctByEppoCode.size else 10)
        for (originalAILabel in distinctByEppoCode) {
            aILabels2.add(countStrategy.withCount(originalAILabel, selectBestPerGroup))
        }

        var totalCount = 0
        for (aILabel in aILabels2) {
            val count = aILabel.count
            // A label with a null count adds nothing, so counts 3, null and 2 give 5, which is
            // sent as "5".
            totalCount += count ?: 0
        }
        return RecognitionOutcome.SuccessOutcome(
            recognitionResult.id,
            PestMonitoringRecognitionPayload(
                sortingStrategy.sortByCountThenName(aILabels2),
                countStrategy.groupIdsByEppoCode(selectBestPerGroup),
                totalCount.toString()
            )
        )
    }
}
