/*
 * Pairs a point of interest's uuid with its GPS latitude and longitude.
 */
package com.jalnenor.scoutingapp.networking.dto

data class PoiCoordinatesDTO(
    val gpsLatitude: Double,
    val gpsLongitude: Double,
    val uuid: String
)
