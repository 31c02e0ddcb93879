/*
 * Draws the camera feed of a shared ARCore session onto a GLSurfaceView and publishes whether the
 * AR camera is running. configureSurface makes this object the view's renderer. onSurfaceCreated
 * builds the background, plane and point-cloud renderers, and onSurfaceChanged sets the viewport
 * and emits on arOpenGlRendererReady. Each onDrawFrame takes a frame from the session in
 * cameraPropertiesHolder, hands it to arMeasurementAndCaptureManager and, for the front camera
 * config, draws it. resumeArCore and pauseArCore switch cameraPropertiesHolder.isInitialized,
 * which gates drawing along with cameraOpenCloseLock, and publish arCameraActivated.
 */
package com.jalnenor.scouting.computervision.view.sharedcamera.renderer

import android.annotation.SuppressLint
import android.content.Context
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.view.Surface
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.camera.CameraStateHolder
import app.camera3.CameraThreads
import camera2.CameraType
import app.support.Logger
import com.jalnenor.scouting.computervision.model.areameasurement.ArMeasurementAndCaptureManager
import com.jalnenor.scouting.computervision.model.areameasurement.AreaMeasurementCameraState
import com.jalnenor.scouting.computervision.view.helper.TrackingStateHelper
import com.jalnenor.scouting.computervision.view.sharedcamera.fromexamples.DisplayRotationHelper
import com.google.ar.core.Frame
import com.google.ar.core.Plane
import com.google.ar.core.Session
import com.google.ar.core.exceptions.CameraNotAvailableException
import com.google.ar.core.exceptions.SessionPausedException
import java.io.IOException
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10
import io.reactivex.processors.PublishProcessor
import io.reactivex.subjects.BehaviorSubject

/**
 * Default implementation of [ArSceneRenderer].
 *
 * @param fragment The Fragment on which the ARCore and with which the camera is rendered.
 * @param displayRotationHelper Helper to track the display rotations.
 * @param cameraPropertiesHolder A wrapper class for all relevant parameters of the camera loaded
 *   by ARCore.
 * @param trackingStateHelper A wrapper class to track the AR states (e.g. tracking; stopped)
 *   during the use of the camera.
 */
