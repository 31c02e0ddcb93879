/*
 * Carries the reply for a created point of interest: the request's fields plus its own UUID and
 * any attached images.
 */
package com.jalnenor.scoutingapp.networking.dto

import java.util.ArrayList

data class NewPointOfInterestResponseDTO(
    var algorithmType: String? = null,
    var expectedImageCount: Int = 0,
    var gpsLatitude: Double? = null,
    var gpsLongitude: Double? = null,
    var modifiedAt: Long = 0,
    var image: ArrayList<ImageDTO>? = null,
    var uuid: String? = null
)
