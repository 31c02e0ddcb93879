/*
 * Holds a radar cell size with min and max values, all defaulting to 0.0.
 */
package com.jalnenor.scoutingapp.networking.dto

import com.squareup.moshi.JsonClass

/**
 * Moshi generates this class's JSON adapter at compile time.
 */
@JsonClass(generateAdapter = true)
data class RadarSizeDTO(
    var cellSize: Double = 0.0,
    var min: Double = 0.0,
    var max: Double = 0.0)
