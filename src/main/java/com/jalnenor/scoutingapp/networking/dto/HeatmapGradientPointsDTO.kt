/*
 * Carries integer min, mean and max points, each defaulting to zero.
 */
package com.jalnenor.scoutingapp.networking.dto

data class HeatmapGradientPointsDTO(
    var min: Int = 0,
    var mean: Int = 0,
    var max: Int = 0
)
