/*
 * Three non-null float components, used for the accelerometer and gyroscope readings.
 */
package com.jalnenor.scoutingapp.networking.dto.metadata

data class Vector3dDTO(
    val x: Float,
    val y: Float,
    val z: Float,
)
