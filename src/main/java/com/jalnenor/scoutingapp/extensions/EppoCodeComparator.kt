/*
 * Orders EppoCodeWithCount entries only by eppoCode via compareValues; two entries with equal
 * codes compare as 0.
 */
package com.jalnenor.scoutingapp.extensions

import com.jalnenor.scoutingapp.usecase.recommendations.model.EppoCodeWithCount
import java.util.Comparator

class EppoCodeComparator : Comparator<EppoCodeWithCount> {
    override fun compare(
        lhs: EppoCodeWithCount,
        rhs: EppoCodeWithCount
    ): Int = compareValues(
        lhs.eppoCode,
        rhs.eppoCode
    )
}
