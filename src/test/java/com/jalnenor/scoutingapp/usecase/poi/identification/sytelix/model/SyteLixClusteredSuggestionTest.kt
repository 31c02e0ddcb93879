package com.jalnenor.scoutingapp.usecase.poi.identification.sytelix.model

import com.jalnenor.scoutingapp.usecase.poi.common.model.clusterordering.SyteLixClusterOrderingStrategy
import com.jalnenor.scoutingapp.usecase.poi.identification.sytelix.model.converter.ProbabilityRecognitionToGroupedSuggestionConverter
import com.jalnenor.scoutingapp.usecase.poi.identification.sytelix.model.converter.ProbabilityRecognitionToRecognitionSuggestionConverter
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.Level
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.SyteLixSuggestionRepSelector
import org.junit.Assert.assertEquals
import org.junit.Test
import recognition.ProbabilityRecognition
import recognition.RecognitionSuggestionItem

/** The multi-weed clusters: recognitions -> one group per groupId -> one cluster per EPPO code of the groups' winners, ordered. */
class SyteLixClusteredSuggestionTest {

    private val factory = SyteLixClusteredSuggestion.Factory(
        ProbabilityRecognitionToGroupedSuggestionConverter(
            ProbabilityRecognitionToRecognitionSuggestionConverter(),
            SyteLixSuggestionRepSelector<RecognitionSuggestionItem>()
        ),
        SyteLixClusterOrderingStrategy()
    )

    private fun rec(
        eppo: String, group: Int?, rank: Int = 1, probability: Double? = 50.0,
        selected: Boolean = false, level: Level = Level.UNKNOWN, name: String = eppo
    ) = ProbabilityRecognition(
        eppoCode = eppo, localName = name, latinName = "$eppo latin", groupId = group, selected = selected,
        recognitionSuggestionId = null, rank = rank, probability = probability, level = level
    )

    @Test
    fun groupsOfTheSameWinningEppoCodeFormOneClusterAndOnlyEachGroupsWinnerCounts() {
        val clusters = factory.createFrom(
            listOf(
                // group 1: the selected AMARE wins; CHEAL is only its runner-up
                rec("AMARE", 1, rank = 1, selected = true), rec("CHEAL", 1, rank = 2),
                // group 2: AMARE too
                rec("AMARE", 2, rank = 1, probability = 70.0),
                // group 3: the selected CHEAL wins over the better-ranked SETVI (no level known)
                rec("SETVI", 3, rank = 1), rec("CHEAL", 3, rank = 2, selected = true),
                // no group id: all of them form one group
                rec("POLCO", null, rank = 1), rec("POLCO", null, rank = 2)
            )
        )

        // selected clusters first (the bigger one first: both UNKNOWN level), then the rest
        assertEquals(listOf("AMARE", "CHEAL", "POLCO"), clusters.map { it.eppoCode })
        assertEquals(listOf(2, 1, 1), clusters.map { it.clusterSize })
        assertEquals(listOf(1, 2), clusters[0].suggestions.map { it.groupId })
        assertEquals(listOf(3), clusters[1].suggestions.map { it.groupId })
        assertEquals(listOf(-1), clusters[2].suggestions.map { it.groupId })
        assertEquals(listOf(true, true, false), clusters.map { it.selected })
        assertEquals(emptyList<Any>(), factory.createFrom(emptyList()))
    }

    @Test
    fun orderingIsSelectedThenLevelThenSizeThenLocalName() {
        val clusters = factory.createFrom(
            listOf(
                rec("ZZZ", 1, name = "zeta"), rec("ZZZ", 2, name = "zeta"), rec("ZZZ", 3, name = "zeta"),
                rec("GEN", 4, level = Level.GENUS, name = "genus"),
                rec("SPE", 5, level = Level.SPECIES, name = "species"),
                rec("BBB", 6, name = "beta"),
                rec("AAA", 7, name = "alpha"),
                rec("SEL", 8, level = Level.FAMILY, selected = true, name = "selected")
            )
        )
        assertEquals(listOf("SEL", "SPE", "GEN", "ZZZ", "AAA", "BBB"), clusters.map { it.eppoCode })
    }

    @Test
    fun aClusterShowsItsMostSignificantLevelOnceALevelIsKnownAndAMemberIsSelected() {
        // two groups with the same code: the selected one is at FAMILY level, the other at SPECIES
        val clusters = factory.createFrom(
            listOf(
                rec("AMARE", 1, level = Level.FAMILY, selected = true, name = "family name"),
                rec("AMARE", 2, level = Level.SPECIES, name = "species name")
            )
        )
        assertEquals(1, clusters.size)
        assertEquals(Level.SPECIES, clusters[0].level)
        assertEquals("species name", clusters[0].localName)
        assertEquals(false, clusters[0].selected)

        // no known level: the selected member gives the display fields
        val unknown = factory.createFrom(
            listOf(rec("AMARE", 1, name = "first"), rec("AMARE", 2, selected = true, name = "chosen"))
        )
        assertEquals("chosen", unknown[0].localName)
        assertEquals(true, unknown[0].selected)
    }
}
