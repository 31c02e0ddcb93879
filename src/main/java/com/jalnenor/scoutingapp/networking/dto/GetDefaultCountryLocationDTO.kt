/*
 * Mutable pair of Double coordinates, with longitude declared before latitude.
 */
package com.jalnenor.scoutingapp.networking.dto

data class GetDefaultCountryLocationDTO(
    var longitude: Double,
    var latitude: Double
)
