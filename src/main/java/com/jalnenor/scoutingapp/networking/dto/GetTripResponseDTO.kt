/*
 * Describes a trip from the network, with its points of interest; unset fields default to null or
 * zero.
 */
package com.jalnenor.scoutingapp.networking.dto

data class GetTripResponseDTO(
    var cropCodeSet: ArrayList<String>? = null,
    var name: String? = null,
    var note: String? = null,
    var pointOfInterestList: ArrayList<GetPOIResponseDTO>? = null,
    var startTimestamp: Long = 0L,
    var uuid: String? = null,
    var modifiedAt : Long = 0L
)
