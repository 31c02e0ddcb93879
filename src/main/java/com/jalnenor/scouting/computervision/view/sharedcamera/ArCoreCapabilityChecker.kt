package com.jalnenor.scouting.computervision.view.sharedcamera

import android.app.Activity
import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import app.camera.CameraStateHolder
import app.connectivity.ConnectivityMonitor
import app.support.Logger
import com.google.ar.core.ArCoreApk
import com.google.ar.core.ArCoreApk.Availability
import com.google.ar.core.Session
import com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException
import com.google.ar.core.exceptions.UnavailableUserDeclinedInstallationException
import java.util.EnumSet

/**
 * Checks the local system for compatibility with Augmented Reality and also the Shared Camera.
 * Attempts to kick off an update procedure as well if appropriate.
 */
class ArCoreCapabilityChecker(
    private val context: Context,
    private val cameraPropertiesHolder: CameraStateHolder,
    private val arCoreUpdateService: ArCoreUpdateService,
    private val solnoTorSettings: SolnoTorSettings,
    private val connectionDetectionServiceImpl: ConnectivityMonitor,
) {

    /**
     * Describes the possible outcomes from a call to [checkCompatibility].
     */
    sealed class CapabilityCheckResult {
        /**
         * The device is capable of AR and a compatible ARCore installation was present.
         */
        object ArSupportedAndInstalled : CapabilityCheckResult()

        /**
         * The device may be capable of AR (doesn't know), but no compatible ARCore installation was
         * present, so an installation or update of ARCore has been requested.
         */
        object ArSupportedNotInstalledRequested : CapabilityCheckResult()

        /**
         * The device may be capable of AR (doesn't know), but no compatible ARCore installation was
         * present and installing one is not allowed or was declined.
         */
        object ArSupportedButInstallationDenied : CapabilityCheckResult()

        /**
         * The device may be capable of AR (doesn't know), but no compatible ARCore installation was
         * present and one cannot be installed right now because there is no network connection.
         */
        object ArSupportedButInstallationCurrentlyImpossible : CapabilityCheckResult()

        /**
         * The device is not capable of AR, or its capability could not be determined.
         */
        object ArNotSupported : CapabilityCheckResult()
    }

    /**
     * Check compatibility of the host application with the ARCore SDK and, where allowed and a
     * network connection is available, request installation (or update) of ARCore.
     *
     * @param arHostActivity the Activity hosting AR, used to check ARCore availability.
     * @return a [CapabilityCheckResult] describing how compatible, or not, the device is.
     */
    fun checkCompatibility(arHostActivity: Activity): CapabilityCheckResult {
        // checkAvailability is called once with no retry, so a transient UNKNOWN_CHECKING result
        // is returned as it stands.
        val availability = ArCoreApk.getInstance().checkAvailability(arHostActivity)
        return when (availability) {
            // All UNKNOWN_* results are folded into ArNotSupported, so an undetermined check is
            // reported the same as an incapable device.
            Availability.UNSUPPORTED_DEVICE_NOT_CAPABLE,
            Availability.UNKNOWN_ERROR,
            Availability.UNKNOWN_CHECKING,
            Availability.UNKNOWN_TIMED_OUT -> {
                Logger.info("ARCore is not supported on this device, ArCoreApk.checkAvailability() returned $availability")
                CapabilityCheckResult.ArNotSupported
            }

            Availability.SUPPORTED_INSTALLED -> {
                CapabilityCheckResult.ArSupportedAndInstalled
            }

            // An outdated ARCore is handled exactly like a missing one: both go through the
            // install request path.
            Availability.SUPPORTED_APK_TOO_OLD,
            Availability.SUPPORTED_NOT_INSTALLED -> {
                // Only these two ARCore exceptions are turned into results; any other exception
                // from this block reaches the caller.
                try {
                    // Settings are checked before connectivity, so a denied install reports
                    // ArSupportedButInstallationDenied even when offline.
                    if (canRequestArCoreInstallation()) {
                        val connectionDetectionService = connectionDetectionServiceImpl
                        if (connectionDetectionService.isConnected) {
                            arCoreUpdateService.requestArCoreUpdate()
                            CapabilityCheckResult.ArSupportedNotInstalledRequested
                        } else {
                            CapabilityCheckResult.ArSupportedButInstallationCurrentlyImpossible
                        }
                    } else {
                        CapabilityCheckResult.ArSupportedButInstallationDenied
                    }
                } catch (e: UnavailableDeviceNotCompatibleException) {
                    Logger.warn("ARCore not supported")
                    CapabilityCheckResult.ArNotSupported
                } catch (e: UnavailableUserDeclinedInstallationException) {
                    Logger.warn("ARCore installation denied")
                    CapabilityCheckResult.ArSupportedButInstallationDenied
                }
            }
        }
    }

    /**
     * Attempts to create a session with the shared camera feature. If the shared camera supports
     * autofocus, the session is handed on to [cameraPropertiesHolder], which takes it over;
     * otherwise the session is closed.
     *
     * @return True if shared camera compatibility mode is available and the camera supports AUTO
     * focus. False otherwise. Failure to create the Session also results in a return of False.
     */
    private fun createSharedCameraSessionSupportingAutoFocus(): Boolean {
        // Declared outside the try so the catch block can close a session that was created before
        // a later step threw.
        var session: Session? = null
        var result = false
        try {
            session = Session(context, EnumSet.of(Session.Feature.SHARED_CAMERA))
            val cameraConfig = session.cameraConfig
            val cameraId = cameraConfig.cameraId
            if (sharedCameraSupportsAutoFocus(cameraId)) {
                // On success the holder keeps the open session, so it is not closed here.
                cameraPropertiesHolder.session = session
                result = true
            } else {
                session.close()
            }
        } catch (e: Exception) {
            // Any exception, including ARCore unavailability from the Session constructor, yields
            // false instead of propagating.
            Logger.info("[Camera] ArCoreCapabilityChecker: createSharedCameraSessionSupportingAutoFocus failed with Exception: ${e.message}\"")
            session?.close()
        }
        return result
    }

    /**
     * Returns null when the camera cannot be accessed or the id is unknown; the cause is logged,
     * not thrown.
     */
    private fun getCameraCharacteristics(cameraId: String): CameraCharacteristics? {
        val manager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        var result: CameraCharacteristics? = null
        try {
            result = manager.getCameraCharacteristics(cameraId)
        } catch (e: CameraAccessException) {
            Logger.error(e, "[Camera] ArCoreCapabilityChecker: " +
                    "getCameraCharacteristics failed with CameraAccessException: ${e.message}")
        } catch (e: IllegalArgumentException) {
            Logger.error(e, "[Camera] ArCoreCapabilityChecker: " +
                    "getCameraCharacteristics failed with IllegalArgumentException: ${e.message}")
        }
        return result
    }

    /**
     * Examples: [OFF] gives false, [AUTO] gives true, [OFF, AUTO] gives true, and an empty or null
     * array gives false.
     */
    private fun sharedCameraSupportsAutoFocus(cameraId: String): Boolean {
        var result = false
        val cameraCharacteristics = getCameraCharacteristics(cameraId)
        val modes = cameraCharacteristics?.run {
            get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES)
        }
        if (modes != null && modes.isNotEmpty()) {
            when {
                // More than one listed mode counts as autofocus support without inspecting the
                // values.
                modes.size > 1 -> result = true
                modes[0] != CaptureRequest.CONTROL_AF_MODE_OFF -> result = true
            }
        }
        return result
    }

    /**
     * This check is looser than checkCompatibility: only UNSUPPORTED_DEVICE_NOT_CAPABLE gives
     * false, so UNKNOWN_* results count as supported.
     */
    fun arIsSupported(arHostActivity: Activity): Boolean {
        val arCoreAvailability = ArCoreApk.getInstance().checkAvailability(arHostActivity)
        return when (arCoreAvailability) {
            Availability.UNSUPPORTED_DEVICE_NOT_CAPABLE -> false
            else -> true
        }
    }

    /**
     * An install is requested only when it is allowed and not marked temporarily unavailable.
     */
    private fun canRequestArCoreInstallation(): Boolean {
        return (solnoTorSettings.solnoTorAllowed
                && !solnoTorSettings.solnoTorTemporarilyUnavailable)
    }
}
