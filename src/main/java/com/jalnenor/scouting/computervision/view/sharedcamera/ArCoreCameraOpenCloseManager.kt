/*
 * Opens a rear camera through an ARCore session in shared-camera mode and tears that state down
 * when the device closes. openCamera builds or reuses the session, sizes the outputs, attaches the
 * app's reader surface and hands an ARCore-wrapped callback to the Camera2 manager. That callback
 * then drives onCameraOpened, which starts the renderer and capture session, or
 * onCameraDeviceClosed, which releases everything. All state lives in the shared
 * CameraStateHolder, whose pendingCapture flag blocks a second open until the device has closed.
 */
package com.jalnenor.scouting.computervision.view.sharedcamera

import android.annotation.SuppressLint
import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.media.ImageReader
import android.util.Size
import com.jalnenor.scouting.computervision.model.areameasurement.ArResolutionMaximizer
import com.jalnenor.scouting.computervision.view.sharedcamera.session.ArCapableCameraCaptureSessionManager
import com.jalnenor.scouting.computervision.view.sharedcamera.session.SharedSessionCameraConfigurationHelper
import com.google.ar.core.CameraConfig
import com.google.ar.core.Config
import com.google.ar.core.Session
import com.google.ar.core.exceptions.UnavailableException
import com.google.ar.core.exceptions.UnsupportedConfigurationException
import app.camera3.CameraThreads
import app.camera.CameraStateHolder
import java.util.EnumSet
import app.support.Logger
import camera2.CameraPreviewMode
import camera2.CameraType
import app.camera6.CameraOutputConfigurator
import app.camera6.DesiredImageSize
import app.camera6.ValidCameraCharacteristics
import app.camera.preview.PreviewRenderer
import app.camera5.CameraManagerProvider
import io.reactivex.subjects.BehaviorSubject
import camera.CameraState
import app.core.resources.withAllNonNull2

