/*
 * Carries a trip as the server returns it, including its crop types and points of interest.
 */
package com.jalnenor.scoutingapp.networking.dto

import java.util.ArrayList

/**
 * Every field except modifiedAt may be null, and modifiedAt defaults to 0.
 */
data class NewTripResponseDTO(
    var cropTypeSet: ArrayList<String>? = null,
    var name: String? = null,
    var note: String? = null,
    var pointOfInterestDTO: ArrayList<NewPointOfInterestResponseDTO>? = null,
    var startTimestamp: Long? = null,
    var uuid: String? = null,
    var modifiedAt: Long = 0
)
