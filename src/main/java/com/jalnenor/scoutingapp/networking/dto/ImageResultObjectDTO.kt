/*
 * A detected object with a nullable status code, position, size and suggestions; suggestions
 * default to empty.
 */
package com.jalnenor.scoutingapp.networking.dto

class ImageResultObjectDTO(
    val statusCode: String?,
    val x: Double?,
    val y: Double?,
    val height: Double?,
    val width: Double?,
    val suggestions: List<ImageResultObjectSuggestionDTO>? = ArrayList()
)
