/*
 * Opens and closes a Camera2 device and ties its lifecycle to preview rendering, focus and
 * capture-session setup. beginOpeningCamera3 picks a camera id from the surface size and asks the
 * system camera manager to open it. The result arrives later in stateCallback on the camera
 * callbacks handler. onOpened stores the device, starts the renderer and creates the session,
 * while onClosed undoes this and clears shared state in cameraPropertiesHolder. pendingCapture in
 * that holder blocks a second open until the close path resets it, and each of the four callbacks
 * releases openCloseSemaphore.
 */
package camera.open

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraDevice
import app.camera.CameraStateHolder
import app.camera.focus.AreaFocusManager
import app.camera.focus.FocusPointCallback
import app.camera.focus.FocusPointCoordinates
import app.camera.preview.PreviewRenderer
import app.camera3.CameraThreads
import app.camera5.CameraManagerProvider
import app.camera5.CameraOutputsConfigurator
import app.core.resources.withAllNonNull2
import app.events.di.Camera2SessionManager
import app.geometry.Size2
import camera2.CameraPreviewMode
import io.reactivex.Flowable
import io.reactivex.subjects.BehaviorSubject

class CameraOpenCloseManager(
 private val cameraPropertiesHolder: CameraStateHolder,
 private val cameraOutputsConfigurator: CameraOutputsConfigurator,
 private val cameraManagerProvider: CameraManagerProvider,
 private val concurrentTasksHandler: CameraThreads,
 private val previewRenderer: PreviewRenderer,
 private val cameraCaptureSessionManager: Camera2SessionManager,
 private val areaFocusManager: AreaFocusManager,
 private val cameraState: BehaviorSubject<Size2>,
 private val focusPointSelectionEvents: Flowable<FocusPointCoordinates>,
 private val pointFocusController: FocusPointCallback,
) {
 /**
  * Called with the device on disconnect or error. It must be assigned before either callback runs,
  * or reading it throws UninitializedPropertyAccessException.
  */
 lateinit var tearDownCameraOperation: (CameraDevice) -> Unit

 /**
  * Receives device lifecycle events for the request made in openCamera3. In onOpened and onClosed
  * the semaphore is released after the state work, so anyone waiting on it sees that work done. In
  * onDisconnected and onError it is released before teardown runs.
  */
 private val stateCallback = object : CameraDevice.StateCallback() {
  override fun onOpened(cameraDevice: CameraDevice) {
   timber.log.Timber.tag("[ScoutingCameraTag]")
    .i("[Camera] [Camera2ApiCameraOpenCloseManager] CameraDevice.StateCallback: onOpened")
   handleCameraOpened(cameraDevice)
   timber.log.Timber.tag("[ScoutingCameraTag]")
    .i("[Camera] [Camera2ApiCameraOpenCloseManager] CameraDevice.StateCallback -> onOpened(). Lock released")
   cameraPropertiesHolder.openCloseSemaphore.release()
  }

  override fun onDisconnected(cameraDevice: CameraDevice) {
   timber.log.Timber.tag("[ScoutingCameraTag]")
    .i("[Camera] [Camera2ApiCameraOpenCloseManager] CameraDevice.StateCallback: onDisconnected")
   cameraPropertiesHolder.openCloseSemaphore.release()
   tearDownCameraOperation(cameraDevice)
  }

  override fun onError(cameraDevice: CameraDevice, error: Int) {
   timber.log.Timber.tag("[ScoutingCameraTag]")
    .i("[Camera] [Camera2ApiCameraOpenCloseManager] CameraDevice.StateCallback: onError")
   cameraPropertiesHolder.openCloseSemaphore.release()
   tearDownCameraOperation(cameraDevice)
  }

  override fun onClosed(camera: CameraDevice) {
   timber.log.Timber.tag("[ScoutingCameraTag]")
    .i("[Camera] [Camera2ApiCameraOpenCloseManager] CameraDevice.StateCallback: onClosed arrived")
   super.onClosed(camera)
   handleCameraClosed()
   timber.log.Timber.tag("[ScoutingCameraTag]")
    .i("[Camera] [Camera2ApiCameraOpenCloseManager] CameraDevice.StateCallback -> onClosed(): Lock released.")
   cameraPropertiesHolder.openCloseSemaphore.release()
  }
 }

 /**
  * Undoes handleCameraOpened. Clearing pendingCapture lets beginOpeningCamera3 run again, and an
  * empty Size2 tells cameraState subscribers that no preview is active.
  */
 private fun handleCameraClosed() {
  timber.log.Timber.i("[Camera] Camera2ApiCameraOpenCloseManager: onCameraClosed()")
  cameraPropertiesHolder.pendingCapture.set(false)
  previewRenderer.stopRenderer()
  cameraPropertiesHolder.surfaceView = null
  cameraPropertiesHolder.renderer?.onCameraViewStopped()
  cameraState.onNext(Size2.Empty())
  areaFocusManager.deactivateAreaFocus()
  cameraPropertiesHolder.cameraDevice = null
 }

 /**
  * Stores the device first. Only when the renderer starts does it mark capture pending, report the
  * preview size to the renderer listener when both exist, emit an unsized Size2 and create the
  * capture session. If the renderer does not start, the device stays stored, pendingCapture is
  * untouched and no session is made.
  */
 private fun handleCameraOpened(openedCameraDevice: CameraDevice) {
  timber.log.Timber.i("[Camera] Camera2ApiCameraOpenCloseManager: onCameraOpened()")
  cameraPropertiesHolder.cameraDevice = openedCameraDevice
  if (previewRenderer.startRenderer()) {
   cameraPropertiesHolder.pendingCapture.set(true)
   withAllNonNull2(
    cameraPropertiesHolder.cameraOutputProperties?.previewSize,
    cameraPropertiesHolder.renderer
   ) { previewSize, cvCameraListener ->
    cvCameraListener.onCameraViewStarted(previewSize.getWidth(), previewSize.getHeight())
   }
   cameraState.onNext(Size2.Unsized())
   cameraCaptureSessionManager.createCameraSession()
  }
 }

 //fails if no permission at app level
 private fun openCamera3(cameraId: String): Boolean {
  // Returns true only when a camera manager exists and openCamera did not throw, and true means
  // the request was sent, not that the device opened. A null manager or any of the three caught
  // exceptions gives false.
  try {
   val cameraManager = cameraManagerProvider.getCameraManager()
   if (cameraManager != null) {
    cameraManager.openCamera(
     cameraId, stateCallback,
     concurrentTasksHandler.cameraCallbacksHandler
    )
    return true
   }
  } catch (e: CameraAccessException) {
   timber.log.Timber.tag("[ScoutingCameraTag]")
    .e(
     e,
     "[Camera] [Camera2ApiCameraOpenCloseManager] openCamera() failed with CameraAccessException: ${e.message}"
    )
  } catch (se: SecurityException) {
   timber.log.Timber.tag("[ScoutingCameraTag]")
    .e(
     se,
     "[Camera] [Camera2ApiCameraOpenCloseManager] openCamera() failed with SecurityException: ${se.message}"
    )
  } catch (e: IllegalArgumentException) {
   timber.log.Timber.tag("[ScoutingCameraTag]")
    .e(
     e,
     "[Camera] [Camera2ApiCameraOpenCloseManager] openCamera() failed with IllegalArgumentException: ${e.message}"
    )
  }
  return false
 }

 /**
  * Returns false at once while pendingCapture is set. Otherwise it needs a non-null surfaceView
  * and a camera id for the mode and that view's width and height. A null id or a failed request
  * also gives false.
  */
 fun beginOpeningCamera3(cameraMode: CameraPreviewMode): Boolean {
  return if (cameraPropertiesHolder.pendingCapture.get()) {
   timber.log.Timber.tag("[ScoutingCameraTag]")
    .i("[Camera] [Camera2ApiCameraOpenCloseManager] beginOpeningCamera(): ignored as already started")
   false
  } else {
   timber.log.Timber.tag("[ScoutingCameraTag]")
    .i("[CameraOpenCloseManager] beginOpeningCamera(): will start camera")
   val hasBegunOpening = cameraPropertiesHolder.surfaceView?.let { surfaceView2 ->
     cameraOutputsConfigurator.getCameraId(
      cameraMode, surfaceView2.width,
      surfaceView2.height
     )?.let { cameraId ->
      openCamera3(cameraId)
     } ?: run {
      false
     }
    } ?: run {
     timber.log.Timber.tag("[ScoutingCameraTag]")
      .w("[Camera] [Camera2ApiCameraOpenCloseManager] beginOpeningCamera(): failed -> surfaceView is null")
     false
    }
   if (hasBegunOpening) {
    timber.log.Timber.tag("[ScoutingCameraTag]")
     .i("[Camera] [Camera2ApiCameraOpenCloseManager] beginOpeningCamera(): began opening the camera")
   } else {
    timber.log.Timber.tag("[ScoutingCameraTag]")
     .i("[Camera] [Camera2ApiCameraOpenCloseManager] beginOpeningCamera(): camera could not be opened")
   }
   hasBegunOpening
  }
 }
}
