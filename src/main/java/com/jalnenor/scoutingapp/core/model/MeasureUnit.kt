/*
 * Pairs a unit label with a numeric factor; EMPTY has factor 1f and is built lazily on first use.
 */
package com.jalnenor.scoutingapp.core.model

import component.util.emptyString

data class MeasureUnit(
    val unit: String,
    val factor: Float
) {
    companion object {
        val EMPTY by lazy {
            MeasureUnit(String.emptyString(), 1f)
        }
    }
}
