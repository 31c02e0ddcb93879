/*
 * Pairs a comparable raw value with its unit; noUnit builds one with MeasureUnit.EMPTY for
 * unitless values.
 */
package com.jalnenor.scoutingapp.usecase.radar.domain.poi.model

import com.jalnenor.scoutingapp.core.model.MeasureUnit

data class Measurement<T: Comparable<T>>(
    val rawValue: T,
    val unit: MeasureUnit
) {
    companion object {
        fun <T: Comparable<T>> noUnit(value: T) = Measurement(value, MeasureUnit.EMPTY)
    }
}
