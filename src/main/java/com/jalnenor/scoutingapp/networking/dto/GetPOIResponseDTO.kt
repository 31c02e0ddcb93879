/*
 * Holds a point of interest as received from the network and turns it into a local PhotoBucket.
 * groupResultsByEppoCode returns a regrouped copy and leaves this instance alone, while
 * updateToEnhancedPhoto rewrites image URLs in place.
 */
package com.jalnenor.scoutingapp.networking.dto

import util.CollectionUtils
import app.core.tasks.TimestampResolver
import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.db.entities.PhotoBucket
import com.jalnenor.scoutingapp.models.GeoCoordinate
import com.jalnenor.scoutingapp.networking.dto.enums.MiddlewareRecognitionStatus

data class GetPOIResponseDTO(
    var algorithmType: Component? = null,
    var expectedImageCount : Int = 0,
    var gpsLatitude: Double? = null,
    var gpsLongitude: Double? = null,
    var imageList: ArrayList<ImageDTO>?,
    var results: RecognitionWithResultsDTO? = null,
    var uuid: String? = null,
    var tripUuid: String? = null,
    var note: String? = null,
    var state: MiddlewareRecognitionStatus? = null,
    var cropCodes: List<String>? = null,
    var modifiedAt: Long = 0L,
    val shareUrl: String?,
    val referenceImageUrl: String?,
    val isOwner: Boolean) {

    fun groupResultsByEppoCode(): GetPOIResponseDTO {
        // Data class copy is shallow, so the copy shares imageList and every other reference with
        // this instance.
        return copy(
            results = results?.groupSuggestionPositionsByEppoCode()
        )
    }

    fun toPhotoBucket() = PhotoBucket().apply {
        // Throws NullPointerException when algorithmType is null; imageList below must also be
        // non-null.
        component = algorithmType!!
        location = GeoCoordinate(gpsLatitude, gpsLongitude)
        modifiedAt = this@GetPOIResponseDTO.modifiedAt
        // Both timestamps take the same server modifiedAt value.
        selectedSuggestionModifiedAt = this@GetPOIResponseDTO.modifiedAt
        note = this@GetPOIResponseDTO.note
        uuid = this@GetPOIResponseDTO.uuid
        // A null cropCodes leaves cropTypeCode null.
        cropTypeCode = cropCodes?.let { CollectionUtils.elementOf(it) as String? }
        timestamp = TimestampResolver.latestImageCaptureTimestamp(imageList!!)
        shareUrl = this@GetPOIResponseDTO.shareUrl
    }

    fun updateToEnhancedPhoto() {
        // Only when enhanced is every image's download URL replaced with results.imageURL, which
        // then must be non-null.
        if (isEnhancedPhotoProvided()) {
            imageList?.forEach { image ->
                image.imageDownloadUrl = results!!.imageURL!!
            }
        }
    }

    private fun isEnhancedPhotoProvided(): Boolean {
        // A null state or algorithmType counts as false, so both must be set and positive.
        return state?.isPositive == true && algorithmType?.deliversEnhancedPhoto() == true
    }
}
