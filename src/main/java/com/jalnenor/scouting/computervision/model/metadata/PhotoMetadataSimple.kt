/*
 * Mutable holder for one photo's camera, environment, motion, position and device-version
 * metadata. Every property is nullable and defaults to null, so a caller can create it empty and
 * set each group later.
 */
package com.jalnenor.scouting.computervision.model.metadata

import com.jalnenor.scouting.computervision.model.FieldOfView
import com.jalnenor.scouting.computervision.model.ImageResolution

import app.sensors.AccelerometerMetadata
import app.sensors.EnvironmentSensorsMetadata
import app.sensors.GyroscopeMetadata
import app.sensors.PositionMetadata

/**
 * Declared open so it can be subclassed, and as a plain class it uses identity equality with no
 * generated copy or equals.
 */
open class PhotoMetadataSimple(
    // cameraMetadata
    var fieldOfView:FieldOfView? = null,
    var resolution: ImageResolution? = null,
    var localCaptureDate: String? = null,
    var focalLength: Double? = null,

    // environmentSensorsMetadata
    var environmentSensorsMetadata: EnvironmentSensorsMetadata? = null,

    // accelerometerSensorMetadata
    var accelerometerMetadata: AccelerometerMetadata? = null,

    // gyroscopeSensorMetadata
    var gyroscopeMetadata: GyroscopeMetadata? = null,

    // positionMetadata
    var positionMetadata: PositionMetadata? = null,

    // deviceVersionMetadata
    var deviceVersionMetadata: DeviceVersionMetadata? = null
)
