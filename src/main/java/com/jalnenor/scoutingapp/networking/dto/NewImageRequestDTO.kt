/*
 * Holds the fields sent for a new image: capture timestamp, favourite flag, optional GPS
 * coordinates, file details, point-of-interest uuid, metadata and area-measurement shapes.
 */
package com.jalnenor.scoutingapp.networking.dto

import com.jalnenor.scoutingapp.networking.dto.metadata.AreaMeasurementShapeDTO
import com.jalnenor.scoutingapp.networking.dto.metadata.MetadataDTO

data class NewImageRequestDTO(
    var captureTimestamp: Long = 0,
    var favourite: Boolean = false,
    var gpsLatitude: Double? = null,
    var gpsLongitude: Double? = null,
    var mimeType: String? = null,
    var originalFilename: String? = null,
    var poiUuid: String? = null,
    var metadata: MetadataDTO? = null,
    var shapes: List<AreaMeasurementShapeDTO> = mutableListOf()
)
