/*
 * Mutable, open holder for a photo's capture metadata: field of view, resolution, capture date
 * string, focal length, and the environment, accelerometer, gyroscope, position and device-version
 * sensor blocks. It can be created empty or filled from a PhotoMetadataSimple, whose nine matching
 * properties are assigned one to one. A null source gives an object whose fields are all null, the
 * same as the empty constructor.
 */
package com.jalnenor.scoutingapp.models

import com.jalnenor.scouting.computervision.model.FieldOfView
import com.jalnenor.scouting.computervision.model.ImageResolution
import com.jalnenor.scouting.computervision.model.metadata.DeviceVersionMetadata
import com.jalnenor.scouting.computervision.model.metadata.PhotoMetadataSimple
import app.sensors.AccelerometerMetadata
import app.sensors.EnvironmentSensorsMetadata
import app.sensors.GyroscopeMetadata
import app.sensors.PositionMetadata

open class PhotoMetadataSimpleEntity {

    var fieldOfView: FieldOfView? = null
    var resolution: ImageResolution? = null
    var localCaptureDate: String? = null
    var focalLength: Double? = null

    var environmentSensorsMetadata: EnvironmentSensorsMetadata? = null

    var accelerometerMetadata: AccelerometerMetadata? = null
    var gyroscopeMetadata: GyroscopeMetadata? = null

    var positionMetadata: PositionMetadata? = null

    var deviceVersionMetadata: DeviceVersionMetadata? = null

    constructor()

    /**
     * Each ?. read lets a null argument leave the field null instead of throwing.
     */
    constructor(photoMetadataSimple: PhotoMetadataSimple?) {
        this.fieldOfView = photoMetadataSimple?.fieldOfView
        this.resolution = photoMetadataSimple?.resolution
        this.localCaptureDate = photoMetadataSimple?.localCaptureDate
        this.focalLength = photoMetadataSimple?.focalLength
        this.environmentSensorsMetadata = photoMetadataSimple?.environmentSensorsMetadata
        this.accelerometerMetadata = photoMetadataSimple?.accelerometerMetadata
        this.gyroscopeMetadata = photoMetadataSimple?.gyroscopeMetadata
        this.positionMetadata = photoMetadataSimple?.positionMetadata
        this.deviceVersionMetadata = photoMetadataSimple?.deviceVersionMetadata
    }
}
