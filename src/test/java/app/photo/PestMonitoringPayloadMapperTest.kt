/*
 * Checks that PestMonitoringPayloadMapper, built from a suggestion filter, sorter and counter,
 * turns a stored recognition into insect rows with counts, a total and the group ids each insect
 * code belongs to. Suggestions are grouped by groupId. Within each group only the relevant rank-0
 * suggestion is counted, and the result is wrapped in a SuccessOutcome.
 */
package app.photo

import app.suggestions.SuggestionCounter
import app.suggestions.SuggestionFilter
import app.suggestions.SuggestionSorter
import com.jalnenor.scoutingapp.db.entities.RecognitionSuggestion
import com.jalnenor.scoutingapp.db.models.RecognitionWithResultsModel
import com.jalnenor.scoutingapp.models.enums.RecognitionResultStatus
import com.jalnenor.scoutingapp.usecase.poi.pestmonitoring.base.model.PestMonitoringRecognitionPayload
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import recognition.RecognitionOutcome

/** A trap photo's recognition (J21) becomes the insect rows, their groups and the total count shown on the result. */
class PestMonitoringPayloadMapperTest {

    private val mapper = PestMonitoringPayloadMapper(SuggestionFilter(), SuggestionSorter(), SuggestionCounter())

    /**
     * Builds one suggestion. groupId ties suggestions into one group, and the expectations below
     * count only the rank-0 one of each group, dropping any with relevant set to false.
     */
    private fun candidate(code: String, name: String, group: Int, rank: Int, relevant: Boolean = true) =
        RecognitionSuggestion().apply {
            eppoCode = code; localName = name; groupId = group; this.rank = rank; this.relevant = relevant
        }

    private fun recognition(vararg suggestions: RecognitionSuggestion) = RecognitionWithResultsModel().apply {
        id = 7L; status = RecognitionResultStatus.SUCCESS; this.suggestions = suggestions.toList()
    }

    @Test
    fun aTrapPhotoGivesOneRowPerInsectKindWithItsCountAndTheTotal() {
        // Groups 1, 2 and 3 have rank-0 picks Thrips, Aphid and Aphid, which gives Aphid 2, Thrips
        // 1 and a total of 3. The rank-1 entries count nowhere, so THRITA maps to group 1 only and
        // APHIGO to groups 2 and 3. Group 4 is not relevant and vanishes.
        val outcome = mapper.toRecognitionResult(recognition(
            candidate("THRITA", "Thrips", 1, 0), candidate("APHIGO", "Aphid", 1, 1),
            candidate("APHIGO", "Aphid", 2, 0),
            candidate("APHIGO", "Aphid", 3, 0), candidate("THRITA", "Thrips", 3, 1),
            candidate("BEMITA", "Whitefly", 4, 0, relevant = false)
        ))
        assertTrue(outcome is RecognitionOutcome.SuccessOutcome<*>)
        val payload = outcome.payload as PestMonitoringRecognitionPayload
        assertEquals(listOf("Aphid" to 2, "Thrips" to 1), payload.items.map { it.localName to it.count })
        assertEquals("3", payload.totalCount)
        assertEquals(mapOf("THRITA" to listOf(1L), "APHIGO" to listOf(2L, 3L)), payload.associatedGroupIds)
    }

    @Test
    fun aTrapWithoutInsectsCountsZero() {
        // A lone suggestion ranked -1 counts for nothing, so the rows are empty and the total is
        // the string "0".
        val payload = mapper.toSuccess(recognition(candidate("BEMITA", "Whitefly", 1, -1))).payload
        assertEquals(emptyList<RecognitionSuggestion>(), payload.items)
        assertEquals("0", payload.totalCount)
    }
}
