/*
 * Radar view payload holding a grid of int rows; relevant defaults to true.
 */
package com.jalnenor.scoutingapp.networking.dto

data class RadarViewDTO(
    val filterName: String?,
    val eppoCode: String?,
    val cropCode: String?,
    val map: List<IntArray>,
    val relevant: Boolean =true,
)
