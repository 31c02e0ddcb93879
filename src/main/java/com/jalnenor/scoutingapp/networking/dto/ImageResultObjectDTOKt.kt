@file:JvmName("ImageResultObjectDTOKt")

package com.jalnenor.scoutingapp.networking.dto

import com.jalnenor.scoutingapp.db.entities.PhotoResultObject

fun ImageResultObjectDTO.toPhotoResultObject(): PhotoResultObject {
    val result = PhotoResultObject()
    result.setStatusCode(statusCode)
    result.setX(x)
    result.setY(y)
    result.setHeight(height)
    result.setWidth(width)
    // Null suggestions stay null. An empty list maps to an empty list, one entry per suggestion.
    result.setSuggestions(suggestions?.map { it.toPhotoResultObjectSuggestion() })

    return result
}
