/*
 * Holds one description entry of a point of interest: a key and value, with an optional unit.
 */
package com.jalnenor.scoutingapp.usecase.radar.data.poi.model

data class DescriptionDTO(
    val key: String,
    val unit: String?,
    val value: String,
)
