/*
 * Switches the shared ARCore session to a back-facing camera configuration chosen by image size,
 * at most once per instance. maximizeSessionResolution reads the session from the camera state
 * holder, asks chooseBiggestImageSize for a config and applies it. Success is recorded in
 * configMaximized so that later calls return early.
 */
package com.jalnenor.scouting.computervision.model.areameasurement

import timber.log.Timber
import app.camera.CameraStateHolder
import com.google.ar.core.CameraConfig
import com.google.ar.core.CameraConfigFilter
import com.google.ar.core.Session
import com.google.ar.core.exceptions.CameraNotAvailableException

class DefaultArResolutionMaximizer(
    private val cameraPropertiesHolder: CameraStateHolder
): ArResolutionMaximizer {

    /**
     * Stays false after a missing session, an empty config list or a failed switch, so later calls
     * try again.
     */
    override var configMaximized: Boolean = false

    /**
     * Picks the config with the largest pixel count; on a tie the earliest one is kept. An empty
     * list makes first() throw NoSuchElementException.
     */
    private fun findBiggestCPUImageConfiguration(configurations: List<CameraConfig>): CameraConfig {
        return configurations.maxByOrNull {
            it.imageSize.width * it.imageSize.height
        } ?: configurations.first()
    }

    /**
     * Groups the configurations by image area, takes the third smallest area
     * and returns the configuration of that group with the second smallest texture area.
     */
    private fun findBiggestCPUImageConfiguration2(configurations: List<CameraConfig>): CameraConfig {
        // groupBy keeps first-seen order, so groupedBySize.values.first().first() is the first
        // config of the input list. That config is returned when there are fewer than three
        // distinct sizes.
        val groupedBySize = configurations.groupBy { it.imageSize.width * it.imageSize.height }
        val representativeSize = groupedBySize
            .keys
            .sortedWith { o1, o2 -> o1.compareTo(o2) }
            .getOrNull(2) ?: return groupedBySize.values.first().first()
        groupedBySize[representativeSize]?.minByOrNull {
            it.textureSize.width * it.textureSize.height
        } ?: groupedBySize.values.first().first()
        // Example: sizes 640x480, 1280x720 and 1920x1080 sort to 307200, 921600 and 2073600, so
        // 2073600 is picked. If that group holds only one config, index 1 is missing and the
        // fallback applies.
        val config = (groupedBySize[representativeSize]?.sortedWith {
            o1, o2 ->
            (o1.textureSize.width * o1.textureSize.height)
                .compareTo(o2.textureSize.width * o2.textureSize.height)
        } ?: emptyList()).getOrNull(1)
        return config ?: groupedBySize.values.first().first()
    }

    override fun chooseBiggestImageSize (session: Session): CameraConfig? {
        val filter = CameraConfigFilter(session)
        // Only back-facing configs are considered. A null or empty config list returns null without
        // changing the session.
        filter.facingDirection = CameraConfig.FacingDirection.BACK
        val cameraConfigs = session.getSupportedCameraConfigs(filter)

        return findBiggestCPUImageConfiguration2(cameraConfigs?.takeIf { it.isNotEmpty() } ?: return null)
    }

    /**
     * Synchronized so that two callers cannot both pass the flag check and set the config twice.
     */
    @Synchronized
    override fun maximizeSessionResolution() {
        if (configMaximized) return
        val session = cameraPropertiesHolder.session ?: return
        val biggestSupportedConfig = chooseBiggestImageSize(session) ?: return
        try {
            session.cameraConfig = biggestSupportedConfig
            configMaximized = true
        } catch (e: CameraNotAvailableException) {
            Timber.e("[Camera] DefaultArResolutionMaximizer: could not resume arCoreCameraSharedSession due to exception: ${e.message}")
            // Marks the camera holder as not initialized; configMaximized stays false.
            cameraPropertiesHolder.isInitialized.set(false)
        }

    }
}
