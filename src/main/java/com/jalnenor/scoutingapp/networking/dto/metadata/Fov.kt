/*
 * Gson maps the JSON names cameraOriginal and cropped onto fovOriginal and fovCropped.
 */
package com.jalnenor.scoutingapp.networking.dto.metadata

import com.google.gson.annotations.SerializedName

data class Fov (
    @SerializedName("cameraOriginal") val fovOriginal: Double,
    @SerializedName("cropped") val fovCropped: Double
)
