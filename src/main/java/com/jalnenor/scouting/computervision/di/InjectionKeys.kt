/*
 * Holds string key constants, each equal to its own name. ArMetadata and CameraFocusCommands
 * contain the same text as the cache keys in the communication modules, but those modules keep
 * separate copies, so editing one copy does not change the other.
 */
package com.jalnenor.scouting.computervision.di

object InjectionKeys {
    const val ArOpenGlRendererReady = "ArOpenGlRendererReady"
    const val ArAndOpenCvCameraFragmentDisposable = "ArAndOpenCvCameraFragmentDisposable"
    const val CvCameraHostIsAtLeastStarted = "CvCameraHostIsAtLeastStarted"
    const val CvCameraHostDestroyed = "CvCameraHostDestroyed"
    const val AreaMeasurementCameraState = "AreaMeasurementCameraState"
    const val AreaFocusEnabled = "AreaFocusEnabled"
    const val TakePhotoRequestState = "TakePhotoRequestState"
    const val CameraAreaFocusEvents = "CameraAreaFocusEvents"
    const val NonArSurfaceViewCreated = "NonArSurfaceViewCreated"
    const val PermissionsRequiredByCvGranted = "PermissionsRequiredByCvGranted"
    const val ArMetadata = "ArMetadata"
    const val ArFragment = "ArFragment"
    const val CameraFocusCommands = "CameraFocusCommands"
    const val CameraPreviewProcessingMode = "CameraPreviewProcessingMode"
    const val ArActivityProvider = "ArActivityProvider"
}
