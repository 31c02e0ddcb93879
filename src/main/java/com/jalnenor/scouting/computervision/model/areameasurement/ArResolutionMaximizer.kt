/*
 * Describes picking the session camera config with the largest image size, applying it, and
 * recording whether that was done.
 */
package com.jalnenor.scouting.computervision.model.areameasurement

import com.google.ar.core.CameraConfig
import com.google.ar.core.Session

interface ArResolutionMaximizer {
    var configMaximized: Boolean

    fun maximizeSessionResolution()
    fun chooseBiggestImageSize(session: Session): CameraConfig?
}
