/*
 * Carries a plain width and height pair.
 */
package com.jalnenor.scouting.computervision.model

data class ImageResolutionDto(
    val width: Int,
    val height: Int
)
