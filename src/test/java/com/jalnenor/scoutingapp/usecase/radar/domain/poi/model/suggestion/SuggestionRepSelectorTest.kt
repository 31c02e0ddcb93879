package com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion

import org.junit.Assert.assertEquals
import org.junit.Test

/** A grouped result on the radar (J28) and in the multi-weed result (J17) is shown by the one suggestion these rules pick. */
class SuggestionRepSelectorTest {

    private fun rank(code: String, rank: Int, relevant: Boolean = true) =
        RankSuggestion(code, code, "", code, RecognitionSuggestionType.ORIGINAL, relevant, rank)

    private fun probability(code: String, level: Level, selected: Boolean, probability: Double = 0.5) =
        ProbabilitySuggestion(code, code, "", code, RecognitionSuggestionType.ORIGINAL, selected, 1, probability, level)

    @Test
    fun rankSelectorTakesTheBestRelevantRankElseTheFirstSuggestion() {
        val selector = RankSuggestionSelector()
        assertEquals("B", selector.selectRepresentative(listOf(rank("A", 3), rank("B", 1), rank("C", 2))).eppoCode)
        // Negative ranks and irrelevant entries do not count.
        assertEquals("C", selector.selectRepresentative(listOf(rank("A", -1), rank("B", 0, relevant = false), rank("C", 5))).eppoCode)
        assertEquals("A", selector.selectRepresentative(listOf(rank("A", -1), rank("B", 2, relevant = false))).eppoCode)
    }

    @Test
    fun multiWeedSelectorPrefersTheMostSpecificLevelOnceOneIsSelected() {
        val selector = SyteLixSuggestionRepSelector<ProbabilitySuggestion>()
        // A known level and a selection: the most specific level wins, the earlier one on a tie of unselected ones.
        assertEquals("B", selector.selectRepresentative(listOf(
            probability("A", Level.FAMILY, selected = true), probability("B", Level.GENUS, false), probability("C", Level.GENUS, false)
        )).eppoCode)
        // Of the suggestions of that level, the selected one (a corrected group).
        assertEquals("B", selector.selectRepresentative(listOf(probability("A", Level.SPECIES, false), probability("B", Level.SPECIES, selected = true))).eppoCode)
        // Without a known level the selected suggestion is shown.
        assertEquals("B", selector.selectRepresentative(listOf(
            probability("A", Level.UNKNOWN, false), probability("B", Level.UNKNOWN, selected = true)
        )).eppoCode)
        // Nothing selected: the preferred suggestion (best rank, then the highest probability), as the identification screen shows it.
        assertEquals("B", selector.selectRepresentative(listOf(
            probability("A", Level.GENUS, false, probability = 0.2), probability("B", Level.UNKNOWN, false, probability = 0.7),
            probability("C", Level.UNKNOWN, false, probability = 0.1)
        )).eppoCode)
    }
}
