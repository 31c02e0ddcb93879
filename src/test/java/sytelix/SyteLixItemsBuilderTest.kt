package sytelix

import org.junit.Assert.assertEquals
import org.junit.Test
import recognition.ProbabilityRecognition

/**
 * The multi-weed list's choice of the member that stands for a group (selected first, then the lower rank,
 * then the higher probability, a missing probability counting highest) and the order of merged clusters
 * (the bigger first).
 */
class SyteLixItemsBuilderTest {

    private val representativeOrder = SyteLixItemsBuilder.ComparatorWithScoreTieBreaker(
        SyteLixItemsBuilder.ComparatorWithIdTieBreaker(SyteLixItemsBuilder.SuggestionOrderComparator())
    )

    private fun rec(eppo: String, rank: Int, probability: Double?, selected: Boolean = false) =
        ProbabilityRecognition(
            eppoCode = eppo, groupId = 1, selected = selected, recognitionSuggestionId = null,
            rank = rank, probability = probability
        )

    @Test
    fun aGroupIsRepresentedBySelectionThenRankThenProbability() {
        val lowRank = rec("LOW", rank = 1, probability = 20.0)
        val sameRankMoreLikely = rec("MORE", rank = 1, probability = 80.0)
        val worseRank = rec("WORSE", rank = 2, probability = 99.0)
        val userMade = rec("USER", rank = 1, probability = null)
        val selected = rec("SEL", rank = 3, probability = 5.0, selected = true)

        assertEquals(
            listOf("SEL", "USER", "MORE", "LOW", "WORSE"),
            listOf(worseRank, lowRank, selected, sameRankMoreLikely, userMade).sortedWith(representativeOrder).map { it.eppoCode }
        )
        // without a selected member the best rank wins even against a higher probability
        assertEquals("LOW", listOf(worseRank, lowRank).sortedWith(representativeOrder).first().eppoCode)
    }

    @Test
    fun mergedClustersAreOrderedBiggestFirstKeepingTiesInPlace() {
        val one = Triple(1, listOf(rec("A", 1, 50.0)), false)
        val three = Triple(2, listOf(rec("B", 1, 50.0), rec("B", 1, 40.0), rec("B", 1, 30.0)), false)
        val otherOne = Triple(3, listOf(rec("C", 1, 50.0)), false)
        assertEquals(
            listOf(2, 1, 3),
            listOf(one, three, otherOne).sortedWith(SyteLixItemsBuilder.ClusterSizeComparator()).map { it.first }
        )
    }
}
