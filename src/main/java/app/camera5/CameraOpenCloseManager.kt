/*
 * Drives the Camera2 open and close lifecycle behind CameraController. Start and stop requests are
 * posted to the camera operation handler, and open and close callbacks arrive on the callbacks
 * handler. A session-configured hook then starts the preview. All steps share state in
 * CameraStateHolder, mainly isStartRequested, pendingClose, the device, session, readers and
 * surface view. The openCloseSemaphore serialises opening and closing: a task takes a permit
 * before it opens or closes, and gets it back either at once when nothing is started or later in
 * onOpened or onClosed, so the next open or close waits until the previous one has finished.
 */
package app.camera5

import android.annotation.SuppressLint
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import app.camera.CameraStateHolder
import app.camera.focus.AreaFocusManager
import app.camera.preview.PreviewRenderer
import app.camera3.CameraThreads
import app.camera4.CameraController
import app.camera4.CameraSurfaceProvider
import app.events.di.CameraSessionController
import app.image2.PreviewCaptureManager
import app.support.Logger
import app.core.resources.withAllNonNull2
import camera2.CameraPreviewMode
import camera2.CameraType

class CameraOpenCloseManager(
    private val previewRenderer: PreviewRenderer,
    private val cameraCaptureSessionManager: CameraSessionController,
    private val areaFocusManager: AreaFocusManager,
    private val previewCaptureManager: PreviewCaptureManager,
    private val concurrentTasksHandler: CameraThreads,
    private val cameraPropertiesHolder: CameraStateHolder,
    private val cameraSurfaceProvider: CameraSurfaceProvider,
    private val cameraOutputsConfigurator: CameraOutputsConfigurator,
    private val cameraManagerProvider: CameraManagerProvider
) : CameraController {

    /**
     * Registers the session-configured hook at construction, so every session created later by
     * createCameraSession leads to startPreviewSession.
     */
    init {
        cameraCaptureSessionManager.setOnSessionConfigured(::onCameraCaptureSessionConfigured)
    }

    /**
     * Receives device events from openCamera2 on the callbacks handler; onOpened and onClosed are
     * the places that hand back the permit taken by startCameraOperation or stopCameraOperation.
     */
    private val cameraStateCallback: CameraDevice.StateCallback = object : CameraDevice.StateCallback() {

        override fun onOpened(cameraDevice: CameraDevice) {
            val tag = "CameraOpenCloseManager CameraDevice.StateCallback"
            Logger.info("[Camera] $tag: onOpened")

            // onCameraStarted2 sets isStartRequested only if the renderer starts, so the check
            // below reads the outcome of this call.
            onCameraStarted2(cameraDevice)

            // If the renderer did not start, the device is being closed and onClosed releases the
            // permit instead.
            if (cameraPropertiesHolder.isStartRequested.get()) {
                Logger.info("[Camera] $tag -> onOpened(). Lock released")
                cameraPropertiesHolder.openCloseSemaphore.release()
            }
        }

        override fun onDisconnected(cameraDevice: CameraDevice) {
            val tag = "CameraOpenCloseManager CameraDevice.StateCallback"
            Logger.info("[Camera] $tag: onDisconnected")
            onCameraDisconnected(cameraDevice)
        }

        // The error code is not inspected; every error is handled the same way as a disconnect.
        override fun onError(cameraDevice: CameraDevice, error: Int) {
            val tag = "CameraOpenCloseManager CameraDevice.StateCallback"
            Logger.info("[Camera] $tag: onError")
            onCameraDisconnected(cameraDevice)
        }

        // Closing the device, whether from beginClosingCamera or from the disconnect path, ends
        // here; the shared state is reset before the permit is released, so a waiting open or
        // close sees a stopped camera.
        override fun onClosed(camera: CameraDevice) {
            val tag = "CameraOpenCloseManager CameraDevice.StateCallback"
            Logger.info("[Camera] $tag: onClosed arrived")
            super.onClosed(camera)

            onCameraStopped2()

            Logger.info("[Camera] $tag -> onClosed(): Lock released.")
            cameraPropertiesHolder.openCloseSemaphore.release()
        }
    }

    /**
     * Releases the session, then the device, then the readers, nulling each holder field so a
     * repeated call skips what is already cleared. Closing the device is what later triggers
     * onClosed, which releases the permit held by the caller.
     */
    private fun beginClosingCamera() {
        Logger.info("[Camera] DefaultCameraOpenCloseManager: beginClosingCamera: began stopping the camera")
        cameraPropertiesHolder.captureSession?.let { session ->
            session.close()
            cameraPropertiesHolder.captureSession = null
        }
        cameraPropertiesHolder.cameraDevice?.let { device ->
            device.close()
            cameraPropertiesHolder.cameraDevice = null
        }
        cameraPropertiesHolder.captureReader?.let { reader ->
            reader.close()
            // clearReaders runs once for each reader that was present, so with both readers set it
            // is called twice.
            cameraPropertiesHolder.clearReaders()
        }
        cameraPropertiesHolder.previewReader?.let { reader ->
            reader.close()
            cameraPropertiesHolder.clearReaders()
        }
    }

    /**
     * Returns true once openCamera has been issued, not once the device is open; the open finishes
     * asynchronously in onOpened. It returns false when a start is already in effect, the surface
     * view is missing, no camera id fits, or openCamera fails, and the caller then releases the
     * permit itself.
     */
    private fun beginOpeningCamera2(cameraMode: CameraPreviewMode): Boolean {
        var cameraStarted = false

        if (!cameraPropertiesHolder.isStartRequested.get()) {
            Logger.info("[Camera] DefaultCameraOpenCloseManager: beginOpeningCamera(): will start camera")

            val view = cameraPropertiesHolder.surfaceView
            if (view != null) {
                // The view size selects a camera id and configures outputs; a null id
                // short-circuits to false without calling openCamera2.
                cameraStarted = cameraOutputsConfigurator.getCameraId(
                    cameraMode = cameraMode,
                    surfaceWidth = view.width,
                    surfaceHeight = view.height
                )?.let(::openCamera2) ?: false
            } else {
                Logger.warn("[Camera] DefaultCameraOpenCloseManager: beginOpeningCamera(): failed -> surfaceView is null")
            }

            if (cameraStarted) {
                Logger.info("[Camera] DefaultCameraOpenCloseManager: beginOpeningCamera(): began opening the camera")
            } else {
                Logger.info("[Camera] DefaultCameraOpenCloseManager: beginOpeningCamera(): camera could not be opened")
            }
        } else {
            Logger.info("[Camera] DefaultCameraOpenCloseManager: beginOpeningCamera(): ignored as already started")
        }

        return cameraStarted
    }

    /**
     * The preview start is moved onto the operation handler so it runs in order with the open and
     * close tasks posted there.
     */
    private fun onCameraCaptureSessionConfigured(session: CameraCaptureSession) {
        concurrentTasksHandler.cameraOperationHandler.post { startPreviewSession(session) }
    }

    private fun startPreviewSession(session: CameraCaptureSession) {
        // Skips the preview if a stop was requested or the camera was stopped between session
        // creation and this task running.
        if (cameraPropertiesHolder.isStartRequested.get() && !cameraPropertiesHolder.pendingClose.get()) {
            withAllNonNull2(cameraPropertiesHolder.cameraDevice, cameraPropertiesHolder.previewReader) { cameraDevice, imageReader ->
                previewCaptureManager.startPreviewCapture2(cameraDevice, imageReader.surface, session)
            }
        }
    }

    /**
     * Resets the shared state after the device has closed. Clearing isStartRequested lets a later
     * start pass beginOpeningCamera2's guard and makes stopCameraOperation treat the camera as
     * stopped.
     */
    private fun onCameraStopped2() {
        val tag = "CameraConfigurator"
        Logger.info("[$tag] onCameraStopped()")
        cameraPropertiesHolder.isStartRequested.set(false)
        previewRenderer.stopRenderer()
        cameraPropertiesHolder.surfaceView = null

        cameraPropertiesHolder.renderer?.onCameraViewStopped()
        areaFocusManager.deactivateAreaFocus()
        cameraPropertiesHolder.cameraDevice = null
    }

    private fun onCameraStarted2(cameraDevice: CameraDevice) {
        val tag = "CameraConfigurator"
        Logger.info("[$tag] onCameraStarted()")

        // Stored before the renderer starts so beginClosingCamera can close this device if the
        // renderer fails.
        cameraPropertiesHolder.cameraDevice = cameraDevice
        val rendererOk = previewRenderer.startRenderer()
        // isStartRequested becomes true only if the renderer starts. Otherwise the camera is
        // closed and no session is created.
        if (rendererOk) {
            cameraPropertiesHolder.isStartRequested.set(true)
            // The renderer is told the preview size only when both previewSize and renderer are
            // set; otherwise this step is skipped and the session is still created.
            withAllNonNull2(cameraPropertiesHolder.cameraOutputProperties?.previewSize, cameraPropertiesHolder.renderer) { previewSize, rendererObj ->
                rendererObj.onCameraViewStarted(
                    width = previewSize.width,
                    height = previewSize.height
                )
            }
            cameraCaptureSessionManager.createCameraSession()
        } else {
            beginClosingCamera()
        }
    }

    @Suppress("TooGenericExceptionCaught", "SwallowedException")
    @SuppressLint("MissingPermission")
    private fun openCamera2(cameraId: String): Boolean {
        // Returns false without throwing when no CameraManager is available or openCamera throws
        // one of the three listed exceptions; any other exception propagates into the calling
        // handler task.
        return try {
            // Device callbacks are delivered on cameraCallbacksHandler, not on the operation
            // handler whose task is holding the permit.
            cameraManagerProvider.getCameraManager()?.let { cameraMngr ->
                cameraMngr.openCamera(
                    cameraId, cameraStateCallback, /* handler = */ concurrentTasksHandler.cameraCallbacksHandler
                )
                true
            } ?: false
        } catch (e: CameraAccessException) {
            Logger.warn("[Camera] CameraOpenCloseManager openCamera() failed with CameraAccessException: ${e.message}")
            false
        } catch (e: SecurityException) {
            Logger.warn("[Camera] CameraOpenCloseManager openCamera() failed with SecurityException: ${e.message}")
            false
        } catch (e: IllegalArgumentException) {
            Logger.warn("[Camera] CameraOpenCloseManager openCamera() failed with IllegalArgumentException: ${e.message}")
            false
        }
    }

    /**
     * A null stored mode counts as different, so on a start with no mode recorded yet the check
     * calls stopCameraOperation.
     */
    private fun isModeChanged(oldMode: CameraPreviewMode?, newMode: CameraPreviewMode?): Boolean {
        return oldMode != newMode
    }

    /**
     * Runs under the permit, so it waits for any open or close in flight. stopCameraOperation only
     * posts its own task, which queues behind this one and takes the permit after it is released
     * here.
     */
    private fun scheduleModeCheck(cameraMode: CameraPreviewMode) {
        concurrentTasksHandler.cameraOperationHandler.post {
            try {
                cameraPropertiesHolder.openCloseSemaphore.acquire()
                if (isModeChanged(cameraPropertiesHolder.cameraMode, cameraMode)) {
                    stopCameraOperation()
                }
                cameraPropertiesHolder.openCloseSemaphore.release()
            } catch (e: InterruptedException) {
                // An interrupt while waiting becomes a RuntimeException thrown on the operation
                // handler's thread.
                throw RuntimeException("[CameraOpenCloseManager] stopCameraIfModeIsDifferent(): Interrupted while trying to acquire openCloseLock.", e)
            }
        }
    }

    /**
     * If a start is in effect, this is a normal stop. Otherwise the device may never have been
     * stored in the holder, so the device passed in is closed directly after beginClosingCamera.
     * Setting pendingClose keeps the preview from starting and makes stopCameraOperation return
     * early.
     */
    private fun onCameraDisconnected(cameraDevice: CameraDevice) {
        if (cameraPropertiesHolder.isStartRequested.get()) {
            stopCameraOperation()
        } else {
            cameraPropertiesHolder.pendingClose.set(true)

            concurrentTasksHandler.cameraOperationHandler.post {
                beginClosingCamera()
                cameraDevice.close()
                onCameraStopped2()
            }
        }
    }

    /**
     * Works in three hops: a mode check on the operation handler, then the surface view is fetched
     * on the main handler, then the open runs on the operation handler. Nothing happens after the
     * mode check if provideCameraSurfaceView returns null.
     */
    override fun startCameraOperation(cameraMode: CameraPreviewMode, cameraType: CameraType) {
        val tag = "DefaultCameraOpenCloseManager"
        val message = "[Camera] $tag: startCameraOperation() request arrived"
        Logger.info(message)

        scheduleModeCheck(cameraMode)

        concurrentTasksHandler.mainHandler.post {
            val cameraSurfaceView = cameraSurfaceProvider.provideCameraSurfaceView()

            if (cameraSurfaceView != null) {
                concurrentTasksHandler.cameraOperationHandler.post {
                    try {
                        // Blocks the operation thread until a previous open or close hands back
                        // its permit.
                        cameraPropertiesHolder.openCloseSemaphore.acquire()

                        cameraPropertiesHolder.surfaceView = cameraSurfaceView
                        // Cleared here because a stop, including one from the mode check, leaves
                        // pendingClose true.
                        cameraPropertiesHolder.pendingClose.set(false)
                        cameraPropertiesHolder.cameraMode = cameraMode
                        Logger.info("[Camera] $tag: startCameraOperation(): Lock acquired -> it should be released in CameraDevice.StateCallback's onOpened().")

                        val startedSuccessfully = beginOpeningCamera2(cameraMode)
                        // When no open was issued, no callback will release the permit, so it is
                        // released here.
                        if (!startedSuccessfully) {
                            cameraPropertiesHolder.openCloseSemaphore.release()
                            Logger.info("[Camera] $tag: startCameraOperation(): beginOpeningCamera returned false. Lock released")
                        }
                    } catch (e: InterruptedException) {
                        throw RuntimeException("[CameraOpenCloseManager] startCameraOperation(): Interrupted while trying to acquire openCloseLock.", e)
                    }
                }
            }
        }
    }

    /**
     * Returns at once while a close is pending, so repeated calls post only one close task until
     * the next start clears pendingClose.
     */
    override fun stopCameraOperation() {
        val tag = "DefaultCameraOpenCloseManager"
        Logger.info("[Camera] $tag: stopCameraOperation request arrived")
        if (cameraPropertiesHolder.pendingClose.get()) {
            return
        }
        cameraPropertiesHolder.pendingClose.set(true)

        concurrentTasksHandler.cameraOperationHandler.post {
            try {
                cameraPropertiesHolder.openCloseSemaphore.acquire()
                Logger.info("[Camera] $tag: stopCameraOperation lock acquired -> it should be released in CameraDevice.StateCallback's onClosed().")
                if (cameraPropertiesHolder.isStartRequested.get()) {
                    // The permit stays held here; onClosed releases it after the device closes.
                    beginClosingCamera()
                } else {
                    cameraPropertiesHolder.openCloseSemaphore.release()
                    Logger.info("[Camera] $tag: stopCameraOperation: ignored as already stopped. Lock released.")
                }
            } catch (e: InterruptedException) {
                throw RuntimeException("[CameraOpenCloseManager] stopCameraOperation(): Interrupted while trying to acquire openCloseLock", e)
            }
        }
    }
}
