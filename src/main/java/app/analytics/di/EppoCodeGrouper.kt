/*
 * Counts how often each code string occurs in a list.
 */
package app.analytics.di

import com.jalnenor.scoutingapp.usecase.recommendations.model.EppoCodeWithCount

class EppoCodeGrouper {

    fun groupByEppoCode(eppoCodes: List<String>): List<EppoCodeWithCount> {
        // groupBy keeps first-seen order, so [A, B, A] yields (A, 2) then (B, 1); empty input
        // yields an empty list.
        val eppoCodesCounted = eppoCodes.groupBy { it }
        return eppoCodesCounted
            .map { (eppoCode, recognitions) ->
                EppoCodeWithCount(
                    eppoCode = eppoCode,
                    count = recognitions.size
                )
            }
    }
}
