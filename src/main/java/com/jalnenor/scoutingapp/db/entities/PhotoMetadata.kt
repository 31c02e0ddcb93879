/*
 * Adds its own id and a photoId link to the capture and sensor fields inherited from
 * PhotoMetadataSimpleEntity.
 */
package com.jalnenor.scoutingapp.db.entities

import com.jalnenor.scoutingapp.models.PhotoMetadataSimpleEntity

class PhotoMetadata: PhotoMetadataSimpleEntity {
    var id: Long? = null
    var photoId: Long? = null

    constructor(): super()
    /**
     * Sets photoId and copies nine fields from photoMetadataSimple; id stays null, and any
     * inherited field not listed here keeps the value that super() gave it.
     */
    constructor(photoId: Long, photoMetadataSimple: PhotoMetadataSimpleEntity): this() {
        this.photoId = photoId
        this.fieldOfView = photoMetadataSimple.fieldOfView
        this.localCaptureDate = photoMetadataSimple.localCaptureDate
        this.resolution = photoMetadataSimple.resolution
        this.focalLength = photoMetadataSimple.focalLength
        this.environmentSensorsMetadata = photoMetadataSimple.environmentSensorsMetadata
        this.accelerometerMetadata = photoMetadataSimple.accelerometerMetadata
        this.gyroscopeMetadata = photoMetadataSimple.gyroscopeMetadata
        this.positionMetadata = photoMetadataSimple.positionMetadata
        this.deviceVersionMetadata = photoMetadataSimple.deviceVersionMetadata
    }
}
