/*
 * These tests cover StressKpiModel.fromDescriptionList, which fills the model from three
 * recognised description keys and takes the area as a separate argument. `description` builds a
 * single key/value entry, and either part may be null.
 */
package com.jalnenor.scoutingapp.usecase.poi.identification.sytelix.model

import com.jalnenor.scoutingapp.db.entities.RecognitionDescription
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The stress KPI of a multi-weed result, read from the recognition's key/value descriptions. */
class StressKpiModelTest {

    private fun description(key: String?, value: Double?) = RecognitionDescription().also {
        it.key = key
        it.value = value
    }

    @Test
    fun theThreeKnownKeysFillTheModelAndOthersAreIgnored() {
        val model = StressKpiModel.fromDescriptionList(
            listOf(
                description("numberOfWeeds", 12.9),
                description("weedCoverage", 0.25),
                description("numberOfWeedsPerSquareMeter", 3.5),
                description("cropHeight", 40.0),
                description(null, 99.0),
                description("", 98.0)
            ),
            area = 2.0f
        )
        // 12.9 becomes 12, so the weed count is truncated, not rounded. The "cropHeight" entry and
        // the null and empty keys add nothing.
        assertEquals(StressKpiModel(12, 0.25, 3.5, 2.0f), model)
        assertFalse(model.isEmpty())
    }

    @Test
    fun missingKeysStayNullAndTheLastOfARepeatedKeyWins() {
        val model = StressKpiModel.fromDescriptionList(
            listOf(description("numberOfWeeds", 1.0), description("numberOfWeeds", 7.0))
        )
        // With "numberOfWeeds" given as 1.0 and then 7.0, the result holds 7. When no area is
        // passed, the area is null.
        assertEquals(StressKpiModel(7, null, null, null), model)

        assertTrue(StressKpiModel.fromDescriptionList(emptyList()).isEmpty())
        // an area alone is a value: the model is not empty
        assertFalse(StressKpiModel.fromDescriptionList(emptyList(), area = 1.5f).isEmpty())
    }
}
