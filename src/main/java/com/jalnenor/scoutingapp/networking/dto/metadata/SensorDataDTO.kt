/*
 * Groups sensor readings in one object; every field is nullable and can be reassigned after
 * construction.
 */
package com.jalnenor.scoutingapp.networking.dto.metadata

data class SensorDataDTO(
    var temperature: Float?,
    var barometer: Float?,
    var luminosity: Float?,
    var humidity: Float?,
    var accelerometer: Vector3dDTO?,
    var gyroscope: Vector3dDTO?,
    var position: PositionMetadataDTO?,
)
