/*
 * Models camera capture failures as a sealed set of variants, so a when over them can be
 * exhaustive without an else branch. Each variant is a data class that carries a message with a
 * default text.
 */
package com.jalnenor.scouting.computervision.imageprocessing.hires

sealed class CameraCaptureError {
    /**
     * Each variant overrides this with a constructor property, so a caller can pass its own text
     * in place of the default.
     */
    abstract val message: String

    data class NullPointerError(
        override val message: String = "NullPointerException",
    ) : CameraCaptureError()

    data class DeadlineExceededError(
        override val message: String = "DeadlineExceededException",
    ) : CameraCaptureError()

    data class ResourceExhaustedError(
        override val message: String = "ResourceExhaustedException",
    ) : CameraCaptureError()

    data class NotYetAvailableError(
        override val message: String = "NotYetAvailableException",
    ) : CameraCaptureError()

    data class OtherError(
        override val message: String = "Other Exception",
    ) : CameraCaptureError()

    data class CouldNotComputeAreaMeasurementCoords(
        override val message: String = "Other Exception",
    ) : CameraCaptureError()

    data class CameraStateError(
        override val message: String = "Camera State Error",
    ) : CameraCaptureError()
}
