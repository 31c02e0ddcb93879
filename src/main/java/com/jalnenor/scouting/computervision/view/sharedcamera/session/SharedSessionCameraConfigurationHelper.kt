package com.jalnenor.scouting.computervision.view.sharedcamera.session

import com.google.ar.core.CameraConfig
import com.google.ar.core.CameraConfigFilter
import com.google.ar.core.Session
import java.util.EnumSet

/**
 * Picks an ARCore CameraConfig. It prefers the session's current image and texture sizes, and
 * otherwise falls back to the smallest available sizes.
 */
class SharedSessionCameraConfigurationHelper {

  private fun findSmallestCpuAndGpuImageConfiguration(
    cameraCaptureSession: Session,
    cameraConfigs: List<CameraConfig>
  ): CameraConfig? {

    val currentCameraConfig = cameraCaptureSession.cameraConfig
    val currentImageSize = currentCameraConfig.imageSize    // CAPTURE SURFACE
    val currentTextureSize = currentCameraConfig.textureSize    // RENDERING SURFACE

    // Search for the current CameraConfig to get a match.
    var targetCameraConfig = cameraConfigs.firstOrNull { cameraConfig ->
      cameraConfig.imageSize == currentImageSize
          && cameraConfig.textureSize == currentTextureSize
    }

    // Fallback to choosing the smallest CameraConfig
    if (targetCameraConfig == null) {
      // Groups by pixel count. For example, 640x480 gives 307200 and 1280x720 gives 921600, so
      // 640x480 lands in the smaller group.
      val configsGroupedBySize = cameraConfigs.groupBy { cameraConfig ->
        cameraConfig.imageSize.width * cameraConfig.imageSize.height
      }

      // Find the group of configurations with the smallest size
      val smallestSize = configsGroupedBySize.keys.minOrNull() ?: configsGroupedBySize.keys.first()
      val smallestSizeConfigs = configsGroupedBySize[smallestSize] ?: emptyList()

      // From the smallest configs, pick the smallest by GPU texture size
      targetCameraConfig = smallestSizeConfigs
        .sortedBy { config ->
          // Sort by GPU texture size
          config.textureSize.width * config.textureSize.height
        }
        .firstOrNull()
        ?: configsGroupedBySize.values.first().firstOrNull() // Fallback if no matches found
    }

    return targetCameraConfig
  }

  fun getCameraConfigSupporting30Fps(session: Session): CameraConfig? {
    // Create a filter for BACK lenses and 30 FPS target
    val cameraConfigFilter = CameraConfigFilter(session).apply {
      setFacingDirection(CameraConfig.FacingDirection.BACK)
      setTargetFps(EnumSet.of(CameraConfig.TargetFps.TARGET_FPS_30))
    }

    // Retrieve supported camera configs with the filter
    val supportedCameraConfigs: List<CameraConfig> = session.getSupportedCameraConfigs(cameraConfigFilter)
    // An empty result returns null, which also guarantees a non-empty list for the grouping below.
    if (supportedCameraConfigs.isEmpty()) return null

    // Return the smallest supported config based on CPU and GPU image sizes
    return findSmallestCpuAndGpuImageConfiguration(session, supportedCameraConfigs)
  }

}
