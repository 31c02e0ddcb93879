/*
 * Groups a photo's numeric id with its optional photo and bucket UUIDs.
 */
package com.jalnenor.scoutingapp.models

data class PhotoIds(
    val photoBucketUuid: String?,
    val photoId: Long,
    val photoUuid: String?
)