class ArCoreCameraOpenCloseManager(
    private val context: Context,
    private val cameraPropertiesHolder: CameraStateHolder,
    private val outputConfigurationHelper: CameraOutputConfigurator,
    private val concurrentTasksHandler: CameraThreads,
    private val cameraManagerProvider: CameraManagerProvider,
    private val resolutionMaximizer: ArResolutionMaximizer,
    private val previewRenderer: PreviewRenderer,
    private val cameraState: BehaviorSubject<CameraState>,
    private val cameraCaptureSessionManager: ArCapableCameraCaptureSessionManager,
    private val sharedSessionCameraConfigurationHelper: SharedSessionCameraConfigurationHelper,
) : ImageReader.OnImageAvailableListener {
    /**
     * Invoked with the device on disconnect or error. It must be assigned before a camera is
     * opened, because reading an unset lateinit property throws
     * UninitializedPropertyAccessException inside the camera callback.
     */
    lateinit var tearDownCameraOperation: (CameraDevice) -> Unit

    /**
     * Given to ARCore, which wraps it, so these methods run on the cameraCallbacksHandler passed
     * in openCamera.
     */
    private val cameraDeviceCallback = object : CameraDevice.StateCallback() {
        override fun onClosed(camera: CameraDevice) {
            Logger.tag("[ScoutingCameraTag]").log("[Camera] ArCoreCameraOpenCloseManager: CameraDevice.StateCallback: onClosed arrived")
            super.onClosed(camera)
            // State is reset first and the semaphore is released last, so whatever waits on
            // openCloseSemaphore resumes only after the session, renderer and holder are cleared.
            onCameraDeviceClosed()
            cameraPropertiesHolder.clear()
            Logger.tag("[ScoutingCameraTag]").log("[Camera] ArCoreCameraOpenCloseManager: CameraDevice.StateCallback -> onClosed(): Lock released.")
            cameraPropertiesHolder.openCloseSemaphore.release()
        }

        override fun onDisconnected(cameraDevice: CameraDevice) {
            Logger.tag("[ScoutingCameraTag]").log("[Camera] ArCoreCameraOpenCloseManager: CameraDevice.StateCallback: onDisconnected")
            // Unlike onClosed, the lock is released before teardown and the holder is not cleared
            // here; cleanup is left to tearDownCameraOperation.
            cameraPropertiesHolder.openCloseSemaphore.release()
            tearDownCameraOperation.invoke(cameraDevice)
        }

        override fun onError(cameraDevice: CameraDevice, error: Int) {
            Logger.tag("[ScoutingCameraTag]").log("[Camera] ArCoreCameraOpenCloseManager: CameraDevice.StateCallback: onError")
            // The error code is not inspected; an error is handled the same way as a disconnect.
            cameraPropertiesHolder.openCloseSemaphore.release()
            tearDownCameraOperation.invoke(cameraDevice)
        }

        override fun onOpened(cameraDevice: CameraDevice) {
            Logger.tag("[ScoutingCameraTag]").log("[Camera] ArCoreCameraOpenCloseManager: CameraDevice.StateCallback: onOpened")
            // Among these callbacks, opening is the only one that does not release the semaphore.
            onCameraOpened(cameraDevice)
        }
    }

    /**
     * Returns null for a front-facing lens, for a camera without a stream configuration map, or
     * when the holder's capture or preview format has no output sizes. Access or argument errors
     * are logged and also give null. Any other lens facing, including an unreported one, passes.
     */
    private fun getCameraCharacteristics(
        manager: CameraManager,
        cameraId: String,
    ): ValidCameraCharacteristics? {
        try {
            val characteristics = manager.getCameraCharacteristics(cameraId)

            // Don't use front cameras or cameras which don't expose any streams.
            if (characteristics[CameraCharacteristics.LENS_FACING] == CameraCharacteristics.LENS_FACING_FRONT) return null
            val map =
                characteristics[CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP] ?: return null
            val captureSizes = map.getOutputSizes(cameraPropertiesHolder.captureFormat) ?: return null
            val previewSizes = map.getOutputSizes(cameraPropertiesHolder.previewFormat) ?: return null
            return ValidCameraCharacteristics(cameraId, characteristics, captureSizes, previewSizes)
        } catch (e: CameraAccessException) {
            Logger
                .e(e, "[Camera] ArCoreCameraOpenCloseManager: getValidRearCamera failed with CameraAccessException: ${e.message}")
        } catch (e: IllegalArgumentException) {
            Logger
                .e(e, "[Camera] ArCoreCameraOpenCloseManager: getValidRearCamera failed with IllegalArgumentException: ${e.message}")
        }

        return null
    }

    /**
     * Reuses the holder's session when one exists, otherwise creates a SHARED_CAMERA session. It
     * then applies a 30 fps camera config if the helper finds one and sets auto focus and
     * horizontal plane finding. Returns null on either caught ARCore failure.
     */
    private fun getConfiguredSharedSession(): Session? {
        var arCoreCameraSharedSession: Session? = null
        var newlyCreatedSession: Session? = null
        try {
            Logger.i("[Camera] ArCoreCameraOpenCloseManager: trying to create a SHARED_CAMERA session")

            val session =
                cameraPropertiesHolder.session ?: Session(context, EnumSet.of(Session.Feature.SHARED_CAMERA))
                    .also { newlyCreatedSession = it }
            val cameraConfig =
                sharedSessionCameraConfigurationHelper.getCameraConfigSupporting30Fps(
                    session
                )
            // Without a 30 fps match, the session keeps its current camera config.
            if (cameraConfig != null) {
                session.cameraConfig = cameraConfig
            }

            val config = session.config
            config.focusMode = Config.FocusMode.AUTO
            config.planeFindingMode = Config.PlaneFindingMode.HORIZONTAL
            // configure can throw UnsupportedConfigurationException, which skips the assignment
            // below so that null is returned.
            session.configure(config)

            val chosenSharedSessionCameraConfig = session.cameraConfig
            // Only a fully configured session is handed out.
            arCoreCameraSharedSession = session
        } catch (e: UnavailableException) {
            Logger
                .e(e, "[Camera] ArCoreCameraOpenCloseManager: Failed to create ARCore session that supports camera sharing")
        } catch (e: UnsupportedConfigurationException) {
            Logger
                .e(e, "[Camera] ArCoreCameraOpenCloseManager: UnsupportedConfigurationException: ${e.message}")
            newlyCreatedSession?.close()
        }
        return arCoreCameraSharedSession
    }

    /**
     * Runs only from onClosed, before the holder is cleared. Each step resets a piece of state
     * that openCamera or the photo trigger checks.
     */
    private fun onCameraDeviceClosed() {
        Logger.i("[Camera] ArCoreCameraOpenCloseManager: onCameraDeviceClosed()")

        // Close the ARCore session
        cameraPropertiesHolder.session?.let {
            Logger
                .i("[Camera] ArCoreCameraOpenCloseManager: onCameraDeviceClosed() [SharedCameraSession] dispatching a task to close arCoreCameraSharedSession as camera has been closed")
            Logger
                .i("[Camera] ArCoreCameraOpenCloseManager: onCameraDeviceClosed() [SharedCameraSession] a dispatched task to close arCoreCameraSharedSession will call close() method")
            it.close()
            Logger
                .i("[Camera] ArCoreCameraOpenCloseManager: onCameraDeviceClosed() [SharedCameraSession] arCoreCameraSharedSession has been closed")
            cameraPropertiesHolder.session = null
            // With isInitialized false, ArAndOpenCvHiResPhotoCaptureController routes photos to
            // the hi-res capture manager.
            cameraPropertiesHolder.isInitialized.set(false)
        }

        // Clearing this lets the next openCamera call pass its already-started guard.
        cameraPropertiesHolder.pendingCapture.set(false)

        Logger
            .i("[Camera] ArCoreCameraOpenCloseManager: onCameraDeviceClosed() stopping renderer")
        previewRenderer.stopRenderer()
        // openCamera returns false until a new surface view is stored in the holder.
        cameraPropertiesHolder.surfaceView = null

        Logger
            .i("[Camera] ArCoreCameraOpenCloseManager: onCameraDeviceClosed() calling cvCameraListener")
        cameraPropertiesHolder.renderer?.onCameraViewStopped()
        Logger
            .i("[Camera] ArCoreCameraOpenCloseManager: onCameraDeviceClosed() reporting CameraState.CameraStopped")
        cameraState.onNext(CameraState.CameraStopped())
        cameraPropertiesHolder.cameraDevice = null
    }

    /**
     * The device is stored even if the renderer fails to start. In that case pendingCapture stays
     * false, no start is reported and no capture session is created, so openCamera may be called
     * again.
     */
    private fun onCameraOpened(device: CameraDevice) {
        Logger.i("[Camera] ArCoreCameraOpenCloseManager: onCameraOpened()")

        cameraPropertiesHolder.cameraDevice = device

        val renderer = previewRenderer.startRenderer()
        if (renderer) {
            cameraPropertiesHolder.pendingCapture.set(true)
            // The listener is told the preview size only when both the output properties and the
            // listener are set; otherwise the call is skipped.
            withAllNonNull2(
                cameraPropertiesHolder.cameraOutputProperties?.previewSize,
                cameraPropertiesHolder.renderer
            ) { previewSize, cvCameraListener ->
                cvCameraListener.onCameraViewStarted(previewSize.width, previewSize.height)
            }
            cameraState.onNext(CameraState.CameraStarted())
            // Created last, after the device, renderer and pending flag are in place.
            cameraCaptureSessionManager.createCameraSession()
        }
    }

    /**
     * True only when valid characteristics are found and the output configurator accepts them for
     * this mode and size. Every exception is logged and yields false.
     */
    @Suppress("TooGenericExceptionCaught")
    private fun setUpRearCameraOutputs(
        cameraMode: CameraPreviewMode,
        desiredImageSize: DesiredImageSize,
        cameraId: String,
    ): Boolean {
        val manager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        var result = false
        try {
            val characteristics = getCameraCharacteristics(manager, cameraId)
            if (characteristics != null && outputConfigurationHelper.setUpRearCameraOutputs(
                    characteristics,
                    cameraMode,
                    desiredImageSize
                )
            ) {
                result = true
            }
        } catch (e: CameraAccessException) {
            Logger
                .e(e, "[Camera] ArCoreCameraOpenCloseManager: setUpRearCameraOutputs failed with CameraAccessException: ${e.message}")
        } catch (e: IllegalArgumentException) {
            Logger
                .e(e, "[Camera] ArCoreCameraOpenCloseManager: setUpRearCameraOutputs failed with IllegalArgumentException: ${e.message}")
        } catch (e: Exception) {
            Logger
                .e(e, "[Camera] ArCoreCameraOpenCloseManager: setUpRearCameraOutputs failed with Exception: ${e.message}")
        }
        return result
    }

    /**
     * Each image is acquired and closed at once, returning its buffer to the reader.
     * acquireLatestImage also drops older queued images, so the reader's queue does not fill up.
     */
    override fun onImageAvailable(reader: ImageReader?) {
        Logger.i("[Camera] ArCoreCameraOpenCloseManager: image available")
        val image = reader?.acquireLatestImage()
        if (image == null) {
            Logger
                .w("[Camera] ArCoreCameraOpenCloseManager: onImageAvailable: Skipping null image.")
            return
        }
        image.close()
    }

    /**
     * Returns true once the open request is handed to the CameraManager; the device itself arrives
     * later through cameraDeviceCallback. Returns false if the camera is already started, if there
     * is no surface view or camera manager, if no session can be built, or if output setup or the
     * open call fails.
     */
    @SuppressLint("MissingPermission")
    fun openCamera(
        cameraMode: CameraPreviewMode,
        cameraType: CameraType,
    ): Boolean {
        // pendingCapture is set in onCameraOpened and cleared in onCameraDeviceClosed, so it marks
        // a camera that is already open.
        if (cameraPropertiesHolder.pendingCapture.get()) {
            Logger.tag("[ScoutingCameraTag]")
                .log("[Camera] [ArCoreCameraOpenCloseManager] openCamera(): ignored as already started")
            return false
        }
        Logger.i("[Camera] ArCoreCameraOpenCloseManager: entered openCamera method")

        val surfaceView = cameraPropertiesHolder.surfaceView ?: return false
        val cameraManager = cameraManagerProvider.getCameraManager()
        if (cameraManager == null) {
            Logger
                .error("[Camera] ArCoreCameraOpenCloseManager: cameraManagerProvider.get() returned null. Can't open the camera.")
            return false
        }
        val arCoreCameraSharedSession = getConfiguredSharedSession() ?: return false
        Logger.i("[Camera] ArCoreCameraOpenCloseManager: new SHARED_CAMERA session created")
        // Stored before outputs are set up so that onCameraDeviceClosed can close it later.
        cameraPropertiesHolder.session = arCoreCameraSharedSession
        Logger
            .i("[Camera] ArCoreCameraOpenCloseManager: new SHARED_CAMERA session saved in cameraPropertiesHolder")

        val sharedCamera = arCoreCameraSharedSession.sharedCamera
        val cameraConfigId = arCoreCameraSharedSession.cameraConfig.cameraId

        val size = arCoreCameraSharedSession.cameraConfig.imageSize
        // Pairs the view's on-screen size with the ARCore config's image size, for example a
        // 1080x2160 view with a 640x480 image, for the configurator to match outputs against.
        val desiredImageSize = DesiredImageSize(Size(surfaceView.width, surfaceView.height), size)

        if (!setUpRearCameraOutputs(cameraMode, desiredImageSize, cameraConfigId))
            return handleFailedCameraOpening(arCoreCameraSharedSession)

        // A Back camera exposes the active capture reader to ARCore, and any other type exposes
        // the aux reader. If the chosen reader is null, no app surface is registered.
        if (cameraType == CameraType.Back) {
            cameraPropertiesHolder.activeCaptureReader?.let { reader ->
                sharedCamera.setAppSurfaces(cameraConfigId, listOf(reader.surface))
            }
        } else {
            cameraPropertiesHolder.auxReader?.let { reader ->
                sharedCamera.setAppSurfaces(cameraConfigId, listOf(reader.surface))
            }
        }
        try {
            // ARCore's wrapper forwards device events to cameraDeviceCallback while letting the
            // session follow the device's state.
            val arDeviceStateCallback = sharedCamera.createARDeviceStateCallback(
                cameraDeviceCallback,
                concurrentTasksHandler.cameraCallbacksHandler
            )
            // Cleared before the open request so that no capture is flagged as possible while the
            // device is being opened.
            cameraPropertiesHolder.canCapture.set(false)

            Logger.i("[Camera] ArCoreCameraOpenCloseManager: will try opening camera")

            // Asynchronous: success or failure is reported to the wrapped callback on
            // cameraCallbacksHandler, while only immediate errors are caught below.
            cameraManager.openCamera(
                cameraConfigId,
                arDeviceStateCallback,
                concurrentTasksHandler.cameraCallbacksHandler
            )
            return true
        } catch (e: CameraAccessException) {
            Logger
                .e(e, "[Camera] ArCoreCameraOpenCloseManager: Failed to open camera")
        } catch (e: IllegalArgumentException) {
            Logger
                .e(e, "[Camera] ArCoreCameraOpenCloseManager: Failed to open camera")
        } catch (e: SecurityException) {
            Logger
                .e(e, "[Camera] ArCoreCameraOpenCloseManager: Failed to open camera")
        }
        return false
    }

    private fun chooseBiggestImageSize(session: Session): CameraConfig? {
        return resolutionMaximizer.chooseBiggestImageSize(session)
    }

    /**
     * Always returns false so that openCamera can return its result directly. Clearing the
     * holder's session keeps the closed session from being reused by getConfiguredSharedSession.
     */
    private fun handleFailedCameraOpening(sharedSession: Session): Boolean {
        // Close the shared session so its ARCore resources are released.
        sharedSession.close()
        cameraPropertiesHolder.session = null
        return false
    }
}
