package com.jalnenor.scouting.computervision.view.sharedcamera.session

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import timber.log.Timber
import app.camera.CameraStateHolder
import camera2.CameraType
import com.jalnenor.scouting.computervision.model.areameasurement.ArResolutionMaximizer
import com.jalnenor.scouting.computervision.view.sharedcamera.previewcapture.ArPreviewCaptureManager
import com.jalnenor.scouting.computervision.view.sharedcamera.renderer.ArSceneRenderer
import com.google.ar.core.Session
import app.core.resources.withAllNonNull3
import app.core.resources.withAllNonNull6
import app.image2.PreviewCaptureManager
import app.events.di.CameraSessionController
import app.camera3.CameraThreads

/**
 * Creates the camera capture session for an ARCore shared camera. Both configure callbacks release
 * openCloseSemaphore, so a thread waiting on it is unblocked when configuration ends, whether it
 * succeeded or failed.
 */
class ArCapableCameraCaptureSessionManager(
  private val cameraPropertiesHolder: CameraStateHolder,
  private val concurrentTasksHandler: CameraThreads,
  private val arSceneRenderer: ArSceneRenderer,
  private val previewCaptureManager: PreviewCaptureManager,
  private val arPreviewCaptureManager: ArPreviewCaptureManager,
  private val arResolutionMaximizer: ArResolutionMaximizer,
) : CameraSessionController {

  private var onSessionConfigured: ((CameraCaptureSession) -> Unit)? = null

  override fun setOnSessionConfigured(listener: (CameraCaptureSession) -> Unit) {
    onSessionConfigured = listener
  }

  /**
   * Session StateCallback implementation.
   *
   * This is needed as shared camera devices need to be explicitly handled in the ARCore session.
   */
  private val sessionCallback = object : CameraCaptureSession.StateCallback() {
    override fun onConfigured(cameraCaptureSession: CameraCaptureSession) {
      Timber.i("[Camera] ArCapableCameraCaptureSessionManager: CameraCaptureSession.StateCallback: onConfigured arrived")

      // Preview capture starts before the semaphore is released, so a waiter only resumes after
      // the preview request has been issued.
      onCameraCaptureSessionConfigured(cameraCaptureSession)
      onSessionConfigured?.invoke(cameraCaptureSession)

      Timber.i("[Camera] ArCapableCameraCaptureSessionManager: CameraCaptureSession.StateCallback -> onConfigured(). Lock released")
      cameraPropertiesHolder.openCloseSemaphore.release()
    }

    override fun onConfigureFailed(cameraCaptureSession: CameraCaptureSession) {
      Timber.i("[Camera] ArCapableCameraCaptureSessionManager: CameraCaptureSession.StateCallback->onConfigureFailed")
      Timber.i("[Camera] ArCapableCameraCaptureSessionManager: CameraCaptureSession.StateCallback -> onConfigureFailed(). Lock released")
      // Released on failure too, or a waiter on the semaphore would block with no session.
      cameraPropertiesHolder.openCloseSemaphore.release()
    }

    /**
     * Dispatches the call to resume ARCore.
     */
    override fun onActive(session: CameraCaptureSession) {
      Timber.i("[Camera] ArCapableCameraCaptureSessionManager: CameraCaptureSession.StateCallback->onActive arrived")

      Timber.i("[Camera] ArCapableCameraCaptureSessionManager: CameraCaptureSession.StateCallback->onActive: will try calling resumeArCore")
      // Start only after onActive.
      if (cameraPropertiesHolder.cameraConfig == CameraType.Front && !cameraPropertiesHolder.isInitialized.get()) {
        // In the case of ARCore, we must maximize the resolution
        arResolutionMaximizer.maximizeSessionResolution()
        // Resume arCore
        resumeARCore()
      } else {
        Timber.e(
          "[Camera] ArCapableCameraCaptureSessionManager: CameraCaptureSession.StateCallback->onActive: skipping resumeARCore() as cameraType is not ArCamera or arCoreActive is false"
        )
      }
    }

    override fun onClosed(session: CameraCaptureSession) {
      super.onClosed(session)
      Timber.i("[Camera] ArCapableCameraCaptureSessionManager: CameraCaptureSession.StateCallback->onClosed: Capture session closed")
    }
  }

  /**
   * Returns the session StateCallback implementation. When [CameraStateHolder.transitioning] is set, this returns
   * the ARCore wrapper of [sessionCallback] created by the shared camera of [sharedSession],
   * otherwise [sessionCallback] itself.
   */
  private fun getCameraCaptureSessionStateCallbackImplementation(sharedSession: Session): CameraCaptureSession.StateCallback {
    // ARCore needs a specific SessionStateCallback
    return if (cameraPropertiesHolder.transitioning.get())
      // ARCore's wrapper forwards events to sessionCallback and delivers them on
      // cameraCallbacksHandler.
      sharedSession.sharedCamera.createARSessionStateCallback(
        sessionCallback,
        concurrentTasksHandler.cameraCallbacksHandler
      )
    else sessionCallback
  }

  /**
   * Starts the ARCore preview capture.
   */
  private fun startArCorePreviewCapture(cameraCaptureSession: CameraCaptureSession) {
    // If a capture was requested and no close is pending, start the preview capture
    if (cameraPropertiesHolder.pendingCapture.get() && cameraPropertiesHolder.pendingClose.get().not()) {
      // If we were configured with a shared camera, include the associated Texture.
      cameraPropertiesHolder.session?.sharedCamera?.let { sharedCamera ->
        sharedCamera.surfaceTexture.setOnFrameAvailableListener(
          cameraPropertiesHolder.frameAvailableListener
        )
      }
      // Runs only when a capture is pending and no close is pending. Otherwise the session stays
      // configured but no preview request is issued.
      arPreviewCaptureManager.startPreviewCapture(cameraCaptureSession)
    }
  }

  /**
   * Here a list of outputs is created and a CameraCaptureSession is created.
   */
  override fun createCameraSession() {
    // Every failure is only logged. Callers never see an exception, and no semaphore release
    // happens in this method.
    try {
      Timber.tag(TAG).i("[Camera] ArCapableCameraCaptureSessionManager: entered createCameraSession method")

      withAllNonNull6(
        cameraPropertiesHolder.cameraDevice,
        cameraPropertiesHolder.captureReader,
        cameraPropertiesHolder.secondaryReader,
        cameraPropertiesHolder.previewReader,
        cameraPropertiesHolder.hiResReader,
        cameraPropertiesHolder.session,
      ) { cameraDevice, previewImageReaderFit, previewImageReaderCrop, hiResImageReaderFit, hiResImageReaderCrop, sharedSession ->
        // Set the renderer's texture as the camera texture
        arSceneRenderer.textureId.run(sharedSession::setCameraTextureName)

        Timber.i(
          "[Camera] ArCapableCameraCaptureSessionManager: createCameraSession() starting milestone 1: " +
              "creating capture builder and determining surfaces needed for capture session"
        )

        // These surfaces become the session outputs and must include the texture target that
        // ARCore renders from.
        val surfaces = arPreviewCaptureManager.configureArCaptureBuilder(cameraDevice)

        Timber.i("[Camera] ArCapableCameraCaptureSessionManager: createCameraSession() starting milestone 2: creating Capture Session")
        // Create a CameraCaptureSession for camera preview, which requires the texture target exposed to ARCore.
        cameraDevice.createCaptureSession(
          surfaces,
          getCameraCaptureSessionStateCallbackImplementation(sharedSession),
          concurrentTasksHandler.cameraSessionConfigurationHandler
        )
      }
    } catch (e: CameraAccessException) {
      Timber.tag(TAG).e("[Camera] createCameraSession() failed (CameraAccessException): ${e.message}")
    } catch (e: IllegalArgumentException) {
      Timber.tag(TAG).e("[Camera] createCameraSession() failed (IllegalArgumentException): ${e.message}")
    } catch (e: IllegalStateException) {
      Timber.tag(TAG).e("[Camera] createCameraSession() failed (IllegalStateException): ${e.message}")
    } catch (e: Exception) {
      Timber.tag(TAG).e("[Camera] createCameraSession(): ${e.message}")
    }
  }

  /**
   * Starts the record session with the corresponding provider only after the session is configured.
   */
  private fun onCameraCaptureSessionConfigured(cameraCaptureSession: CameraCaptureSession) {
    // Start preview capture session
    startArCorePreviewCapture(cameraCaptureSession)
  }

  private fun resumeARCore() {
    arSceneRenderer.resumeArCore()
  }

  /**
   * Enqueues a request on the background handler to start the capture session
   */
  private fun startCamera2PreviewCapture(cameraCaptureSession: CameraCaptureSession) {
    // call async PREVIEW operation. Always on CameraOperationHandler.
    concurrentTasksHandler.cameraOperationHandler.post {
      // The flags are checked again inside the posted task because they can change between posting
      // and running.
      if (cameraPropertiesHolder.pendingCapture.get() && cameraPropertiesHolder.pendingClose.get().not()) {
        // When the holder has no shared camera, this path is skipped and only the ARCore path can
        // start a preview.
        withAllNonNull3(
          cameraPropertiesHolder.cameraDevice,
          cameraPropertiesHolder.activeCaptureReader,

          // In this case, the sharedCamera can be null, since we are actually distinguishing between them
          cameraPropertiesHolder.session?.sharedCamera,
        ) { cameraDevice, previewImageReader, sharedCamera ->
          // In order to link this to ARCore, pass the listener to the shared camera's texture.
          sharedCamera.surfaceTexture.setOnFrameAvailableListener(cameraPropertiesHolder.frameAvailableListener)
          val previewSurface = previewImageReader.surface
          previewCaptureManager.startPreviewCapture2(cameraDevice, previewSurface, cameraCaptureSession)
        }
      }
    }
  }

  companion object {
    /**
     * This tag is exactly 23 characters, which is the Android log tag limit on older API levels.
     */
    const val TAG = "CameraCaptureSessionMan"
  }

}
