/*
 * Opens and closes the camera on a camera handler thread, using either the ArCore manager or the
 * Camera2 API manager. Opening first stops a running camera whose mode or type differs. It then
 * gets a surface on the main thread. On the camera thread it takes openCloseSemaphore, records the
 * mode and type and begins opening. When opening begins, the semaphore is not released here.
 * Stopping sets pendingClose, takes the semaphore and closes only if pendingCapture shows a camera
 * is running. The state is shared through the CameraStateHolder flags pendingCapture, pendingClose
 * and transitioning.
 */
package com.jalnenor.scouting.computervision.view.sharedcamera

import android.hardware.camera2.CameraDevice
import app.camera.CameraStateHolder
import app.camera.focus.AreaFocusManager
import app.camera.preview.PreviewRenderer
import app.camera3.CameraThreads
import app.camera4.CameraController
import app.camera4.CameraSurfaceProvider
import camera2.CameraPreviewMode
import camera2.CameraType
import app.support.Logger
import camera.open.CameraOpenCloseManager
import com.jalnenor.scouting.computervision.view.sharedcamera.previewcapture.CanvasClearer
import com.jalnenor.scouting.computervision.view.sharedcamera.renderer.ArSceneRenderer

/**
 * Handles opening and closing the camera.
 * For the AR camera type, the camera provided by ArCore is used if the phone supports it.
 */
