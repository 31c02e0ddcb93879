/*
 * Carries the fields sent to create a point of interest, which is linked to a trip by its UUID.
 */
package com.jalnenor.scoutingapp.networking.dto

data class NewPointOfInterestRequestDTO(
    var algorithmType: String? = null,
    var expectedImageCount: Int = 0,
    var gpsLatitude: Double? = null,
    var gpsLongitude: Double? = null,
    var tripUuid: String? = null,
    var cropCode: String? = null,
    var modifiedAt: Long = 0
)
