/*
 * Holds weed stress figures read from recognition descriptions, and each figure is null when its
 * description is absent.
 */
package com.jalnenor.scoutingapp.usecase.poi.identification.sytelix.model

import com.jalnenor.scoutingapp.db.entities.RecognitionDescription

data class StressKpiModel(
    val numberOfWeeds: Int?,
    val weedsCoverage: Double?,
    val weedsPerArea: Double?,
    val areaMeasured: Float? = null
) {
    /**
     * True only when all four figures are null; a zero still counts as present.
     */
    fun isEmpty() =
        numberOfWeeds == null && weedsCoverage == null && areaMeasured == null && weedsPerArea == null

    companion object {
        private const val weedCoverageKey = "weedCoverage"
        private const val numberOfWeedsKey = "numberOfWeeds"
        private const val weedsPerAreaKey = "numberOfWeedsPerSquareMeter"

        @JvmStatic
        fun fromDescriptionList(
            descriptions: List<RecognitionDescription>,
            area: Float? = null
        ): StressKpiModel {

            // Entries with null or empty keys are dropped first, so the non-null assertion on the
            // key holds; when keys repeat, the last entry wins.
            val descriptionMap = descriptions
                .filterNot { it.key.isNullOrEmpty() }
                .associateBy { it.key!! }

            // A missing key leaves its field null. The weed count truncates the value toward zero,
            // so 3.7 becomes 3.
            return StressKpiModel(
                numberOfWeeds = descriptionMap[numberOfWeedsKey]?.value?.toInt(),
                weedsCoverage = descriptionMap[weedCoverageKey]?.value,
                weedsPerArea = descriptionMap[weedsPerAreaKey]?.value,
                areaMeasured = area
            )
        }

    }
}
