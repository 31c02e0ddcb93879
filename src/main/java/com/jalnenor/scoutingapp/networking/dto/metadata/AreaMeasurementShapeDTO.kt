/*
 * Describes one measured shape by its area, its type string and its points.
 */
package com.jalnenor.scoutingapp.networking.dto.metadata

data class AreaMeasurementShapeDTO(
    val area: Float,
    val type: String,
    val points: List<AreaMeasurementPointDTO>,
)
