/*
 * Carries the reply for a newly created image: its capture location and time, file details, and
 * separate upload and download URLs.
 */
package com.jalnenor.scoutingapp.networking.dto

data class NewImageResponseDTO(
    var gpsLatitude: Double? = null,
    var gpsLongitude: Double? = null,
    var captureTimestamp: Long = 0,
    var originalFilename: String? = null,
    var mimeType: String? = null,
    var favourite: Boolean = false,
    var uuid: String? = null,
    var imageUploadUrl: String? = null,
    var imageDownloadUrl: String? = null
)
