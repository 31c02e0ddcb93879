@file:JvmName("ImageResultObjectDTOKt")

package com.jalnenor.scoutingapp.networking.dto

import com.jalnenor.scoutingapp.db.entities.PhotoResultObject

fun ImageResultObjectDTO.toPhotoResultObject(): PhotoResultObject {
    val result = PhotoResultObject()
    result.statusCode = statusCode
    result.x = x
    result.y = y
    result.height = height
    result.width = width
    // Null suggestions become an empty list; otherwise one entry per suggestion.
    result.suggestions = suggestions?.map { it.toPhotoResultObjectSuggestion() } ?: emptyList()

    return result
}
