/*
 * Converts an ImageResultDTO into a PhotoResult. The image id becomes photoUuid, and each object
 * is mapped through toPhotoResultObject.
 */
@file:JvmName("ImageResultDTOKt")

package com.jalnenor.scoutingapp.networking.dto

import com.jalnenor.scoutingapp.db.entities.PhotoResult

fun ImageResultDTO.toPhotoResult(): PhotoResult {
    val result = PhotoResult()
    result.photoUuid = this.imageId
    // A null object list becomes empty.
    result.objects = this.objects?.map { it.toPhotoResultObject() } ?: emptyList()

    return result
}
