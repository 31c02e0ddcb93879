/*
 * Request body holding a physical location as latitude and longitude.
 */
package com.jalnenor.scoutingapp.networking.dto

data class UpdatePhysicalLocationRequestDTO(
    var latitude: Double,
    var longitude: Double,
)
