/*
 * Kinds of camera failure, each carrying a mutable handled flag.
 */
package com.jalnenor.scouting.computervision.service

sealed class CameraError {
    var handled = false
    class ImageAcquirementFailed : CameraError()
    class Debug: CameraError()
}