class ArAndOpenCvCameraOpenCloseManager(
    private val previewRenderer: PreviewRenderer,
    private val areaFocusManager: AreaFocusManager,
    private val concurrentTasksHandler: CameraThreads,
    private val cameraPropertiesHolder: CameraStateHolder,
    private val cameraSurfaceProvider: CameraSurfaceProvider,
    private val arCoreCapabilityChecker: ArCoreCapabilityChecker,
    private val arCoreCameraOpenCloseManager: ArCoreCameraOpenCloseManager,
    private val camera2ApiCameraOpenCloseManager: CameraOpenCloseManager,
    private val arSceneRenderer: ArSceneRenderer,
    private val canvasClearer: CanvasClearer,
    private val arActivityProvider: ArActivityProvider
) : CameraController {

    init {
        // both open/close managers hand the tear-down back to this class
        camera2ApiCameraOpenCloseManager.tearDownCameraOperation = this::tearDownCameraOperation
        arCoreCameraOpenCloseManager.tearDownCameraOperation = this::tearDownCameraOperation
    }

    /**
     * Stops an active capture session, closes the readers and the camera device.
     */
    private fun beginClosingCamera() {
        Logger.d(
            "[Camera] ArAndOpenCvCameraOpenCloseManager: beginClosingCamera: began stopping the camera"
        )
        // ArCore is paused first. The session closes before the readers and the device, and each
        // reference is nulled after its close, so a repeated call skips it. The semaphore taken by
        // stopCameraOperation is not released in this method.
        arSceneRenderer.pauseArCore()
        cameraPropertiesHolder.captureSession?.let { session ->
            session.close()
            cameraPropertiesHolder.captureSession = null
        }
        cameraPropertiesHolder.closeAllReaders()
        cameraPropertiesHolder.releaseCaptureReaders()
        cameraPropertiesHolder.cameraDevice?.let { device ->
            device.close()
            cameraPropertiesHolder.cameraDevice = null
        }
    }

    private fun beginOpeningCamera(
        cameraMode: CameraPreviewMode,
        cameraType: CameraType
    ): Boolean {
        // Each false return here makes startCameraOperation release the semaphore itself.
        if (cameraPropertiesHolder.pendingCapture.get()) {
            Logger.d("[Camera] ArAndOpenCvCameraOpenCloseManager: beginOpeningCamera(): ignored as already started")
            return false
        }

        val fragmentActivity = arActivityProvider.getArActivity()

        if (fragmentActivity == null) {
            Logger.e(
                "[Camera] ArAndOpenCvCameraOpenCloseManager: beginOpeningCamera(): ignored as Fragment's activity is null"
            )
            return false
        }

        var isOpeningInitiated = false

        // Any type other than Front goes straight to the Camera2 manager. The AR support check
        // only removes the AR canvas when AR is unsupported.
        if (cameraType != CameraType.Front) {
            if (arCoreCapabilityChecker.arIsSupported(fragmentActivity).not()) {
                canvasClearer.removeArCanvas()
            }

            isOpeningInitiated = camera2ApiCameraOpenCloseManager.beginOpeningCamera3(cameraMode)
        } else {
            // before opening a camera, perform a check to see if AR (ArCore) is supported by the phone
            when (arCoreCapabilityChecker.checkCompatibility(fragmentActivity)) {
                ArCoreCapabilityChecker.CapabilityCheckResult.ArSupportedAndInstalled -> {
                    canvasClearer.addCachedArCanvas()

                    // The transitioning flag is set before the ArCore open is started.
                    cameraPropertiesHolder.transitioning.set(true)

                    isOpeningInitiated = arCoreCameraOpenCloseManager.openCamera(
                        cameraMode, cameraType
                    )
                }
                // isOpeningInitiated stays false here, so no camera opens in this call and the
                // caller releases the semaphore.
                ArCoreCapabilityChecker.CapabilityCheckResult.ArSupportedNotInstalledRequested -> {
                    Logger.d(
                        "[Camera] ArAndOpenCvCameraOpenCloseManager: ArCore installation requested. A GooglePlay installer should appear soon."
                    )
                }
                else -> {
                    // After this fallback, cameraConfig reads Back. For example, a later start
                    // with Front compares Front with Back, finds a difference and stops the camera
                    // first.
                    canvasClearer.removeArCanvas()

                    // if AR isn't supported use back camera instead
                    cameraPropertiesHolder.cameraConfig = CameraType.Back

                    isOpeningInitiated = camera2ApiCameraOpenCloseManager.beginOpeningCamera3(cameraMode)
                }
            }
        }

        return isOpeningInitiated
    }

    /**
     * Clears pendingCapture so that later start and stop checks treat the camera as stopped, then
     * detaches the view, renderer and area focus.
     */
    private fun onCameraDeviceClosed() {
        Logger.d(
            "[Camera] ArAndOpenCvCameraOpenCloseManager: onCameraClosed()"
        )

        cameraPropertiesHolder.pendingCapture.set(false)

        previewRenderer.stopRenderer()

        cameraPropertiesHolder.surfaceView = null
        cameraPropertiesHolder.renderer?.onCameraViewStopped()

        areaFocusManager.deactivateAreaFocus()

        cameraPropertiesHolder.cameraDevice = null
    }

    internal fun tearDownCameraOperation(
        cameraDevice: CameraDevice
    ) {
        // With a capture pending, the normal semaphore-guarded stop is used. Otherwise the close
        // and cleanup are posted directly, with pendingClose set so that stop requests in between
        // are ignored.
        if (cameraPropertiesHolder.pendingCapture.get()) {
            stopCameraOperation()
        } else {
            cameraPropertiesHolder.pendingClose.set(true)

            concurrentTasksHandler.cameraOperationHandler.post {
                beginClosingCamera()
                onCameraDeviceClosed()
            }
        }
    }

    private fun stopCameraIfModeIsDifferent(
        cameraMode: CameraPreviewMode,
        cameraType: CameraType
    ) {
        val camerasAreDifferent: Boolean

        try {
            // This waits while an open or close holds the semaphore, so the mode and type are read
            // only between operations. An interrupt becomes a RuntimeException.
            cameraPropertiesHolder.openCloseSemaphore.acquire()

            camerasAreDifferent = cameraPropertiesHolder.cameraMode != cameraMode ||
                cameraPropertiesHolder.cameraConfig != cameraType
        } catch (e: InterruptedException) {
            throw RuntimeException(
                "[Camera] ArAndOpenCvCameraOpenCloseManager: stopCameraIfModeIsDifferent():" +
                    " Interrupted while trying to acquire openCloseLock.",
                e
            )
        } finally {
            cameraPropertiesHolder.openCloseSemaphore.release()
        }

        if (camerasAreDifferent) {
            // it should be called out of the lock
            // as stopCameraOperation tries to lock it as well
            Logger.d("[Camera] ArAndOpenCvCameraOpenCloseManager: will call stopCameraOperation as cameraMode or cameraType has changed")

            stopCameraOperation()
        }
    }

    @Synchronized
    override fun startCameraOperation(
        cameraMode: CameraPreviewMode,
        cameraType: CameraType
    ) {
        if (cameraType == CameraType.None) {
            Logger.tag("[ScoutingCameraTag]").log("[Camera] ArAndOpenCvCameraOpenCloseManager: startCameraOperation() ignored as cameraType is None")
            return
        }

        Logger.tag("[ScoutingCameraTag]").log("[Camera] ArAndOpenCvCameraOpenCloseManager: startCameraOperation() request arrived")

        stopCameraIfModeIsDifferent(cameraMode, cameraType)

        // the surface view is provided on the main thread
        concurrentTasksHandler.mainHandler.post {
            // A null surface view drops the request silently, and no camera open is attempted.
            val surfaceView = cameraSurfaceProvider.provideCameraSurfaceView()

            if (surfaceView != null) {
                concurrentTasksHandler.cameraOperationHandler.post {
                    try {
                        Logger.tag("[ScoutingCameraTag]").log("[Camera] ArAndOpenCvCameraOpenCloseManager: startCameraOperation(): Trying to acquire lock")
                        // The semaphore is taken on the camera thread, so only one open or close
                        // step runs at a time.
                        cameraPropertiesHolder.openCloseSemaphore.acquire()
                        // An earlier start opened its camera in another mode after this request's mode check:
                        // that camera closes first, and this start follows the close.
                        if (cameraPropertiesHolder.pendingCapture.get() && (cameraPropertiesHolder.cameraMode != cameraMode ||
                                cameraPropertiesHolder.cameraConfig != cameraType)) {
                            // The semaphore is released before stopping, because the posted stop
                            // task acquires it too. The stop task is queued on the camera handler
                            // before the restarted request reaches that handler through the main
                            // handler.
                            cameraPropertiesHolder.openCloseSemaphore.release()
                            stopCameraOperation()
                            startCameraOperation(cameraMode, cameraType)
                            return@post
                        }
                        // These fields are written while the semaphore is held, so
                        // stopCameraIfModeIsDifferent reads a consistent mode and type pair.
                        cameraPropertiesHolder.surfaceView = surfaceView
                        // Clearing pendingClose lets the next stop request go through instead of
                        // being ignored.
                        cameraPropertiesHolder.pendingClose.set(false)
                        cameraPropertiesHolder.cameraMode = cameraMode
                        cameraPropertiesHolder.cameraConfig = cameraType
                        Logger.tag("[ScoutingCameraTag]").log("[Camera] ArAndOpenCvCameraOpenCloseManager: startCameraOperation(): Lock acquired -> it should be released in CameraDevice.StateCallback's onOpened().")

                        if (beginOpeningCamera(cameraMode, cameraType).not()) {
                            // if beginOpeningCamera() returned false the lock is ought to be released by us
                            cameraPropertiesHolder.openCloseSemaphore.release()
                            Logger.tag("[ScoutingCameraTag]").log("[Camera] ArAndOpenCvCameraOpenCloseManager: startCameraOperation(): beginOpeningCamera returned false. Lock released")
                        }
                    } catch (e: InterruptedException) {
                        throw RuntimeException(
                            "[Camera] ArAndOpenCvCameraOpenCloseManager: startCameraOperation():" +
                                " Interrupted while trying to acquire openCloseLock.", e
                        )
                    }
                }
            }
        }
    }

    @Synchronized
    override fun stopCameraOperation() {
        Logger.tag("[ScoutingCameraTag]").log("[Camera] ArAndOpenCvCameraOpenCloseManager: stopCameraOperation request arrived")

        // A stop that is already queued or in progress turns duplicate stop requests into no-ops
        // until a start clears the flag.
        if (cameraPropertiesHolder.pendingClose.get()) {
            return
        }

        cameraPropertiesHolder.pendingClose.set(true)

        concurrentTasksHandler.cameraOperationHandler.post {
            try {
                cameraPropertiesHolder.openCloseSemaphore.acquire()
                Logger.d("[Camera] ArAndOpenCvCameraOpenCloseManager: stopCameraOperation lock acquired -> it should be released in CameraDevice.StateCallback's onClosed().")

                // When a camera is running, the semaphore stays held after beginClosingCamera.
                // When none is running, the semaphore is released here at once.
                if (cameraPropertiesHolder.pendingCapture.get()) {
                    beginClosingCamera()
                } else {
                    cameraPropertiesHolder.openCloseSemaphore.release()
                    Logger.d(
                        "[Camera] ArAndOpenCvCameraOpenCloseManager: stopCameraOperation: ignored as already stopped. Lock released."
                    )
                }
            } catch (e: InterruptedException) {
                throw RuntimeException(
                    "[Camera] ArAndOpenCvCameraOpenCloseManager: stopCameraOperation(): Interrupted while trying to acquire openCloseLock",
                    e
                )
            }
        }
    }
}
