/*
 * Altitude is always required here, while precision may be null.
 */
package com.jalnenor.scoutingapp.networking.dto.metadata

data class PositionMetadataDTO (
    val precision: Float?,
    val altitude: Float,
)
