/*
 * Holds one point of an area measurement shape together with its order.
 */
package com.jalnenor.scoutingapp.networking.dto.metadata

data class AreaMeasurementPointDTO(
    val x: Float,
    val y: Float,
    val order: Int,
)
