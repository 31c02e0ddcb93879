package com.jalnenor.scoutingapp.models

import com.jalnenor.scoutingapp.models.enums.RadarDataType

/**
 * @param data is an array of cells that describe changes in area
 */
data class RadarFilterModel(
    val data: List<IntArray>,
    val type: RadarDataType
) {
    var count: Int = 0

    init {
        // Adds up the third value of every cell, so each cell needs at least three values. Cells
        // [_, _, 2] and [_, _, 3] give 5, and negative values add nothing.
        data.forEach { value ->
            repeat(value[2]) {
                count++
            }
        }
    }
}
