/*
 * Recognition result for one image; objects defaults to an empty list and descriptions to null.
 */
package com.jalnenor.scoutingapp.networking.dto

data class ImageResultDTO(
    var imageId: String? = null,
    var descriptions: List<ImageResultDescriptionDTO>? = null,
    var objects: List<ImageResultObjectDTO>? = ArrayList()
)
