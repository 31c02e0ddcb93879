/*
 * RecommendationValidator sorts each recommendation's targetEppoCodes with this comparator,
 * compared by eppoCode only, before list equality.
 */
package com.jalnenor.scoutingapp.extensions

import com.jalnenor.scoutingapp.usecase.recommendations.model.EppoCodeWithCount
import java.util.Comparator

class TargetEppoCodeComparator : Comparator<EppoCodeWithCount> {
    override fun compare(
        lhs: EppoCodeWithCount,
        rhs: EppoCodeWithCount
    ): Int = compareValues(
        lhs.eppoCode,
        rhs.eppoCode
    )
}
