/*
 * Carries only a trip uuid, which stays null when absent.
 */
package com.jalnenor.scoutingapp.networking.dto

data class GetTripsResponseDTO(
    var uuid: String? = null
)
