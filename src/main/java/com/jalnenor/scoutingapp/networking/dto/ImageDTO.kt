/*
 * Image metadata DTO whose toPhoto builds a new PhotoEntity from a subset of its fields: the uuid,
 * the upload and download URLs, the capture time and the base URL. Every field is nullable or
 * defaulted, so an instance can be built from a partial payload.
 */
package com.jalnenor.scoutingapp.networking.dto

import com.jalnenor.scouting.computervision.model.metadata.dto.ShapeDto
import com.jalnenor.scoutingapp.db.entities.PhotoEntity

data class ImageDTO(
    var favourite: Boolean = false,
    var gpsLatitude: Double? = null,
    var gpsLongitude: Double? = null,
    val baseUrl: String? = null,
    var imageDownloadUrl: String? = null,
    var imageUploadUrl: String? = null,
    var mimeType: String? = null,
    var originalFilename: String? = null,
    var uuid: String? = null,
    var captureTimestamp: Long? = null,
    var shapes: List<ShapeDto>? = null
) {

    /**
     * The bucketId and path come from the caller rather than from the DTO's own fields.
     */
    fun toPhoto(bucketId: Long? = null, path: String = ""): PhotoEntity {
        val photoEntity = PhotoEntity()
        photoEntity.bucketId = bucketId
        photoEntity.path = path
        photoEntity.uuid = uuid
        photoEntity.uploadURI = imageUploadUrl
        photoEntity.downloadURI = imageDownloadUrl
        photoEntity.timestamp = captureTimestamp
        photoEntity.lowResImageBaseUrl = baseUrl
        return photoEntity
    }
}
