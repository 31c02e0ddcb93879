/*
 * Bundles four readiness flags for the camera screen, and allMet reports true only when every flag
 * is true.
 */
package com.jalnenor.scouting.computervision.view

data class CameraRequirements(
    val permissionsGranted: Boolean,
    val cameraHostAtLeastStarted: Boolean,
    val openCvLoaded: Boolean,
    val arOpenGlRendererReady: Boolean
) {
    fun allMet(): Boolean {
        return permissionsGranted && cameraHostAtLeastStarted && openCvLoaded && arOpenGlRendererReady
    }
}
