/*
 * Pairs the vertical and horizontal Fov values for image metadata.
 */
package com.jalnenor.scoutingapp.networking.dto.metadata

data class FieldOfViewDto(
    val vertical: Fov,
    val horizontal: Fov,
)
