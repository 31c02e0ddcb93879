/*
 * Nullable transfer form of a shape whose type is still a raw string.
 */
package com.jalnenor.scouting.computervision.model.metadata.dto

data class ShapeDto(
    val points: List<PointDto>? = null,
    val area: Float? = null,
    val type: String? = null
) {
    data class PointDto(
        val x: Float,
        val y: Float,
        val order: Int
    )
}