class DefaultArSceneRenderer(
    private val fragment: Fragment,
    private val displayRotationHelper: DisplayRotationHelper,
    private val cameraPropertiesHolder: CameraStateHolder,
    private val concurrentTasksHandler: CameraThreads,
    private val trackingStateHelper: TrackingStateHelper,
    private val arOpenGlRendererReady: PublishProcessor<Boolean>,
    private val arMeasurementAndCaptureManager: ArMeasurementAndCaptureManager,
    private val areaMeasurementStatePublisher: BehaviorSubject<AreaMeasurementCameraState>
) : ArSceneRenderer, LifecycleObserver {

  /**
   * Set to true once a frame reaches onDrawFrameARCore and never reset in this class.
   */
  private var isGlAttached = false
  /**
   * Becomes true in onSurfaceCreated before the GL assets load, so it stays true even if loading
   * them fails.
   */
  var surfaceCreated: Boolean = false
    private set

  /**
   * Kept from configureSurface so that pauseArCore and resumeArCore can pause and resume the GL
   * thread; while null, those calls are skipped.
   */
  private var surfaceView: GLSurfaceView? = null
  private val TAG = ArSceneRenderer::class.java.simpleName

  private val anchors = ArrayList<ColoredAnchor>()
  override val backgroundRenderer = BackgroundRenderer()

  private val planeRenderer = PlaneRenderer()
  private val pointCloudRenderer = PointCloudRenderer()

  /**
   * On every completed capture, stores in cameraOpenCloseLock whether the config is the front
   * camera, so a back-camera config makes onDrawFrame clear the screen and stop. The failure
   * callbacks do nothing.
   */
  private val cameraCaptureCallback: CameraCaptureSession.CaptureCallback =
      object : CameraCaptureSession.CaptureCallback() {
    override fun onCaptureCompleted(
        session: CameraCaptureSession,
        request: CaptureRequest,
        result: TotalCaptureResult
    ) {
      val isFrontCamera = cameraPropertiesHolder.cameraConfig == CameraType.Front
      cameraPropertiesHolder.cameraOpenCloseLock.set(isFrontCamera)
    }

    override fun onCaptureFailed(
        session: CameraCaptureSession,
        request: CaptureRequest,
        failure: CaptureFailure
    ) {
    }

    override fun onCaptureSequenceAborted(session: CameraCaptureSession, sequenceId: Int) {}
    override fun onCaptureBufferLost(
        session: CameraCaptureSession,
        request: CaptureRequest,
        target: Surface,
        frameNumber: Long
    ) {
    }
  }

  /**
   * Starts from the last published state, or INITIAL_STATE if none was emitted, and copies it so
   * only arCameraActivated changes.
   */
  private fun reportArCameraRunning() {
    val current = areaMeasurementStatePublisher.value ?: AreaMeasurementCameraState.INITIAL_STATE
    areaMeasurementStatePublisher.onNext(
        current.copy(arCameraActivated = true)
    )
  }

  /**
   * Mirror of reportArCameraRunning that clears arCameraActivated and keeps the other fields.
   */
  private fun reportArCameraStopped() {
    val current = areaMeasurementStatePublisher.value ?: AreaMeasurementCameraState.INITIAL_STATE
    areaMeasurementStatePublisher.onNext(
        current.copy(arCameraActivated = false)
    )
  }

  @SuppressLint("ClickableViewAccessibility")
  override fun configureSurface(surfaceView: GLSurfaceView) {
    this.surfaceView = surfaceView

    // Asks the view to keep the EGL context across onPause so that textures such as the background
    // texture can survive pauseArCore.
    surfaceView.preserveEGLContextOnPause = true
    surfaceView.setEGLContextClientVersion(2)
    // RGBA at 8 bits each, 16-bit depth and no stencil; the depth buffer is what
    // GL_DEPTH_BUFFER_BIT clears in onDrawFrame.
    surfaceView.setEGLConfigChooser(8, 8, 8, 8, 16, 0)

    // The EGL settings above must come before setRenderer, and renderMode can only be set after
    // it, because GLSurfaceView creates its GL thread here.
    surfaceView.setRenderer(this)
    surfaceView.renderMode = GLSurfaceView.RENDERMODE_CONTINUOUSLY
  }

  override fun onDrawFrame(gl: GL10) {
    // Returns before clearing, so while no session exists the view is not redrawn.
    val sharedSession =
        cameraPropertiesHolder.session ?: return // let's wait with the initialization

    GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT or GLES20.GL_DEPTH_BUFFER_BIT)
    // The screen is cleared first, so a false lock or an uninitialised session shows a blank frame
    // instead of a stale one.
    val addressingCameraInUse = cameraPropertiesHolder.cameraOpenCloseLock.get()
    val cameraPropertiesAreInitialized = cameraPropertiesHolder.isInitialized.get()
    if (!addressingCameraInUse || !cameraPropertiesAreInitialized) {
      return
    }

    // Notify ARCore session that the view size changed so that the perspective matrix and
    // the video background can be properly adjusted.
    displayRotationHelper.updateSessionIfNeeded(sharedSession)

    try {
      // Throws SessionPausedException while the session is paused, which the outer catch logs
      // without drawing.
      val frame = sharedSession.update()

      // Give frame to the measurement and capture manager
      try {
        // Failures in the manager are caught here so they do not stop the frame from being drawn
        // below.
        arMeasurementAndCaptureManager.onArFrameAvailable(frame)
      } catch (e: CameraNotAvailableException) {
        Logger.tag("ArFrame")
            .log("[Camera] DefaultArSceneRenderer: Could not get Frame with update method (CameraNotAvailableException): ${e.message}")
      } catch (e: Exception) {
        Logger.tag("ArFrame")
            .log("[Camera] DefaultArSceneRenderer: Could not get Frame with update method (Exception): ${e.message}")
      }

      // Update frames for front facing camera
      if (cameraPropertiesHolder.cameraConfig == CameraType.Front) {
        // CAMERA STREAM RENDERING
        // WITH ARCORE FRAMES
        onDrawFrameARCore(sharedSession, frame)
      }
    } catch (t: SessionPausedException) {
      Logger.e(
          "[Camera] DefaultArSceneRenderer: AR Core Session is paused and thus can't retrieve frame via session.update(): $t"
      )
    } catch (t: Throwable) {
      // Catches everything so an error does not escape onDrawFrame on the GL thread; the next
      // frame tries again.
      Logger.e("[Camera] DefaultArSceneRenderer: Exception on the OpenGL thread: $t")
    }
  }

  /** Render camera stream for the ArCore camera. */
  fun onDrawFrameARCore(sharedSession: Session, frame: Frame) {
    // Checked again because pauseArCore can clear the flag on another thread after onDrawFrame
    // checked it.
    val cameraPropertiesAreInitialized = cameraPropertiesHolder.isInitialized.get()
    if (!cameraPropertiesAreInitialized) {
      return
    }

    val camera = frame.camera
    isGlAttached = true

    // Draw background.
    backgroundRenderer.draw(frame)

    // Keep the screen on only while tracking.
    trackingStateHelper.updateKeepScreenOnFlag(camera.trackingState)

    // Get camera matrix and draw.
    val projectionMatrix = FloatArray(16)
    // Near and far clip planes of 0.1 and 100, in ARCore's units of meters.
    camera.getProjectionMatrix(projectionMatrix, 0, 0.1f, 100.0f)
    val viewMatrix = FloatArray(16)
    camera.getViewMatrix(viewMatrix, 0)

    // Compute lighting from average intensity of the image.
    // The first three components are color scaling factors.
    // The last one is the average pixel intensity in gamma space.
    val colorCorrectionRgba = FloatArray(4)
    frame.lightEstimate.getColorCorrection(colorCorrectionRgba, 0)

    // Visualize tracked points.
    frame.acquirePointCloud().use { pointCloud ->
      pointCloudRenderer.update(pointCloud)
      // use closes the point cloud after drawing, which releases it back to ARCore.
      pointCloudRenderer.draw(viewMatrix, projectionMatrix)
    }

    // Visualize planes.
    planeRenderer.drawPlanes(
        sharedSession.getAllTrackables(Plane::class.java),
        camera.displayOrientedPose,
        projectionMatrix
    )
  }

  /**
   * Called on every size change, including rotation, so arOpenGlRendererReady can emit true more
   * than once.
   */
  override fun onSurfaceChanged(gl: GL10, width: Int, height: Int) {
    Logger.i("[Camera] DefaultArSceneRenderer  [SurfaceTexture] changed")
    GLES20.glViewport(0, 0, width, height)
    displayRotationHelper.onSurfaceChanged(width, height)
    arOpenGlRendererReady.onNext(true)
  }

  override fun onSurfaceCreated(gl: GL10, config: EGLConfig) {
    Logger.i("[Camera] DefaultArSceneRenderer [SurfaceTexture] created")
    surfaceCreated = true

    // Prepare the rendering objects.
    // This involves reading shaders and 3D model files, so may throw an IOException.
    GLES20.glClearColor(0f, 0f, 0f, 1f)
    // Needs the fragment to be attached, because context calls requireContext.
    try {
      backgroundRenderer.createOnGlThread(context)
      planeRenderer.createOnGlThread(context, "models/trigrid.png")
      pointCloudRenderer.createOnGlThread(context)
    } catch (ex: IOException) {
      // Only logs; renderers whose assets failed to load are left uncreated, and drawing goes
      // ahead anyway.
      Logger.e(ex, "[Camera] DefaultArSceneRenderer: Failed to read an asset file")
    }
  }

  /**
   * isInitialized is cleared first so that onDrawFrame stops before the GL thread and the session
   * are paused; the state is published last.
   */
  override fun pauseArCore() {
    cameraPropertiesHolder.isInitialized.set(false)
    surfaceView?.onPause()
    cameraPropertiesHolder.session?.pause()
    reportArCameraStopped()
  }

  override fun resumeArCore() {
    // A pending close takes priority, so a late resume does not restart the camera that is being
    // shut down.
    if (cameraPropertiesHolder.pendingClose.get()) {
      Logger.i("[Camera] DefaultArSceneRenderer [resumeArCore] ignoring as stop request arrived")
      return
    }
    Logger.i("[Camera] DefaultArSceneRenderer: entered resumeArCore")
    val sharedSession = cameraPropertiesHolder.session
    if (sharedSession != null) {
      // If the session is already marked as initialized, a second resume changes nothing.
      val arCoreActive = cameraPropertiesHolder.isInitialized.get()
      if (!arCoreActive) {
        try {
          backgroundRenderer.suppressTimestampZeroRendering(false)
          Logger.i("[Camera] DefaultArSceneRenderer [resumeArCore] sharedSession is being resumed")
          // The GL thread is resumed before the session, and isInitialized is set only after
          // resume succeeds, so drawing begins only with a running session.
          surfaceView?.onResume()
          sharedSession.resume()
          cameraPropertiesHolder.isInitialized.set(true)
          reportArCameraRunning()
        } catch (e: CameraNotAvailableException) {
          // Left false so that a later resumeArCore tries again.
          cameraPropertiesHolder.isInitialized.set(false)
          Logger.e("[Camera] DefaultArSceneRenderer [resumeArCore] failed: ${e.message}")
        }
      } else {
        Logger.i("[Camera] DefaultArSceneRenderer [resumeArCore] skipped as arCoreActive is marked as true")
      }
    } else {
      Logger.e("[Camera] DefaultArSceneRenderer [resumeArCore] could not resume arCoreCameraSharedSession as it's null")
    }
  }

  /**
   * Throws IllegalStateException if the fragment is not attached.
   */
  private val context: Context
    get() = fragment.requireContext()

  /**
   * Id of the texture created by backgroundRenderer in onSurfaceCreated.
   */
  override val textureId: Int
    get() = backgroundRenderer.textureId

  /**
   * Only logs; the view and session are paused through pauseArCore.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  fun onPause() {
    Logger.i("[Camera] DefaultArSceneRenderer ON_PAUSE: pausing GlSurfaceView and setting shouldUpdateSurfaceTexture to false")
  }

  /**
   * Only logs; the view and session are resumed through resumeArCore.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  fun onResume() {
    Logger.i("[Camera] DefaultArSceneRenderer ON_RESUME: resuming GlSurfaceView")
  }
}
