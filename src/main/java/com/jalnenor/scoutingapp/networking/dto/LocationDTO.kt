/*
 * Holds a latitude and longitude pair, each defaulting to 0.0 when omitted.
 */
package com.jalnenor.scoutingapp.networking.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocationDTO(var latitude: Double = 0.0, var longitude: Double = 0.0)
