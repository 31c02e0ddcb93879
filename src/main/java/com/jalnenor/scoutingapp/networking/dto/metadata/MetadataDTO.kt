/*
 * Gathers capture metadata: field of view, resolution, sensor data, device info and the local
 * capture date.
 */
package com.jalnenor.scoutingapp.networking.dto.metadata

import com.jalnenor.scouting.computervision.model.ImageResolutionDto
import com.jalnenor.scouting.computervision.model.metadata.DeviceVersionMetadata

import com.google.gson.annotations.SerializedName

/**
 * Only localCaptureDate is non-null, and the JSON key fieldOfView fills fieldOfViewDto.
 */
data class MetadataDTO (
    @SerializedName("fieldOfView") val fieldOfViewDto: FieldOfViewDto?,
    val resolution: ImageResolutionDto?,
    val localCaptureDate: String,
    val sensors: SensorDataDTO?,
    val deviceInfo: DeviceVersionMetadata?,
)
