package app.suggestions

import com.jalnenor.scoutingapp.db.entities.RecognitionSuggestion
import org.junit.Assert.assertEquals
import org.junit.Test

/** The insect count of a trap photo (J21): each detected insect is a group of ranked candidates; these rules pick and count them. */
class InsectCountRulesTest {

    private fun candidate(code: String?, group: Int?, rank: Int?, relevant: Boolean = true, name: String? = code) =
        RecognitionSuggestion().apply {
            eppoCode = code; groupId = group; this.rank = rank; this.relevant = relevant; localName = name
        }

    private fun counted(name: String?, count: Int?) = RecognitionSuggestion().apply { localName = name; this.count = count }

    @Test
    fun eachInsectCountsOnceAsItsBestRelevantCandidate() {
        val filter = SuggestionFilter()
        val all = listOf(
            candidate("APHIGO", 1, 1), candidate("MYZUPE", 1, 0),              // insect 1: MYZUPE ranks best
            candidate("APHIGO", 2, 0), candidate("MYZUPE", 2, 1),              // insect 2: APHIGO
            candidate("MYZUPE", 3, -1), candidate("THRITA", 3, 0, relevant = false), candidate("APHIGO", 3, 2), // insect 3: APHIGO
            candidate("THRITA", 4, null)                                       // unranked: not an insect
        )
        val best = filter.selectBestPerGroup(all)
        assertEquals(listOf("MYZUPE", "APHIGO", "APHIGO"), best.map { it.eppoCode })
        assertEquals(listOf("MYZUPE", "APHIGO"), filter.distinctByEppoCode(all).map { it.eppoCode })

        val counter = SuggestionCounter()
        assertEquals(2, counter.withCount(candidate("APHIGO", null, null), best).count)
        assertEquals(0, counter.withCount(candidate("THRITA", null, null), best).count)
        assertEquals(mapOf("MYZUPE" to listOf(1L), "APHIGO" to listOf(2L, 3L)), counter.groupIdsByEppoCode(best))
        // A candidate without a code gets no entry; one without a group adds no id.
        assertEquals(mapOf("APHIGO" to emptyList<Long>()), counter.groupIdsByEppoCode(listOf(candidate(null, 5, 0), candidate("APHIGO", null, 0))))
    }

    @Test
    fun insectsAreListedByCountThenNameAndAnUncountedOneCountsAsZero() {
        val sorted = SuggestionSorter().sortByCountThenName(listOf(
            counted("Thrips", null), counted("Whitefly", 1), counted("Aphid", 3), counted("Midge", 1), counted("Leafhopper", 0)
        ))
        assertEquals(listOf("Aphid", "Midge", "Whitefly", "Leafhopper", "Thrips"), sorted.map { it.localName })
    }
}
